package app.karaoke.coroutines;

import com.garlaza.karaokepro.App;

import core.UnitValue;
import functions.Callable2;
import suspendimpl.SuspendLambdaBase;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import tasks.FlowBuilder;

/**
 * Coroutine body that starts RuntimeInitTask in the given scope and stores the deferred result in
 * App.backupPlayerConfig.
 */
public final class RuntimeInitSuspend extends SuspendLambdaBase implements Callable2 {

    public Object value;

    public RuntimeInitSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }

    // As PlaylistSyncer makes it: the block of a coroutineScope call.
    public RuntimeInitSuspend() {
        this(2, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RuntimeInitSuspend suspend = new RuntimeInitSuspend(2, completion);
        suspend.value = obj;
        return suspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call, so each run has its own scope value.
        return ((RuntimeInitSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Applied to the incoming result before any work, so a failed resumption stops here.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        PlaylistSyncer playlistSyncer = App.preferenceHelper;
        App.backupPlayerConfig = FlowBuilder.async(scope, new RuntimeInitTask(2, null));
        return UnitValue.INSTANCE;
    }
}
