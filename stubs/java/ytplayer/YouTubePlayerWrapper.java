// The app's handle on the YouTube player library's player (its YouTubePlayer, whose object is the
// library's internal web-view player): every call hands on to that real player.
package ytplayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public abstract class YouTubePlayerWrapper implements playback.VideoPlayer {
    /** The real player the library handed out. */
    public final YouTubePlayer host;

    protected YouTubePlayerWrapper(YouTubePlayer host) { this.host = host; }

    @Override public void loadVideo(String videoId, float startSeconds) { host.loadVideo(videoId, startSeconds); }
    @Override public void cueVideo(String videoId, float startSeconds) { host.cueVideo(videoId, startSeconds); }
    @Override public void play() { host.play(); }
    @Override public void pause() { host.pause(); }
    @Override public void nextVideo() { host.nextVideo(); }
    @Override public void previousVideo() { host.previousVideo(); }
    @Override public void playVideoAt(int index) { host.playVideoAt(index); }
    @Override public void setLoop(boolean loop) { host.setLoop(loop); }
    @Override public void setShuffle(boolean shuffle) { host.setShuffle(shuffle); }
    @Override public void mute() { host.mute(); }
    @Override public void unMute() { host.unMute(); }
    @Override public void setVolume(int volumePercent) { host.setVolume(volumePercent); }
    @Override public void seekTo(float time) { host.seekTo(time); }
    @Override public void setPlaybackRate(PlayerConstants.PlaybackRate playbackRate) { host.setPlaybackRate(playbackRate); }
    @Override public void toggleFullscreen() { host.toggleFullscreen(); }
    @Override public boolean addListener(YouTubePlayerListener listener) { return host.addListener(listener); }
    @Override public boolean removeListener(YouTubePlayerListener listener) { return host.removeListener(listener); }
}
