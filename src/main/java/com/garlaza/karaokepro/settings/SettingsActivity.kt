package com.garlaza.karaokepro.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.garlaza.karaokepro.App
import com.garlaza.karaokepro.R

/**
 * The settings screen (main screen's settings button): the preferences of xml/root_preferences,
 * kept in the app's default preferences.
 */
class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // The fragment manager restores the fragment itself after a recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.settings, SettingsFragment()).commit()
        }
        // Shows the up arrow; onSupportNavigateUp handles it.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up only closes this screen, back to whatever started it; true marks the event handled.
        finish()
        return true
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            // The karaoke mode is the word added to every search; the next search uses the new one.
            findPreference<Preference>("karaoke")?.setOnPreferenceChangeListener { _, newValue ->
                App.karaokeMode = newValue as String
                // true lets the preference store the value. The cast above needs a string-valued
                // preference, or it throws.
                true
            }
        }
    }
}
