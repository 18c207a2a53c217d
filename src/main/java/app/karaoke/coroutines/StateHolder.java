/*
 * Holds a SpeechResultHandler; reset forwards to its onConsentInfoUpdated callback.
 */
package app.karaoke.coroutines;

public final class StateHolder {
    public final SpeechResultHandler store;

    public StateHolder(SpeechResultHandler store) {
        this.store = store;
    }

    public final void reset() {
        this.store.onConsentInfoUpdated();
    }
}
