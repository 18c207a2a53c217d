// R8's name for kotlinx.coroutines.Dispatchers: b hands on to its IO dispatcher.
package B4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class E_2 {
    private E_2() {}

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
