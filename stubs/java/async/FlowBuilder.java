// A name the first commit gave kotlinx.coroutines.BuildersKt and CoroutineScopeKt: each member hands on to them (launch with launch's defaults for the masked arguments).
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class FlowBuilder {
    private FlowBuilder() {}

    public static CoroutineScope createScope(CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) { return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], (Function2) block); }
}
