package app.karaoke.coroutines;

import com.garlaza.karaokepro.App;

import core.UnitValue;
import functions.Callable2;
import suspendimpl.SuspendLambdaBase;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import tasks.FlowBuilder;

/**
 * Coroutine body that starts PrimaryAppTask and stores the deferred result in App.playerConfig.
 */
public final class PrimaryAppSuspend extends SuspendLambdaBase implements Callable2 {

    public Object value;

    public PrimaryAppSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }

    // As PlaylistSyncer makes it: the block of a coroutineScope call.
    public PrimaryAppSuspend() {
        this(2, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PrimaryAppSuspend suspend = new PrimaryAppSuspend(2, completion);
        suspend.value = obj;
        return suspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrimaryAppSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        PlaylistSyncer playlistSyncer = App.preferenceHelper;
        // SecondaryAppSuspend and TertiaryAppSuspend write the same field, so whichever runs last
        // wins.
        App.playerConfig = FlowBuilder.async(scope, new PrimaryAppTask(2, null));
        return UnitValue.INSTANCE;
    }
}
