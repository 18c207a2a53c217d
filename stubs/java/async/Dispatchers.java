// A name the first commit gave kotlinx.coroutines.Dispatchers: io is its IO dispatcher.
package async;

public final class Dispatchers {
    private Dispatchers() {}

    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
