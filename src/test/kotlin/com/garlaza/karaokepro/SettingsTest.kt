/*
 * Sets the karaoke mode preference on the settings screen and checks that the repository's next
 * search sends it after the typed query.
 */
package com.garlaza.karaokepro

import androidx.preference.EditTextPreference
import androidx.preference.PreferenceFragmentCompat
import com.garlaza.karaokepro.database.KaraokeRepository
import com.garlaza.karaokepro.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settings screen changes the karaoke mode the search uses (its entries: MainSettingsTest). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun karaokeModeReachesTheSearch() {
        val server = StandIn.server
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        val mode = fragment.findPreference<EditTextPreference>("karaoke")!!
        // callChangeListener runs the preference's listener as a user edit would; true means the
        // value is accepted before it is stored.
        assertTrue(mode.callChangeListener("lyrics"))
        mode.text = "lyrics"
        assertEquals("lyrics", App.sharedPrefs.getString("karaoke", null))
        runBlocking { KaraokeRepository.getInstance().searchItems("sunrise") }
        // With the mode "lyrics", a search for "sunrise" must send q=sunrise lyrics to the search
        // endpoint.
        assertTrue(server.requests().any { it.contains("/youtube/v3/search") && it.contains("q=sunrise lyrics") })
    }
}
