package core

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.karaoke.coroutines.MainMenuItemListener
import com.garlaza.karaokepro.MainActivity

/**
 * The voice-search menu listener for the search bar (variant 1) or the search view (variant 0);
 * the speech recognizer is started through launcher.
 */
fun MenuItemClickListener(
    activity: MainActivity,
    launcher: ActivityResultLauncher<Intent>,
    variant: Int
): MainMenuItemListener = MainMenuItemListener(activity, launcher, variant)
