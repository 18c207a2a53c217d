/*
 * Another resumption holder for SongListCollector.collectSongs, with fields matching the other
 * collect continuations. When resumed, invokeSuspend stores the incoming value in result, ORs
 * Integer.MIN_VALUE into stateBits so its sign bit is set, and calls collectSongs on owner with
 * null and this continuation.
 */
package app.karaoke.coroutines;

import java.util.Collection;
import java.util.Iterator;

import app.history.VideoItem;
import async.SongFlowState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchCollectContinuation extends ContinuationImpl {
    public SongListCollector L$0;
    public SongFlowState L$1;
    public Collection L$2;
    public Iterator L$3;
    public Object L$4;
    public VideoItem L$5;
    public Object result;
    public final SongListCollector owner;
    public int stateBits;

    public SearchCollectContinuation(SongListCollector songListCollector, Continuation continuation) {
        super(continuation);
        this.owner = songListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.collectSongs(null, this);
    }
}
