/*
 * Covers the swipe between prayers, the feedback mail (refused when empty), the three text pages
 * left by the Back arrow, and the reply to a subscribe attempt.
 */
package com.selriren.punjabibible.audiobible

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PagesTest : AppRule() {
    private val app get() = rule.activity

    @Test
    fun prayersSwipe() {
        tap("Miracle Prayers")
        // A left swipe moves the pager on to the next prayer.
        rule.onNodeWithText("Prayer for Healing").assertIsDisplayed().performTouchInput { swipeLeft() }
        rule.onNodeWithText("Prayer for Peace").assertIsDisplayed()
    }

    @Test
    fun feedbackMailsTextOrRefusesEmpty() {
        tap("Feedback")
        tap("Send")
        assertEquals(app.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        // An empty message starts no activity; it only shows the toast.
        assertNull(shadowOf(app).nextStartedActivity)
        type("Your feedback", "Great app")
        tap("Send")
        // nextStartedActivity takes the mail intent off Robolectric's queue, so it can be read
        // only once.
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@example.com", mail.dataString)
        assertEquals("Great app", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Feedback from MenuScreen", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // After sending, the app is back on the menu.
        assertTrue(shows("Wallpapers"))
    }

    @Test
    fun textPagesAndBackArrow() {
        mapOf("About Us" to R.string.about_text, "Privacy Policy" to R.string.privacy_text,
            "Terms and Conditions" to R.string.terms_text).forEach { (label, text) ->
            tap(label)
            assertTrue(shows(app.getString(text)))
            tap("Back")
            assertTrue(shows("Wallpapers"))
        }
    }

    @Test
    fun subscribeShowsBillingAnswerAndStaysUnsubscribed() {
        tap("Subscription")
        tap("Subscribe")
        // The test expects both the unavailable message and an unchanged "Not subscribed" status.
        assertTrue(shows("Billing service unavailable on device.") && shows("Not subscribed"))
    }
}
