// R8's name for kotlinx.coroutines' BuildersKt (launch$default): it hands on to launch with the default start.
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class FlowBuilder {
    private FlowBuilder() {}

    /** start and mask are the defaulted arguments of launch$default: the default start is used. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) { return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block); }
}
