package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlaza.karaokepro.R;

/**
 * View binding of the video row layout (R.layout.video_item): the root ConstraintLayout and the
 * views VideoListAdapter binds. Built the way R8 left it, field by field after the lookups
 * (see VideoListAdapter.onCreateViewHolder); the int only names the layout kind, 0 for video_item. R8 merged the
 * list page binding (binding.VideoListBinding) into this class, so that one extends it.
 */
public class VideoItemBinding {
    /**
     * Always 0 for bindings made by bind(); the other values belong to the layout kinds that
     * extend this class.
     */
    public final int kind;
    public View root;
    public View channelTitle;
    public View checkbox;
    public View duration;
    public View title;
    public View icon;
    public View recordDate;
    public View viewCount;
    public View thumbnail;

    public VideoItemBinding(int kind) {
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }

    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, not the row, so root and every
        // lookup would come from the parent.
        return bind(inflater.inflate(R.layout.video_item, parent, attachToParent));
    }

    /**
     * findViewById returns null for an id the view lacks, so any of these fields can be null if
     * bind gets another layout.
     */
    public static VideoItemBinding bind(View view) {
        VideoItemBinding binding = new VideoItemBinding(0);
        binding.root = view;
        binding.channelTitle = view.findViewById(R.id.channel_title);
        binding.checkbox = view.findViewById(R.id.checkbox);
        binding.duration = view.findViewById(R.id.duration);
        binding.title = view.findViewById(R.id.title);
        binding.icon = view.findViewById(R.id.icon);
        binding.recordDate = view.findViewById(R.id.record_date);
        binding.viewCount = view.findViewById(R.id.view_count);
        binding.thumbnail = view.findViewById(R.id.thumbnail);
        return binding;
    }
}
