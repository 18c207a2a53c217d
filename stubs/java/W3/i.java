// R8's name for android-youtube-player's player implementation (YouTubePlayerImpl): wraps the
// library's player and hands every call on to it; d, g and a are R8's names for pause, setVolume
// and cueVideo.
package W3;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public class i implements S3.e_2, youtube.YouTubePlayerWrapper, ytplayer.YouTubePlayerWrapper {
    public final YouTubePlayer player;

    public i(YouTubePlayer player) { this.player = player; }

    public final void d() { player.pause(); }

    public final void g(int volume) { player.setVolume(volume); }

    public final void a(String videoId, float startSeconds) { player.cueVideo(videoId, startSeconds); }

    @Override public void loadVideo(String videoId, float startSeconds) { player.loadVideo(videoId, startSeconds); }
    @Override public void cueVideo(String videoId, float startSeconds) { player.cueVideo(videoId, startSeconds); }
    @Override public void play() { player.play(); }
    @Override public void pause() { player.pause(); }
    @Override public void nextVideo() { player.nextVideo(); }
    @Override public void previousVideo() { player.previousVideo(); }
    @Override public void playVideoAt(int index) { player.playVideoAt(index); }
    @Override public void setLoop(boolean loop) { player.setLoop(loop); }
    @Override public void setShuffle(boolean shuffle) { player.setShuffle(shuffle); }
    @Override public void mute() { player.mute(); }
    @Override public void unMute() { player.unMute(); }
    @Override public void setVolume(int volume) { player.setVolume(volume); }
    @Override public void seekTo(float seconds) { player.seekTo(seconds); }
    @Override public void setPlaybackRate(PlayerConstants.PlaybackRate rate) { player.setPlaybackRate(rate); }
    @Override public void toggleFullscreen() { player.toggleFullscreen(); }
    @Override public boolean addListener(YouTubePlayerListener listener) { return player.addListener(listener); }
    @Override public boolean removeListener(YouTubePlayerListener listener) { return player.removeListener(listener); }
}
