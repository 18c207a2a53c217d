// A name the first commit gave kotlinx.coroutines.BuildersKt: async and launch hand on to it (launch$default's
// start and mask are the defaulted arguments: the default start is used).
package tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class FlowBuilder {
    private FlowBuilder() {}

    public static <T> Deferred<T> async(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) { return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block); }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) { return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block); }
}
