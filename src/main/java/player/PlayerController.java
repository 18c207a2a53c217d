package player;

/**
 * The YouTube player as the watch screen holds it (WatchActivity.playerController); every
 * S3.e_2 is one.
 */
public interface PlayerController {
}
