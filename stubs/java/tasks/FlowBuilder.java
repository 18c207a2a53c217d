// A name the first commit gave kotlinx.coroutines.BuildersKt: async hands on to it with the default context and start.
package tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class FlowBuilder {
    private FlowBuilder() {}

    public static <T> Deferred<T> async(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) { return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block); }
}
