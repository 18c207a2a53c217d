/*
 * Launches the app through its package's launcher intent under Robolectric and checks that the
 * first screen has a search bar and that the pager's adapter and the tab layout each count four
 * pages.
 */
package com.garlaza.karaokepro

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.search.SearchBar
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The app starts from its launcher activity to the main screen with its four pages. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun startsToTheMainScreenWithFourPages() {
        // The bare read evaluates StandIn.server before the host providers start and the activity
        // launches; its value is not kept.
        StandIn.server
        startHostProviders()
        val context = ApplicationProvider.getApplicationContext<App>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launch).onActivity { activity ->
            ShadowLooper.idleMainLooper()
            assertNotNull(activity.findViewById<SearchBar>(R.id.search_bar))
            // Pages and tabs are counted separately, so an adapter and a tab layout that disagree
            // fail one of the two asserts.
            assertEquals(4, activity.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
            assertEquals(4, activity.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        }
    }
}
