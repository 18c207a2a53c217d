/*
 * Continuation for cleanUnpublishedRecords that stores the value an awaited step produced, the
 * resume label and a repository reference. On resumption it calls cleanUnpublishedRecords again
 * with itself, so the method carries on from where it paused.
 */
package app.history;

import com.garlaza.karaokepro.database.KaraokeRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationF extends ContinuationImpl {
    public RepositoryContinuationF(KaraokeRepository repository, ContinuationImpl completion) {
        super(completion);
        owner = repository;
    }
    public Object result_;
    public int label_;
    public KaraokeRepository repo;
    public final KaraokeRepository owner;

    @Override
    public final Object invokeSuspend(Object obj0) {
        result_ = obj0;
        // Sign bit marks a resumed call so the repository restores its saved state.
        label_ |= 0x80000000;
        return owner.cleanUnpublishedRecords(this);
    }
}
