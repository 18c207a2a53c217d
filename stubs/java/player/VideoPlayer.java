// A name the app gives the YouTube player library's YouTubePlayer interface: it is that interface.
package player;

public interface VideoPlayer extends PlayerHandle {
}
