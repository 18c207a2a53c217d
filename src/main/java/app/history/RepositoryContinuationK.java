package app.history;

import com.garlaza.karaokepro.database.KaraokeRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for searchItems; only the result and the label survive a suspension.
 */
public final class RepositoryContinuationK extends ContinuationImpl {
    public RepositoryContinuationK(KaraokeRepository repository, ContinuationImpl completion) {
        super(completion);
        owner = repository;
    }
    public Object result_;
    public int label_;
    public final KaraokeRepository owner;

    @Override
    public final Object invokeSuspend(Object obj0) {
        result_ = obj0;
        // Sign bit marks a resumed call so the repository restores its saved state.
        label_ |= 0x80000000;
        // The query argument is null here and is not used once the label is flagged.
        return owner.searchItems(null, this);
    }
}
