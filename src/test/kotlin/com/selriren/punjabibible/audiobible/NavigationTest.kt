/*
 * Checks that each menu entry is listed and that About Us shows its text. The first back returns
 * to the menu, and a second back finishes the activity.
 */
package com.selriren.punjabibible.audiobible

import org.junit.Assert.assertTrue
import org.junit.Test

class NavigationTest : AppRule() {
    @Test
    fun menuOpensScreensAndBackLeavesTheApp() {
        listOf("Wallpapers", "Favourites", "Videos", "Calendar", "Miracle Prayers", "Subscription", "Feedback",
            "About Us", "Privacy Policy", "Terms and Conditions").forEach { assertTrue(it, shows(it)) }
        tap("About Us")
        assertTrue(shows(rule.activity.getString(R.string.about_text)))
        back()
        assertTrue(shows("Terms and Conditions") && !rule.activity.isFinishing)
        back()
        assertTrue(rule.activity.isFinishing)
    }
}
