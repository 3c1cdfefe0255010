package com.selriren.punjabibible.audiobible

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity as a user would, waits for the menu, and taps and reads what it shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppRule {
    /**
     * Launches a fresh MainActivity before each test.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun waitForMenu() = rule.waitUntil(10_000) { shows("Wallpapers") }

    /**
     * Images carry no text, so they are matched by their content description.
     */
    fun shows(text: String) = rule.onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty()

    fun tap(label: String) {
        // Only the first match is tapped. The scroll attempt is wrapped because nodes outside a
        // scrollable container throw on performScrollTo.
        rule.onAllNodes(hasText(label) or hasContentDescription(label)).onFirst().apply { runCatching { performScrollTo() } }.performClick()
        settle()
    }

    /** Lets the screen transition finish, which waiting for idle alone does not. */
    fun settle() {
        rule.mainClock.advanceTimeBy(1000)
        rule.waitForIdle()
    }

    fun type(label: String, text: String) {
        // Substring matching finds a field by its hint or by part of its current text. The whole
        // content is replaced.
        rule.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst().performTextReplacement(text)
        rule.waitForIdle()
    }

    fun back() {
        // The back dispatcher is called on the UI thread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        settle()
    }

    /** The address that the WebView on screen, if any, was asked to load. */
    fun webViewUrl(): String? {
        // Depth-first search from the decor view, returning the first WebView found.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(rule.activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
    }
}
