/*
 * Robolectric checks of the terms, policy and about screens. The first two must show their toolbar
 * title and text holding a clickable URLSpan, and must finish on Up. The about screen must have a
 * support action bar.
 */
package com.garlaza.karaokepro

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garlaza.karaokepro.about.AboutActivity
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    private fun <T : AppCompatActivity> showsTitleAndLink(cls: Class<T>, title: Int, text: Int) {
        // setup runs create, start and resume, so the views exist.
        val activity = Robolectric.buildActivity(cls).setup().get()
        assertEquals(activity.getString(title), activity.findViewById<MaterialToolbar>(R.id.toolbar).title)
        val view = activity.findViewById<TextView>(text)
        // The cast throws if the text was set as a plain String.
        assertTrue((view.text as Spanned).getSpans(0, view.text.length, URLSpan::class.java).isNotEmpty())
        assertTrue(view.movementMethod is LinkMovementMethod)
        // Up closes the screen
        shadowOf(activity).clickMenuItem(android.R.id.home)
        // isFinishing shows that the Up item led to finish.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun termsPolicyAndAboutScreensOpen() {
        showsTitleAndLink(TosActivity::class.java, R.string.tos_title, R.id.tos_text)
        showsTitleAndLink(PolicyActivity::class.java, R.string.policy_title, R.id.policy_text)
        assertNotNull(Robolectric.buildActivity(AboutActivity::class.java).setup().get().supportActionBar)
    }
}
