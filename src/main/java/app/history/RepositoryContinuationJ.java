package app.history;

import com.garlaza.karaokepro.database.KaraokeRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for fetchItemsByIds; it holds only the result and the label across
 * suspension.
 */
public final class RepositoryContinuationJ extends ContinuationImpl {
    public RepositoryContinuationJ(KaraokeRepository repository, ContinuationImpl completion) {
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
        // The null argument is ignored on resume because the flagged label restores the saved
        // step.
        return owner.fetchItemsByIds(null, this);
    }
}
