// A name the app gives the YouTube player library's YouTubePlayer interface: it is that interface.
package playback;

public interface VideoPlayer extends player.VideoPlayer {
}
