/*
 * Handles toolbar menu clicks on the main screen by launching speech recognition for the voice
 * item. Variant 0 reacts to the search view's voice item and any other variant to the search
 * bar's. Recognized text returns through the ActivityResultLauncher the activity registered.
 */
package app.karaoke.coroutines;

import android.content.Intent;
import android.view.MenuItem;

import com.garlaza.karaokepro.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import com.garlaza.karaokepro.R;

public final class MainMenuItemListener implements Toolbar.OnMenuItemClickListener {
    /**
     * 0 matches search_view_voice; every other value matches search_bar_voice.
     */
    public final int variant;
    public final MainActivity activity;
    public final ActivityResultLauncher<Intent> speechLauncher;

    public MainMenuItemListener(MainActivity mainActivity, ActivityResultLauncher<Intent> speechLauncher, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
        this.speechLauncher = speechLauncher;
    }

    @Override // Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity activity = this.activity;
        ActivityResultLauncher<Intent> speechLauncher = this.speechLauncher;
        switch (this.variant) {
            case 0: {
                int noFlag = MainActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // Returns true for the voice item even when speech is unavailable, so the click is
                // consumed with nothing launched; any other item returns false for other handlers.
                if (menuItem.getItemId() == R.id.search_view_voice) {
                    if (activity.speechAvailable) {
                        // Asks for free-form recognition with at most one result.
                        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                        speechLauncher.launch(intent);
                    }
                    return true;
                }
                return false;
            }
            default: {
                int noFlag = MainActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                if (menuItem.getItemId() == R.id.search_bar_voice) {
                    if (activity.speechAvailable) {
                        Intent intent2 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        intent2.putExtra("android.speech.extra.MAX_RESULTS", 1);
                        speechLauncher.launch(intent2);
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
