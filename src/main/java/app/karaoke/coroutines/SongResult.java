package app.karaoke.coroutines;

/**
 * Outcome of a search or home-list load sent through the view model's result flow: a
 * {@link SuccessResult} with the items, or an {@link ErrorResult} with the failure.
 */
public abstract class SongResult {
}
