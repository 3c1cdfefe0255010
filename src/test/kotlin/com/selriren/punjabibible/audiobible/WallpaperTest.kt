/*
 * Runs wallpaper flows. One goes from category through image and heart to a saved file. The other
 * fills the favourites with two images and a video, then removes the video and an image from the
 * favourites screens and downloads the image left.
 */
package com.selriren.punjabibible.audiobible

import android.os.Environment.DIRECTORY_PICTURES
import com.selriren.punjabibible.audiobible.view.Favourites
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.File

class WallpaperTest : AppRule() {
    private val app get() = rule.activity

    /**
     * The saved file must hold the asset's exact bytes, and the toast must name the full saved
     * path.
     */
    private fun assertSaved(name: String) {
        val file = File(app.getExternalFilesDir(DIRECTORY_PICTURES), name)
        assertArrayEquals(app.assets.open("images/$name").readBytes(), file.readBytes())
        assertEquals(app.getString(R.string.saved_as, file.path), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun categoryImageHeartAndDownload() {
        tap("Wallpapers")
        assertTrue(shows("Nature") && shows("Cross"))
        tap("Cross")
        assertTrue(shows("images/cross1.png") && shows("images/cross3.png"))
        tap("images/cross2.png")
        tap("Favourite")
        assertEquals(listOf("images/cross2.png"), Favourites.images(app))
        tap("Favourite")
        assertEquals(listOf<String>(), Favourites.images(app))
        tap("Download")
        tap("Download")
        assertSaved("cross2.png")
    }

    @Test
    fun favouritesTabsPagerAndDownload() {
        tap("Wallpapers")
        tap("Nature")
        // Each image is opened, favourited, and left again, which goes back to the grid.
        listOf("images/nature1.png", "images/nature3.png").forEach { tap(it); tap("Favourite"); back() }
        repeat(2) { back() }
        tap("Videos")
        tap("Sermons")
        tap("Faith and Hope")
        tap("Favourite")
        // Three backs lead from the player through the video list and the categories to the menu.
        repeat(3) { back() }
        tap("Favourites")
        // The favourites screen opens on the images; the favourited video is not shown there.
        assertTrue(shows("images/nature1.png") && shows("images/nature3.png") && !shows("Faith and Hope"))
        tap("Videos")
        tap("Faith and Hope")
        // A favourite video's screen also shows its image above the player.
        assertTrue(shows("images/video4.png"))
        assertEquals("https://www.youtube.com/embed/sR0sT1uV2wX", webViewUrl())
        tap("Favourite")
        assertEquals(listOf<Any>(), Favourites.videos(app))
        back()
        tap("images/nature3.png")
        tap("Favourite")
        // Taking nature3 out leaves only nature1 among the saved images.
        assertEquals(listOf("images/nature1.png"), Favourites.images(app))
        tap("Download")
        tap("Download")
        assertSaved("nature1.png")
    }
}
