// A name the first commit gave kotlinx.coroutines.BuildersKt and CoroutineScopeKt: each member hands on to them (launch$default with launch's defaults for the masked arguments).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class FlowBuilder {
    private FlowBuilder() {}

    public static CoroutineScope scope(CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) { return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block); }
}
