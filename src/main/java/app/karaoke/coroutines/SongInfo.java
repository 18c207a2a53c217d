package app.karaoke.coroutines;

/**
 * The song a take is sung to (RecordingViewModel.song); the screen keeps the video in ytItemView.
 */
public final class SongInfo {
    /**
     * Both fields start empty rather than null.
     */
    public String videoId = "";
    public String title = "";
}
