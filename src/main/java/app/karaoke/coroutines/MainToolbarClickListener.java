/*
 * Click handler for two main-screen controls. Kind 0 opens SettingsActivity on top of the given
 * activity; any other kind runs the activity's search query helper with its default query.
 */
package app.karaoke.coroutines;

import android.content.Intent;
import android.view.View;

import com.garlaza.karaokepro.MainActivity;
import com.garlaza.karaokepro.settings.SettingsActivity;

public final class MainToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainToolbarClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // An explicit intent naming SettingsActivity, started from the activity itself.
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) SettingsActivity.class));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Mask bit 1 makes applySearchQuery$default use the default for its query
                // argument, so the null passed here is replaced, while true is used as given.
                MainActivity.applySearchQuery$default(mainActivity, null, true, 1);
                return;
        }
    }
}
