/*
 * Holds one inflated video row and wires its listeners once, at creation. The row, the favorite
 * icon and the checkbox each get a VideoItemClickListener with kinds 0, 1 and 2, and a long press
 * gets a LongClickHandler. No item is known yet: the adapter's onBindViewHolder sets currentItem,
 * and the listeners read it through getCurrentItem at click time. So a recycled holder always
 * reports the item it was last bound to.
 */
package app.playlist.ui;

import app.karaoke.coroutines.LongClickHandler;

import app.history.VideoItem;

import app.binding.VideoItemBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for a row of the video list (VideoListAdapter).
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final VideoListAdapter adapter;
    public final VideoItemBinding binding;
    /**
     * Mutable and replaced on every bind. It is null until the first bind.
     */
    public VideoItem currentItem;

    public VideoViewHolder(VideoListAdapter adapter, VideoItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        View itemView = (ConstraintLayout) binding.root;
        this.binding = binding;

        // set outline of thumbnail to clip
        ((ImageView) binding.thumbnail).setClipToOutline(true);

        // sets listener for item click and item long press
        itemView.setOnClickListener(new VideoItemClickListener(adapter, this, 0));
        // The same adapter and this holder are passed, so the long press also resolves the item
        // only when it fires.
        itemView.setOnLongClickListener(new LongClickHandler(adapter, 1, this));

        // sets listener for clicking favorite icon and checkbox
        VideoItemClickListener likeListener = new VideoItemClickListener(adapter, this, 1);
        ((ImageView) binding.icon).setOnClickListener(likeListener);

        VideoItemClickListener checkboxListener = new VideoItemClickListener(adapter, this, 2);
        ((CheckBox) binding.checkbox).setOnClickListener(checkboxListener);
    }

    public final VideoItem getCurrentItem() {
        VideoItem videoItem = this.currentItem;

        if (videoItem != null) {
            return videoItem;
        }

        // Reading before the first bind throws UninitializedPropertyAccessException. The throw
        // null below is never reached, because this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("currentItem");
        throw null;
    }
}
