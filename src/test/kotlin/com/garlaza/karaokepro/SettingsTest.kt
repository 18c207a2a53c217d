package com.garlaza.karaokepro

import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.garlaza.karaokepro.about.AboutActivity
import com.garlaza.karaokepro.database.KaraokeRepository
import com.garlaza.karaokepro.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J10: the settings screen changes the karaoke mode the search uses and opens the info screens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun karaokeModeReachesTheSearchAndEntriesOpenTheInfoScreens() {
        val server = StandIn.server
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        val mode = fragment.findPreference<EditTextPreference>("karaoke")!!
        assertTrue(mode.callChangeListener("lyrics"))
        mode.text = "lyrics"
        assertEquals("lyrics", App.sharedPrefs.getString("karaoke", null))
        runBlocking { KaraokeRepository.getInstance().searchItems("sunrise") }
        assertTrue(server.requests().any { it.contains("/youtube/v3/search") && it.contains("q=sunrise lyrics") })
        for ((key, screen) in listOf("tos" to TosActivity::class.java, "policy" to PolicyActivity::class.java, "about" to AboutActivity::class.java)) {
            fragment.findPreference<Preference>(key)!!.performClick()
            assertEquals(screen.name, shadowOf(App.instance).nextStartedActivity.component!!.className)
        }
    }
}
