package app.playlist.ui;

/**
 * Callback that ignores what it receives.
 */
public final class NoOpCallback implements h3.c_2 {

    /**
     * The value is dropped; nothing is stored or passed on.
     */
    @Override
    public final void a(h3.e_2 value) {
    }
}
