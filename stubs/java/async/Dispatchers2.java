// R8's name for kotlinx.coroutines' Dispatchers; it hands on to Dispatchers.getIO().
package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatchers2 {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
