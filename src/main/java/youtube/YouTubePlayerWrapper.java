package youtube;

/**
 * The YouTube player as the watch screen's buttons drive it (play, pause, seekTo); W3.i, the
 * wrapper of the library's player, is one.
 */
public interface YouTubePlayerWrapper extends S3.e_2 {
}
