// A name the first commit gave kotlinx.coroutines.Dispatchers: IO is its IO dispatcher.
package coroutines;

public final class Dispatchers {
    private Dispatchers() {}

    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
