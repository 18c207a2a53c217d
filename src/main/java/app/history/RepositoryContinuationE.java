/*
 * Holds what deleteRecords keeps across a suspension: the awaited result and the resume label,
 * plus a repository reference and an iterator. On resumption it re-enters deleteRecords with this
 * object and null as the first argument.
 */
package app.history;

import com.garlaza.karaokepro.database.KaraokeRepository;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationE extends ContinuationImpl {
    public RepositoryContinuationE(KaraokeRepository repository, ContinuationImpl completion) {
        super(completion);
        owner = repository;
    }
    public Object result_;
    public int label_;
    public KaraokeRepository repo;
    public Iterator it;
    public final KaraokeRepository owner;

    @Override
    public final Object invokeSuspend(Object obj0) {
        result_ = obj0;
        // Sign bit marks a resumed call so the repository restores its saved state.
        label_ |= 0x80000000;
        return owner.deleteRecords(null, this);
    }
}
