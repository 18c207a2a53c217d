package app.history;

import com.garlaza.karaokepro.database.KaraokeRepository;

import l4.c_2;

/**
 * Continuation frame for searchItems; only the result and the label survive a suspension.
 */
public final class RepositoryContinuationK extends c_2 {
    public RepositoryContinuationK(KaraokeRepository repository, c_2 completion) {
        super(completion);
        owner = repository;
    }
    public Object result_;
    public int label_;
    public final KaraokeRepository owner;

    @Override
    public final Object l(Object obj0) {
        result_ = obj0;
        // Sign bit marks a resumed call so the repository restores its saved state.
        label_ |= 0x80000000;
        // The query argument is null here and is not used once the label is flagged.
        return owner.searchItems(null, this);
    }
}
