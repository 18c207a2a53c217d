/*
 * Continuation for syncRecords that keeps its locals across a suspension: a repository reference,
 * a list, an iterator and two ints named index and size, alongside the awaited result and the
 * resume label. Each resumption re-enters syncRecords with this object.
 */
package app.history;

import com.garlaza.karaokepro.database.KaraokeRepository;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationN extends ContinuationImpl {
    public RepositoryContinuationN(KaraokeRepository repository, ContinuationImpl completion) {
        super(completion);
        owner = repository;
    }
    public Object result_;
    public int label_;
    public KaraokeRepository repo;
    public List list;
    public Iterator it;
    public int index;
    public int size;
    public final KaraokeRepository owner;

    @Override
    public final Object invokeSuspend(Object obj0) {
        result_ = obj0;
        // Sign bit marks a resumed call so the repository restores its saved state.
        label_ |= 0x80000000;
        return owner.syncRecords(this);
    }
}
