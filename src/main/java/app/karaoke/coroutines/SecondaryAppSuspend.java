/*
 * Coroutine block that starts SecondaryAppTask in the calling scope and publishes its Deferred as
 * App.playerConfig without awaiting it. The scope arrives through create, which stores it in value
 * on a new instance; invoke runs that instance at once. The async job is a child of the scope, so
 * a coroutineScope call that uses this block returns only after SecondaryAppTask finishes. If the
 * task fails, that failure is rethrown from the coroutineScope call.
 */
package app.karaoke.coroutines;

import com.garlaza.karaokepro.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SecondaryAppSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The CoroutineScope receiver; create is the only place that sets it.
     */
    public Object value;

    public SecondaryAppSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }

    // As PlaylistSyncer makes it: the block of a coroutineScope call.
    public SecondaryAppSuspend() {
        this(2, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SecondaryAppSuspend suspend = new SecondaryAppSuspend(2, completion);
        suspend.value = obj;
        return suspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecondaryAppSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure. The block has no suspension points, so
        // it always completes in this single step.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        PlaylistSyncer playlistSyncer = App.preferenceHelper;
        // PrimaryAppSuspend and TertiaryAppSuspend write the same field, so whichever block runs
        // last decides App.playerConfig.
        App.playerConfig = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondaryAppTask(2, null));
        return Unit.INSTANCE;
    }
}
