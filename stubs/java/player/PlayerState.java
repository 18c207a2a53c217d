// The player library's PlayerConstants.PlayerState under the name the app's Java code uses (Java cannot
// alias it): the same constants in the same order; T3.a_2 hands the library's state on as this one.
package player;

public enum PlayerState {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
