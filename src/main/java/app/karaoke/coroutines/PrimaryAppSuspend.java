package app.karaoke.coroutines;

import com.garlaza.karaokepro.App;

import core.UnitValue;
import functions.Callable2;
import suspendimpl.SuspendLambdaBase;
import suspension.Resumable;
import tasks.EmitterScope;
import tasks.FlowBuilder;

/**
 * Coroutine body that starts PrimaryAppTask and stores the deferred result in App.playerConfig.
 */
public final class PrimaryAppSuspend extends SuspendLambdaBase implements Callable2 {

    public Object value;

    public PrimaryAppSuspend(int arity, Resumable completion) {
        super(arity, completion);
    }

    @Override
    public final Resumable create(Resumable completion, Object obj) {
        PrimaryAppSuspend suspend = new PrimaryAppSuspend(2, completion);
        suspend.value = obj;
        return suspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrimaryAppSuspend) create((Resumable) obj2, (EmitterScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.Q(obj);
        EmitterScope scope = (EmitterScope) this.value;
        PlaylistSyncer playlistSyncer = App.preferenceHelper;
        // SecondaryAppSuspend and TertiaryAppSuspend write the same field, so whichever runs last
        // wins.
        App.playerConfig = FlowBuilder.async(scope, new PrimaryAppTask(2, null));
        return UnitValue.INSTANCE;
    }
}
