package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the list page layout (fragment_video_list). R8 merged it with the row binding
 * {@link app.binding.VideoItemBinding} (one class, a kind, untyped fields), so it extends that
 * class: code that holds the page's binding as a VideoItemBinding finds the list in viewCount.
 * MainFragmentState fills the fields one by one (rootLayout is the page's root); the getters give
 * the names the Kotlin collectors read them by.
 */
public class VideoListBinding extends app.binding.VideoItemBinding {
    public LinearLayout rootLayout;
    public Button selectionButton;
    public MaterialButton materialSelectionButton;
    public Button defaultButton;
    public Button secondSelectionButton;
    public ConstraintLayout container;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView selectedCountText;
    public TextView titleText;

    public VideoListBinding(int kind) {
        super(kind);
    }

    /** The list, also under the name the collectors use. */
    public RecyclerView getList() {
        return recyclerView;
    }

    /** The selection header (count, buttons), shown on the recordings page only. */
    public ConstraintLayout getLoadingLayout() {
        return container;
    }

    /** The "n selected" text, shown in selection mode. */
    public TextView getEmptyText() {
        return selectedCountText;
    }

    /**
     * Same view as getEmptyText, under a second name.
     */
    public TextView getSelectedText() {
        return selectedCountText;
    }

    /** The title / song count text, shown outside selection mode. */
    public TextView getErrorText() {
        return titleText;
    }

    /**
     * Same view as getErrorText, under a second name.
     */
    public TextView getCountText() {
        return titleText;
    }

    public static VideoListBinding bind(View root) {
        // Kind 0 is passed to the base class for every bound list page.
        VideoListBinding binding = new VideoListBinding(0);
        // The root must be a LinearLayout, or this cast throws.
        binding.rootLayout = (LinearLayout) root;
        // No lookup is checked: a missing id leaves its field null.
        binding.selectionButton = root.findViewById(com.garlaza.karaokepro.R.id.btn_leave_selection);
        binding.materialSelectionButton = root.findViewById(com.garlaza.karaokepro.R.id.btn_delete_checked);
        binding.defaultButton = root.findViewById(com.garlaza.karaokepro.R.id.btn_select);
        binding.secondSelectionButton = root.findViewById(com.garlaza.karaokepro.R.id.btn_check_all);
        binding.container = root.findViewById(com.garlaza.karaokepro.R.id.header_selection);
        binding.recyclerView = root.findViewById(com.garlaza.karaokepro.R.id.recycler_view);
        // Same list under the base class's field, so code holding this as a VideoItemBinding reads
        // the same RecyclerView.
        binding.viewCount = binding.recyclerView;
        binding.swipeRefresh = root.findViewById(com.garlaza.karaokepro.R.id.swipe_refresh);
        binding.selectedCountText = root.findViewById(com.garlaza.karaokepro.R.id.text_selected_count);
        binding.titleText = root.findViewById(com.garlaza.karaokepro.R.id.text_title);
        return binding;
    }
}
