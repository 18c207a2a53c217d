/*
 * Resumption object for SongListCollector.collectSongs, holding its owner, the last resumed value
 * and the slots L$0 to L$5. On each resume invokeSuspend saves the value in result, sets the sign
 * bit of stateBits by ORing in Integer.MIN_VALUE, and re-enters collectSongs with a null first
 * argument and this object.
 */
package app.karaoke.coroutines;

import java.util.Collection;
import java.util.Iterator;

import app.history.VideoItem;
import async.SongFlowState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public SongListCollector L$0;
    public SongFlowState L$1;
    public Collection L$2;
    public Iterator L$3;
    public Object L$4;
    public VideoItem L$5;
    public Object result;
    public final SongListCollector owner;
    public int stateBits;

    public CollectContinuation(SongListCollector songListCollector, Continuation continuation) {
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
