package app.playlist.ui;

import app.karaoke.coroutines.DialogDismissListener;

import app.history.VideoItem;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.garlaza.karaokepro.R;
import com.garlaza.karaokepro.fragments.MainFragment;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Click listeners for the MainFragment's selection controls: leaving or
 * entering selection mode (kinds 0 and 2), asking for confirmation about the
 * checked items (kind 1), and checking or unchecking every item (other kinds).
 */
public final class SelectionActionListener implements View.OnClickListener {

    public final int kind;
    public final MainFragment.MainFragmentState fragment;

    public SelectionActionListener(MainFragment.MainFragmentState fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // leave selection mode: hide the checkbox of every item
                MainFragment.MainFragmentState selectButton = fragment;
                // The fragment flag changes first, but each row's checkbox visibility comes from
                // item.selectMode, which the loop below sets.
                selectButton.setSelectionMode(false);

                Iterable<VideoItem> itemsList = (Iterable<VideoItem>) selectButton.getViewModel().videoSource;

                // set selectMode of each item to false
                Collection emptyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemsList, 10));
                // Every item is changed before the single notify call, so the list is told about
                // the change once.
                for (VideoItem item : itemsList) {
                    item.selectMode = false;
                    emptyList.add(Unit.INSTANCE);
                }

                // notify items list changed
                selectButton.getViewModel().emitVideoCopies();
                return;
            }

            case 1: {
                // ask for confirmation about the checked items
                MainFragment.MainFragmentState deleteButton = fragment;
                // Only items whose checked flag is set are collected; an empty result shows a
                // toast instead of the dialog.
                Iterable videoList = (Iterable) deleteButton.getViewModel().videoSource;
                Collection<VideoItem> checkedItems = new ArrayList<VideoItem>();
                for (Object item : videoList) {
                    if (((VideoItem) item).checked) {
                        checkedItems.add((VideoItem) item);
                    }
                }
                if (!checkedItems.isEmpty()) {
                    // if any items were checked by checkbox, open dialog
                    AlertDialog.Builder dialog = new AlertDialog.Builder(deleteButton.requireContext());

                    // set dialog title
                    dialog.setTitle(deleteButton.getResources().getText(R.string.dialog_title));

                    // The count is taken again with the same checked filter, so it matches the
                    // first pass while items is unchanged.
                    Iterable videoItems = (Iterable) deleteButton.getViewModel().videoSource;

                    // filter videoList with checked items
                    Collection<VideoItem> checkedItemsList = new ArrayList<VideoItem>();
                    for (Object element : videoItems) {
                        if (((VideoItem) element).checked) {
                            checkedItemsList.add((VideoItem) element);
                        }
                    }
                    // The count goes into the message as a String argument, e.g. 3 checked items
                    // give "3".
                    int checkedItemsNumber = checkedItemsList.size();

                    // set dialog message with number of checked items
                    dialog.setMessage(deleteButton.getResources().getString(R.string.dialog_message, String.valueOf(checkedItemsNumber)));

                    // set dialog OK button
                    dialog.setPositiveButton(deleteButton.getResources().getText(R.string.btn_ok), new ConfirmDialogClickListener(0, deleteButton));

                    // set dialog CANCEL button
                    dialog.setNegativeButton(deleteButton.getResources().getText(R.string.btn_cancel), new DialogDismissListener(4));

                    // display dialog
                    dialog.create().show();
                } else {
                    // With nothing checked, nothing is removed or launched; the user only sees a
                    // short notice.
                    Toast.makeText(deleteButton.getContext(), deleteButton.getString(R.string.label_no_items_checked), Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 2: {
                // enter selection mode: show the checkbox of every item
                MainFragment.MainFragmentState selectButton = fragment;
                // Mirrors kind 0 with true, so rebinding shows every row's checkbox.
                selectButton.setSelectionMode(true);

                Iterable<VideoItem> itemsList = (Iterable<VideoItem>) selectButton.getViewModel().videoSource;

                // set selectMode of each item to true
                Collection emptyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemsList, 10));
                for (VideoItem item : itemsList) {
                    item.selectMode = true;
                    emptyList.add(Unit.INSTANCE);
                }

                // notify items list changed
                selectButton.getViewModel().emitVideoCopies();
                return;
            }

            default: {
                // toggle the checked state of every item
                MainFragment.MainFragmentState selectMode = fragment;
                // The flipped selectionMode value becomes every item's checked state, so repeated
                // clicks check all, then uncheck all.
                selectMode.selectionMode = !selectMode.selectionMode;
                Iterable<VideoItem> itemsList = (Iterable<VideoItem>) selectMode.getViewModel().videoSource;

                // set checked of each item to false or true
                Collection emptyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemsList, 10));
                for (VideoItem item : itemsList) {
                    item.checked = selectMode.selectionMode;
                    emptyList.add(Unit.INSTANCE);
                }

                // notify items list changed
                selectMode.getViewModel().emitVideoCopies();
                return;
            }
        }
    }
}
