// R8's name for kotlinx.coroutines.BuildersKt: o is launch$default (start 0 = the default start;
// mask bit 1 = the default context), handing on to BuildersKt.launch.
package B4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class v_2 {
    private v_2() {}

    public static Job o(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) { return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block); }
}
