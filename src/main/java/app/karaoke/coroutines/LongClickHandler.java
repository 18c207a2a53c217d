/*
 * Long-press handler for two lists, where kind decides how first and second are read. Kind 0
 * serves search suggestions: on a suggestion taken from history it opens a dialog titled with its
 * text, with OK and Cancel handled by SuggestionDialogListener and DialogActionHandler. Any other
 * kind serves the video list. In fragment position 3 it enters selection mode and flips the
 * pressed item's mark in both the adapter's list and the view model's list. In position 1 it opens
 * the history item dialog. Every path returns true, so the press is consumed.
 */
package app.karaoke.coroutines;

import android.view.View;
import android.widget.CheckBox;

import app.history.VideoItem;
import app.playlist.ui.ConfirmDialogClickListener;
import app.playlist.ui.VideoListAdapter;
import app.playlist.ui.VideoViewHolder;
import com.garlaza.karaokepro.MainActivity;
import com.garlaza.karaokepro.fragments.MainFragment;
import com.garlaza.karaokepro.fragments.ItemClickHandler;
import search.SearchSuggestion;

import java.util.ArrayList;
import java.util.Iterator;
import com.garlaza.karaokepro.R;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * The SearchSuggestion for kind 0, otherwise the VideoListAdapter; note that the constructor
     * takes it before kind.
     */
    public final Object first;
    public final int kind;
    /**
     * The ItemAdapter for kind 0, otherwise the VideoViewHolder of the pressed row.
     */
    public final Object second;

    public LongClickHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                ItemAdapter itemAdapter = (ItemAdapter) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                SearchSuggestion suggestion = (SearchSuggestion) this.first;
                // A suggestion not from history gets no dialog, but the press is still reported as
                // handled.
                if (suggestion.fromHistory) {
                    a1.q_2 handler = itemAdapter.clickHandler;
                    // The dialog is built on the MainActivity taken from the adapter's click
                    // handler, and the same activity is handed to both button handlers.
                    MainActivity mainActivity = (MainActivity) handler.o;
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(mainActivity);
                    dialogBuilder.setTitle(suggestion.text);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setNegativeButton(R.string.btn_cancel, new DialogActionHandler(itemAdapter, 0, mainActivity));
                    dialogBuilder.setPositiveButton(R.string.btn_ok, new SuggestionDialogListener(itemAdapter, mainActivity, suggestion, 0));
                    dialogBuilder.show();
                }
                return true;
            default:
                VideoListAdapter videoAdapter = (VideoListAdapter) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                VideoViewHolder holder = (VideoViewHolder) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$1");
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                VideoItem video = holder.getCurrentItem();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoAdapter.getCurrentList(), "getCurrentList(...)");
                ItemClickHandler clickHandler = videoAdapter.fragment;
                clickHandler.getClass();
                MainFragment.MainFragmentState fragment = clickHandler.fragment;
                // Only in position 3 does a long press start selection; other positions skip this
                // block.
                if (fragment.position == 3) {
                    fragment.setSelectionMode(true);
                    // The checkbox is read before anything changes, so the new mark is the
                    // opposite of what the row shows. For example, a box shown unchecked makes
                    // checked true.
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                    Iterator it = ((Iterable) fragment.getVideoListAdapter().getCurrentList()).iterator();
                    Object found;
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        Object next = it.next();
                        // Items are matched by fileName, not by reference. The first item in the
                        // current list with the pressed item's file name gets the mark; if none
                        // matches, no mark changes but selection mode still turns on for all rows.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((VideoItem) next).fileName, video.fileName)) {
                            found = next;
                            break;
                        }
                    }
                    VideoItem video2 = (VideoItem) found;
                    if (video2 != null) {
                        video2.checked = !checkBox.isChecked();
                    }
                    Iterable iterable = (Iterable) fragment.getVideoListAdapter().getCurrentList();
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it2 = iterable.iterator();
                    // Every item in the adapter's current list is set to selectMode, not just the
                    // pressed one.
                    while (it2.hasNext()) {
                        ((VideoItem) it2.next()).selectMode = true;
                        arrayList.add(kotlin.Unit.INSTANCE);
                    }
                    // The adapter holds copies of the view model's records: the same marks go to
                    // the view model's list, which the delete and check-all buttons read.
                    for (Object item : (Iterable) fragment.getViewModel().videoSource) {
                        VideoItem record = (VideoItem) item;
                        record.selectMode = true;
                        // Only the view model record with the same fileName copies the new mark;
                        // the others only get selectMode.
                        if (video2 != null && kotlin.jvm.internal.Intrinsics.areEqual(record.fileName, video2.fileName)) {
                            record.checked = video2.checked;
                        }
                    }
                    // The items were changed in place rather than a new list being submitted, so
                    // the adapter is told to rebind every row.
                    fragment.getVideoListAdapter().notifyDataSetChanged();
                }
                // This is a separate check, not an else branch; position holds one value, so at
                // most one of the two blocks runs.
                if (fragment.position == 1) {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder alertBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext());
                    alertBuilder.setTitle(R.string.history_item_title);
                    alertBuilder.setMessage(video.title);
                    // OK passes the pressed video to DialogActionHandler kind 1. Cancel uses
                    // DialogDismissListener kind 5, and the neutral button goes to
                    // ConfirmDialogClickListener kind 1 with the fragment state.
                    alertBuilder.setPositiveButton(R.string.btn_ok, new DialogActionHandler(fragment, 1, video));
                    alertBuilder.setNegativeButton(R.string.btn_cancel, new DialogDismissListener(5));
                    alertBuilder.setNeutralButton(R.string.btn_clear_history, new ConfirmDialogClickListener(1, fragment));
                    alertBuilder.create().show();
                }
                return true;
        }
    }
}
