package app.karaoke.coroutines;

import com.garlaza.karaokepro.App;

import core.UnitValue;
import functions.Callable2;
import suspendimpl.SuspendLambdaBase;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import tasks.FlowBuilder;

/**
 * Coroutine body that starts SecondaryAppTask and stores the deferred result in App.playerConfig.
 */
public final class SecondaryAppSuspend extends SuspendLambdaBase implements Callable2 {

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
        return ((SecondaryAppSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        PlaylistSyncer playlistSyncer = App.preferenceHelper;
        // Shares App.playerConfig with the primary and tertiary variants; the last one to run
        // overwrites it.
        App.playerConfig = FlowBuilder.async(scope, new SecondaryAppTask(2, null));
        return UnitValue.INSTANCE;
    }
}
