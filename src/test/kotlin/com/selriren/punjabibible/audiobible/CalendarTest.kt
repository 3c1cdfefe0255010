/*
 * Steps the calendar forward to December of the current year and checks the Christmas festival
 * popup there. On the 10th it checks the toast for an empty title, then adds an event, renames it
 * and deletes it. It ends by stepping the months across the year's end.
 */
package com.selriren.punjabibible.audiobible

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

class CalendarTest : AppRule() {
    private val year = LocalDate.now().year

    private fun openDecember() {
        tap("Calendar")
        // One tap per month left until December: in March this taps 9 times, and in December it
        // taps none.
        repeat(12 - LocalDate.now().monthValue) { tap("Next month") }
    }

    @Test
    fun festivalsAndOwnEvents() {
        openDecember()
        assertTrue(shows("December $year"))
        tap("25")
        assertTrue(shows("Christmas"))
        rule.onAllNodesWithText("Close").onLast().performClick()
        assertFalse(shows("Christmas"))
        tap("10")
        tap("Save changes")
        assertEquals(rule.activity.getString(R.string.empty_title), ShadowToast.getTextOfLatestToast())
        type("Type your title here", "Bible study")
        tap("Save changes")
        // Leaving the calendar and coming back checks that the saved event is still shown
        // afterwards.
        back()
        openDecember()
        assertTrue(shows("Bible study"))
        tap("10")
        // type finds the field by its current text, so the existing title is what locates it.
        type("Bible study", "Prayer meeting")
        tap("Save changes")
        assertTrue(shows("Prayer meeting") && !shows("Bible study"))
        tap("10")
        tap("Delete")
        assertFalse(shows("Prayer meeting"))
        // From December, stepping back gives November of the same year, and two steps forward give
        // January of the next year.
        tap("Previous month")
        assertTrue(shows("November $year"))
        tap("Next month")
        tap("Next month")
        assertTrue(shows("January ${year + 1}"))
    }
}
