/*
 * Callback object whose kind, fixed at construction, picks which method of the given listener a()
 * forwards the event to. As a task completion listener it only checks that the task is non-null.
 */
package app.karaoke.coroutines;

public final class CallbackDispatcher implements com.google.android.gms.tasks.OnCompleteListener, H0.p_2, i3.x_2 {
    public final int kind;

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override // H0.p_2
    public final void a(H0.o_2 listener, H0.q_2 event, boolean z) {
        // The boolean argument is not used in any branch.
        switch (this.kind) {
            case 1:
                listener.b(event);
                return;
            case 2:
                listener.d(event);
                return;
            case 3:
                listener.e(event);
                return;
            case 4:
                listener.a();
                return;
            // Kind 0 and any kind other than 1 to 4 end up here, calling c() with no event.
            default:
                listener.c();
                return;
        }
    }

    @Override // OnCompleteListener
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "<anonymous parameter 0>");
    }
}
