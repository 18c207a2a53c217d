// R8's name for kotlinx.coroutines.Dispatchers: background hands on to Dispatchers.getIO().
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    private CoroutineDispatchers() {}

    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
