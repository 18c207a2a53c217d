/*
 * Item comparer for list diffing, one instance per kind. Kind 0 compares search suggestions and
 * every other kind compares VideoItem records. For suggestions both the identity check and the
 * content check use equals, so a changed suggestion shows as a removal plus an insertion, not an
 * update. For videos, identity is the videoId and content is full equality, so a record with the
 * same id but changed fields is rebound in place.
 */
package app.karaoke.coroutines;

import app.history.VideoItem;
import search.SearchSuggestion;

public final class DiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    /**
     * Must match the item type of the list it diffs: the casts below throw ClassCastException on a
     * mismatch.
     */
    public final int kind;

    public DiffCallback(int i) {
        super();
        this.kind = i;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((SearchSuggestion) obj).equals((SearchSuggestion) obj2);
            case 1:
                VideoItem oldItem = (VideoItem) obj;
                VideoItem newItem = (VideoItem) obj2;
                return oldItem.equals(newItem);
            default:
                VideoItem oldVideo = (VideoItem) obj;
                VideoItem newVideo = (VideoItem) obj2;
                return oldVideo.equals(newVideo);
        }
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((SearchSuggestion) obj).equals((SearchSuggestion) obj2);
            case 1:
                VideoItem oldItem = (VideoItem) obj;
                VideoItem newItem = (VideoItem) obj2;
                // areEqual is null-tolerant, so two records that both have a null videoId count as
                // the same item.
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.videoId, newItem.videoId);
            default:
                VideoItem oldVideo = (VideoItem) obj;
                VideoItem newVideo = (VideoItem) obj2;
                return kotlin.jvm.internal.Intrinsics.areEqual(oldVideo.videoId, newVideo.videoId);
        }
    }
}
