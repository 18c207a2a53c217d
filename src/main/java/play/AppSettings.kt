package play

import android.content.SharedPreferences
import com.garlaza.karaokepro.App

/** The app's one preferences file, as the sing screen reads it. */
object AppSettings {
    @JvmStatic
    fun preferences(): SharedPreferences = App.preferences
}
