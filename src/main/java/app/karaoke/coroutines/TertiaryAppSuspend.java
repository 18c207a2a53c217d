package app.karaoke.coroutines;

import com.garlaza.karaokepro.App;

import core.UnitValue;
import functions.Callable2;
import suspendimpl.SuspendLambdaBase;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import tasks.FlowBuilder;

/**
 * Coroutine body that starts TertiaryAppTask and stores the deferred result in App.playerConfig.
 */
public final class TertiaryAppSuspend extends SuspendLambdaBase implements Callable2 {

    public Object value;

    public TertiaryAppSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }

    // As PlaylistSyncer makes it: the block of a coroutineScope call.
    public TertiaryAppSuspend() {
        this(2, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        TertiaryAppSuspend suspend = new TertiaryAppSuspend(2, completion);
        suspend.value = obj;
        return suspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TertiaryAppSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        PlaylistSyncer playlistSyncer = App.preferenceHelper;
        // Overwrites the same field as the primary and secondary variants.
        App.playerConfig = FlowBuilder.async(scope, new TertiaryAppTask(2, null));
        return UnitValue.INSTANCE;
    }
}
