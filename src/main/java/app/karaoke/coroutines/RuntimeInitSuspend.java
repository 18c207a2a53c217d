package app.karaoke.coroutines;

import com.garlaza.karaokepro.App;

import core.UnitValue;
import functions.Callable2;
import suspendimpl.SuspendLambdaBase;
import suspension.Resumable;
import tasks.EmitterScope;
import tasks.FlowBuilder;

/**
 * Coroutine body that starts RuntimeInitTask in the given scope and stores the deferred result in
 * App.backupPlayerConfig.
 */
public final class RuntimeInitSuspend extends SuspendLambdaBase implements Callable2 {

    public Object value;

    public RuntimeInitSuspend(int arity, Resumable completion) {
        super(arity, completion);
    }

    @Override
    public final Resumable create(Resumable completion, Object obj) {
        RuntimeInitSuspend suspend = new RuntimeInitSuspend(2, completion);
        suspend.value = obj;
        return suspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call, so each run has its own scope value.
        return ((RuntimeInitSuspend) create((Resumable) obj2, (EmitterScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Applied to the incoming result before any work, so a failed resumption stops here.
        com.bumptech.glide.c_2.Q(obj);
        EmitterScope scope = (EmitterScope) this.value;
        PlaylistSyncer playlistSyncer = App.preferenceHelper;
        App.backupPlayerConfig = FlowBuilder.async(scope, new RuntimeInitTask(2, null));
        return UnitValue.INSTANCE;
    }
}
