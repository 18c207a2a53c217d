package com.garlaza.karaokepro

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroupAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.garlaza.karaokepro.about.AboutActivity
import com.garlaza.karaokepro.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The main screen's settings button and the settings entries; the in-app review check. */
@RunWith(RobolectricTestRunner::class)
class MainSettingsTest {
    /**
     * A getter rather than a stored value, because Robolectric gives each test a new application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun launchMain(): ActivityScenario<Activity> {
        StandIn.server
        startHostProviders()
        // The main looper is idled once here, so the consent and banner work posted during
        // start-up has already run for every caller.
        return ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            .also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun settingsButtonOpensSettingsWhichOpensTermsPolicyAndAbout() {
        launchMain().use { it.onActivity { main ->
            // App.onCreate and the consent/banner path ran; the banner sits in its container, sized
            val banner = (main as MainActivity).adView
            // The banner must already be attached to its container and laid out with a height, not
            // merely created.
            assertSame(main.findViewById<FrameLayout>(R.id.ad_container), banner.parent)
            assertTrue(banner.height > 0)
            // This click only sends an intent; nothing launches it.
            main.findViewById<Button>(R.id.primary_button).performClick()
        } }
        // nextStartedActivity takes the intent off the queue, so the settings screen has to be
        // launched from it by hand.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        ActivityScenario.launch<SettingsActivity>(settings).use { it.onActivity { activity ->
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
            val list: RecyclerView = fragment.listView
            for ((key, screen) in listOf("tos" to TosActivity::class.java, "policy" to PolicyActivity::class.java, "about" to AboutActivity::class.java)) {
                // Rows are found by preference key, not by index, so reordering the entries does
                // not break this loop.
                val row = (list.adapter as PreferenceGroupAdapter).getPreferenceAdapterPosition(key)
                // findViewHolderForAdapterPosition returns null for a row that is not laid out;
                // the !! makes that fail here.
                list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
                // Each read consumes the started intent, so each pass sees only the start made by
                // its own row.
                assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
            }
        } }
    }

    /**
     * Away to the background and back to the main screen. The app's background flag is set as
     * RecordingLifecycleObserver.onStop sets it: the start-up provider's ProcessLifecycleOwner
     * joins only the first app of this JVM.
     */
    private fun returnToMain(scenario: ActivityScenario<Activity>) {
        // Moving from RESUMED to CREATED runs onStop, the point where the app normally marks
        // itself as in the background.
        scenario.moveToState(Lifecycle.State.CREATED)
        // Set between the stop and the resume, so the resume that follows sees a return from the
        // background.
        App.debugMode = true
        scenario.moveToState(Lifecycle.State.RESUMED)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun reviewCheckRequestsTheReviewWhichFailsWithoutPlayAndWritesItsTime() {
        // An install from more than an hour ago, on a device with more than 16 GiB
        App.sharedPrefs.edit().putLong("UIDTIME", System.currentTimeMillis() - 7_200_000L).apply()
        App.hasLargeStorage = true
        // UIDTIME above is 7_200_000 ms (2 h) back, past the one-hour minimum. before is taken
        // ahead of the launch because the stored time must not be earlier.
        val before = System.currentTimeMillis()
        launchMain().use { scenario ->
            App.audioEnabled = true // a song sung to its end, as the sing screen sets it
            returnToMain(scenario)
        }
        // After a request the check clears the flag, so a later resume does not ask again.
        assertFalse(App.debugMode)
        assertTrue(App.sharedPrefs.getLong("LASTAPPRATINGINLINE", 0L) >= before)
        // The in-memory time and the stored time must hold the same value.
        assertEquals(App.lastAppRatingInlineTime, App.sharedPrefs.getLong("LASTAPPRATINGINLINE", 0L))
        // The request failed (no Play Store): no review dialog was started
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun reviewCheckWaitsForThreeDaysASungSongAndAnHourSinceInstall() {
        App.hasLargeStorage = true
        launchMain().use { scenario ->
            // Prompted an hour ago: nothing happens and the flag stays for a later resume
            App.lastAppRatingInlineTime = System.currentTimeMillis() - 3_600_000L
            returnToMain(scenario)
            assertTrue(App.debugMode)
            // No song sung since the start: the flag is cleared, no time written
            App.lastAppRatingInlineTime = 0L
            App.adsEnabled = false
            // UIDTIME 0 puts the install far past the hour, so the unsung song is the only thing
            // holding the check back.
            App.sharedPrefs.edit().putLong("UIDTIME", 0L).apply()
            returnToMain(scenario)
            assertFalse(App.debugMode || App.sharedPrefs.contains("LASTAPPRATINGINLINE"))
            // A song sung, but installed just now
            App.audioEnabled = true
            // An install time of now is under the one-hour minimum, so a sung song alone does not
            // prompt.
            App.sharedPrefs.edit().putLong("UIDTIME", System.currentTimeMillis()).apply()
            returnToMain(scenario)
            assertFalse(App.debugMode || App.sharedPrefs.contains("LASTAPPRATINGINLINE"))
        }
    }
}
