package app.playlist.ui;

import app.history.VideoItem;

import android.view.View;

/**
 * Click listeners for a row of the video list (VideoListAdapter): the row
 * itself, the favorite icon and the checkbox all pass the row's item to the
 * adapter's click handler.
 */
public final class VideoItemClickListener implements View.OnClickListener {

    public final int kind;
    public final VideoListAdapter adapter;
    public final VideoViewHolder holder;

    public VideoItemClickListener(VideoListAdapter adapter, VideoViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // All kinds run the same code; only the clicked view v differs between row, icon and
        // checkbox.
        switch (kind) {
            case 0: {
                // row click
                VideoListAdapter m = adapter;
                VideoViewHolder vh = holder;

                // currItem: assigned in onBindViewHolder
                VideoItem currItem = vh.getCurrentItem();
                m.fragment.onItemClick(v, currItem);
                return;
            }

            case 1: {
                // favorite icon click
                VideoListAdapter m = adapter;
                VideoViewHolder vh = holder;

                // currItem: assigned in onBindViewHolder
                VideoItem currItem = vh.getCurrentItem();
                m.fragment.onItemClick(v, currItem);
                return;
            }

            default: {
                // checkbox click
                VideoListAdapter m = adapter;
                VideoViewHolder vh = holder;

                // currItem: assigned in onBindViewHolder
                VideoItem currItem = vh.getCurrentItem();
                m.fragment.onItemClick(v, currItem);
                return;
            }
        }
    }
}
