/*
 * Carries the state of a suspended SongListCollector.collectSongs call with the same fields as
 * CollectContinuation: owner, slots L$0 to L$5, result and stateBits. invokeSuspend records the
 * value the coroutine resumed with, raises the sign bit of stateBits, and calls collectSongs(null,
 * this), passing itself back.
 */
package app.karaoke.coroutines;

import java.util.Collection;
import java.util.Iterator;

import app.history.VideoItem;
import async.SongFlowState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public SongListCollector L$0;
    public SongFlowState L$1;
    public Collection L$2;
    public Iterator L$3;
    public Object L$4;
    public VideoItem L$5;
    public Object result;
    public final SongListCollector owner;
    public int stateBits;

    public FlowCollectContinuation(SongListCollector songListCollector, Continuation continuation) {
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
