/*
 * Opens the Sermons category, checks that only its videos are listed, and plays one to check the
 * embed address. It then taps the heart twice, which adds the video to the favourites and takes it
 * out again.
 */
package com.selriren.punjabibible.audiobible

import com.selriren.punjabibible.audiobible.view.Favourites
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoTest : AppRule() {
    @Test
    fun categoryVideosPlayAndHeart() {
        tap("Videos")
        assertTrue(shows("Worship Songs") && shows("Sermons"))
        tap("Sermons")
        assertTrue(shows("The Good Shepherd") && shows("images/video3.png") && !shows("Morning Worship"))
        tap("The Good Shepherd")
        assertEquals("https://www.youtube.com/embed/sR7mN8oP9qR", webViewUrl())
        tap("Favourite")
        // single() fails unless exactly one video is saved.
        assertEquals("The Good Shepherd", Favourites.videos(rule.activity).single().getString("title"))
        tap("Favourite")
        assertEquals(listOf<Any>(), Favourites.videos(rule.activity))
    }
}
