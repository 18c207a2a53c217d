// R8's name for androidx.activity's ActivityResultLauncher; it holds the real launcher and hands launch on to it.
package results;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public final class ResultLauncher {
    public final ActivityResultLauncher<Intent> launcher;

    public ResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public void launch(Intent intent) { launcher.launch(intent); }
}
