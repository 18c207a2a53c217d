/*
 * Coroutine continuation for deleteRecordingsFor on a KaraokeRepository: invokeSuspend stores the
 * resumed result and calls that suspend function again with this continuation and a null record.
 */
package app.history;

import com.garlaza.karaokepro.database.KaraokeRepository;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VideoRecord record;
    public Object result;
    public final KaraokeRepository repository;
    public KaraokeRepository cachedRepository;
    public int label;

    public RepositoryContinuation(KaraokeRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags the call as a resumption for deleteRecordingsFor to
        // read.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteRecordingsFor((VideoRecord)null, this);
    }
}
