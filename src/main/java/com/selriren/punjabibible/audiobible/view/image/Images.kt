/*
 * Provides the image viewers and the favourites screen. ImagePager serves both the wallpaper
 * viewer and the favourite viewer. Its caller supplies one function that picks the shown list from
 * the current favourites and another that builds the download route for a page. Favourites are
 * read from preferences into state and read again after each heart toggle, so the heart updates at
 * once, and so do the pages in the favourites viewer. The favourites screen reads both lists on
 * entry and shows them on an image tab and a video tab.
 */
package com.selriren.punjabibible.audiobible.view.image

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.R
import com.selriren.punjabibible.audiobible.view.AssetImage
import com.selriren.punjabibible.audiobible.view.Favourites
import com.selriren.punjabibible.audiobible.view.ImageGrid
import com.selriren.punjabibible.audiobible.view.TitleBar
import com.selriren.punjabibible.audiobible.view.video.VideoRow
import com.selriren.punjabibible.audiobible.view.wallpaper.wallpaperImages

/** A heart, filled while [favourite]; a tap toggles it. */
@Composable
fun Heart(favourite: Boolean, onToggle: () -> Unit) {
    IconButton(onClick = onToggle) {
        Icon(if (favourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, stringResource(R.string.favourite), tint = Color.Red)
    }
}

/** A pager over [images] from [index], with a heart for the favourites and Download for the shown image. */
@Composable
private fun ImagePager(
    mainActivity: MainActivity, navController: NavHostController, title: String, index: String,
    images: (List<String>) -> List<String>, download: (Int, String) -> String
) {
    // Held in state so that a toggle recomposes the pager. The list is read again from storage
    // rather than edited locally, so it matches what was written.
    var favourites by remember { mutableStateOf(Favourites.images(mainActivity)) }
    // In the favourites viewer, shown is the favourites list itself, so removing the heart from an
    // image removes its page. In a wallpaper category, shown ignores favourites.
    val shown = images(favourites)
    // The page count follows shown.size, and a non-numeric index starts the pager at 0.
    val pager = rememberPagerState(index.toIntOrNull() ?: 0) { shown.size }
    Column(Modifier.fillMaxSize()) {
        TitleBar(title, navController)
        // The pager is still composed when the list is empty, with zero pages, below the message.
        if (shown.isEmpty()) Text(stringResource(R.string.nothing_saved), Modifier.padding(16.dp))
        HorizontalPager(pager, Modifier.weight(1f)) { page -> AssetImage(shown[page], Modifier.fillMaxSize().padding(16.dp)) }
        // getOrNull covers a current page past the end, for example after the last favourite is
        // removed, so the action row disappears instead of failing.
        shown.getOrNull(pager.currentPage)?.let { path ->
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Heart(path in favourites) {
                    Favourites.toggleImage(mainActivity, path)
                    favourites = Favourites.images(mainActivity)
                }
                // The route is built from the current page at tap time, not from the page showing
                // when the row was drawn.
                Button(onClick = { navController.navigate(download(pager.currentPage, path)) }, Modifier.weight(1f)) {
                    Text(stringResource(R.string.download))
                }
            }
        }
    }
}

@Composable
fun singleimage(index: String, mainActivity: MainActivity, navController: NavHostController, categoryname: String, categoryid: String) {
    // Category images are loaded once per entry. They do not depend on favourites, so the selector
    // lambda returns them unchanged.
    val images = remember { wallpaperImages(mainActivity, categoryid) }
    // The path is encoded because asset paths contain slashes, which would otherwise split the
    // route into extra segments.
    ImagePager(mainActivity, navController, categoryname, index, { images }) { page, path -> "download/$page/${Uri.encode(path)}" }
}

/**
 * The favourite viewer's download route carries only the page index, so the image is identified by
 * its position in the favourites list.
 */
@Composable
fun favouritequotes(navController: NavHostController, mainactivity: MainActivity, index: String) =
    ImagePager(mainactivity, navController, stringResource(R.string.menu_favourites), index, { it }) { page, _ -> "favwallpaper/$page" }

/** The favourite images and videos on two tabs; [position] picks the tab. */
@Composable
fun favouriteScreen(navController: NavHostController, mainActivity: MainActivity, position: String) {
    // A non-numeric position selects tab 0, the images tab.
    var tab by remember { mutableStateOf(position.toIntOrNull() ?: 0) }
    // Both lists are read once with remember, so they are not refreshed while this screen stays
    // composed.
    val images = remember { Favourites.images(mainActivity) }
    val videos = remember { Favourites.videos(mainActivity) }
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.menu_favourites), navController)
        TabRow(tab) {
            listOf(R.string.tab_images, R.string.tab_videos).forEachIndexed { i, label ->
                Tab(tab == i, { tab = i }, text = { Text(stringResource(label)) })
            }
        }
        // The empty message checks only the list of the selected tab.
        if ((if (tab == 0) images else videos).isEmpty()) Text(stringResource(R.string.nothing_saved), Modifier.padding(16.dp))
        if (tab == 0) ImageGrid(images) { navController.navigate("favimage/$it") }
        else LazyColumn {
            // A video's route carries its encoded image path and its id; the title is not passed.
            items(videos) { video ->
                VideoRow(video) { navController.navigate("favvideo/${Uri.encode(video.getString("image"))}/${video.getString("id")}") }
            }
        }
    }
}
