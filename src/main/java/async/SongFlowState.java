package async;

/**
 * The state a song-list collector reads while it rebuilds a page's list (the LibraryViewModel);
 * the collectors' continuations keep it across a suspension.
 */
public interface SongFlowState {
}
