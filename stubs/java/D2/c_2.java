// R8's name for Play services' com.google.android.gms.tasks.OnCompleteListener: the real callback (or the
// playtasks.PlayTask that holds a real task) hands the finished task on to c, wrapped as D2.m_2.
package D2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import playtasks.PlayTask;
import playtasks.TaskCompleteListener;

public interface c_2 extends OnCompleteListener, TaskCompleteListener {
    void c(m_2 task);

    @Override
    default void onComplete(Task task) { c(new m_2(task)); }

    @Override
    default void onRequestComplete(PlayTask task) { c(new m_2(task.task)); }
}
