package app.history;

import com.garlaza.karaokepro.database.KaraokeRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for fetchFirstItem; it keeps no fields beyond the result and the label.
 */
public final class RepositoryContinuationI extends ContinuationImpl {
    public RepositoryContinuationI(KaraokeRepository repository, ContinuationImpl completion) {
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
        // The null argument is not read on resume; the saved label picks the step to continue
        // from.
        return owner.fetchFirstItem(null, this);
    }
}
