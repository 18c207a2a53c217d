// R8's name for Play services' task implementation (com.google.android.gms.tasks.Task); here it holds the real
// task that a D2.c_2 listener receives.
package D2;

import com.google.android.gms.tasks.Task;

public final class m_2 {
    public final Task task;

    public m_2(Task task) {
        this.task = task;
    }
}
