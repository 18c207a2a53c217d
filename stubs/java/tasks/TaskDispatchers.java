// R8's name for kotlinx.coroutines' Dispatchers: io hands on to Dispatchers.IO.
package tasks;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TaskDispatchers {
    private TaskDispatchers() {}

    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
