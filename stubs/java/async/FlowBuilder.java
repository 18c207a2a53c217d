// R8's name for kotlinx.coroutines' BuildersKt (launch$default); it hands on to BuildersKt.launch.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class FlowBuilder {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) { return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block); }
}
