package app.karaoke.coroutines;

/**
 * The host of the vocal monitor sheet (PlayActivity): told when the monitor is switched and when the
 * mic volume changes (volume null when only the switch changed).
 */
public interface VocalMonitorListener {
    /**
     * on carries the switch state on every call; a non-null volume is the new mic volume.
     */
    void onVocalMonitorChanged(boolean on, Float volume);
}
