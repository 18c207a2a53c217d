// R8's name for kotlinx.coroutines.BuildersKt: launch (with launch$default's mask, bit 0 = no
// context) hands on to BuildersKt.launch.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLaunch {
    private CoroutineLaunch() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask) { return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block); }
}
