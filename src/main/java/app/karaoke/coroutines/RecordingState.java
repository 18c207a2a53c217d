/*
 * Five recording states; declaration order fixes their ordinal values, with UNKNOWN at 0.
 */
package app.karaoke.coroutines;

public enum RecordingState {
    UNKNOWN,
    READY,
    STARTING,
    RECORDING,
    STOPPING;

    RecordingState() {
    }
}
