/*
 * State record for a suspended PlaylistSyncer.mergeItems call. Its fields keep the loop's
 * iterator, current element, item and collection across suspensions, and invokeSuspend resumes the
 * call.
 */
package app.karaoke.coroutines;

import app.history.VideoItem;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VideoListContinuation extends ContinuationImpl {

    public Object spilled;

    public Iterator iterator;

    public Object current;

    public VideoItem videoItem;

    public Collection collection;

    public Object result;

    // The sign bit marks a resumed call for the state machine.
    public int label;

    public final PlaylistSyncer syncer;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entering mergeItems with this same object, so the resumed
        // call reads the result and its saved locals from here.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.mergeItems(this);
    }

    public VideoListContinuation(PlaylistSyncer playlistSyncer, ContinuationImpl completion) {
        super(completion);
        this.syncer = playlistSyncer;
    }
}
