/*
 * Builds the video screens: the category list, the videos of one category, and a player screen
 * reached either from a category or from the favourites. Categories come from the
 * "video_categories" content list, and each category's "videos" array holds objects with "id",
 * "title" and "image". video_show sends the row index, the video id and the URI-encoded category
 * name in a "play/..." route. video_play then looks that id up across the videos of every
 * category. VideoScreen is shared by the play and favourites entries, and it keeps its heart state
 * in step with Favourites.
 */
package com.selriren.punjabibible.audiobible.view.video

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.R
import com.selriren.punjabibible.audiobible.view.AssetImage
import com.selriren.punjabibible.audiobible.view.CategoryList
import com.selriren.punjabibible.audiobible.view.Content
import com.selriren.punjabibible.audiobible.view.Favourites
import com.selriren.punjabibible.audiobible.view.TitleBar
import com.selriren.punjabibible.audiobible.view.image.Heart
import org.json.JSONObject

/**
 * Used directly for one category and, as a function reference, by video_play to flatten the videos
 * of all categories into one list.
 */
private fun videos(category: JSONObject) = Content.objects(category.getJSONArray("videos"))

/** A video's image and title in a row that opens it. */
@Composable
fun VideoRow(video: JSONObject, onClick: () -> Unit) {
    // clickable comes before padding, so the 8dp margin is part of the tap area as well.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        AssetImage(video.getString("image"), Modifier.size(64.dp))
        Text(video.getString("title"), Modifier.padding(start = 12.dp))
    }
}

/** The player: a WebView on the video's embed page. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun VideoPlayer(id: String) {
    // The page is loaded only inside the factory lambda, so the WebView keeps its first id for as
    // long as it stays in the composition.
    AndroidView({
        WebView(it).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient makes links on the embed page load inside this WebView instead
            // of going to another app.
            webViewClient = WebViewClient()
            // The height comes from the width: 16 / 9f is float division, so a 360dp-wide player
            // is 202.5dp tall, whereas integer 16 / 9 would give 1.
            loadUrl("https://www.youtube.com/embed/$id")
        }
    }, Modifier.fillMaxWidth().aspectRatio(16 / 9f))
}

/** A video's player, title and a heart that keeps it in the favourite videos or takes it out. */
@Composable
private fun VideoScreen(navController: NavHostController, mainActivity: MainActivity, title: String, video: JSONObject, showImage: Boolean) {
    // The heart starts from whether any saved favourite has the same "id". Because of remember,
    // this is read only once per entry into the screen, and after that the click handler flips the
    // flag locally.
    var favourite by remember { mutableStateOf(Favourites.videos(mainActivity).any { it.getString("id") == video.getString("id") }) }
    Column(Modifier.fillMaxSize()) {
        TitleBar(title, navController)
        // Only the favourites entry passes true; there the image path comes from the route rather
        // than from the content file.
        if (showImage) AssetImage(video.getString("image"), Modifier.fillMaxWidth().height(120.dp))
        VideoPlayer(video.getString("id"))
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the row width left over, which pins the heart to the
            // right edge.
            Text(video.getString("title"), Modifier.weight(1f))
            Heart(favourite) {
                // The saved list changes first and the local flag flips next, so the heart follows
                // each tap without reading Favourites again.
                Favourites.toggleVideo(mainActivity, video)
                favourite = !favourite
            }
        }
    }
}

/**
 * Reads the video categories once per entry into this screen and hands them to CategoryList
 * together with "videos".
 */
@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    val categories = remember { Content.list(mainActivity, "video_categories") }
    CategoryList(stringResource(R.string.menu_videos), navController, categories, "videos")
}

/**
 * Looks up the category whose "id" equals category_id; first throws NoSuchElementException when
 * none matches.
 */
@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) {
    val videos = remember { videos(Content.list(mainActivity, "video_categories").first { it.getString("id") == category_id }) }
    Column(Modifier.fillMaxSize()) {
        TitleBar(category_name.orEmpty(), navController)
        LazyColumn {
            // Each row navigates to "play/<index>/<id>/<encoded name>". For example, index 2 in
            // "Worship Songs" gives "play/2/<id>/Worship%20Songs", because Uri.encode also escapes
            // slashes that would otherwise split the route.
            itemsIndexed(videos) { i, video ->
                VideoRow(video) { navController.navigate("play/$i/${video.getString("id")}/${Uri.encode(category_name)}") }
            }
        }
    }
}

/**
 * Searches the videos of all categories for video_id and takes the first match, so with duplicate
 * ids the earliest category wins; the title bar shows the category name.
 */
@Composable
fun video_play(navController: NavHostController, mainActivity: MainActivity, index: String?, video_id: String?, category_name1: String?) {
    val video = remember { Content.list(mainActivity, "video_categories").flatMap(::videos).first { it.getString("id") == video_id } }
    VideoScreen(navController, mainActivity, category_name1.orEmpty(), video, showImage = false)
}

/**
 * When the id is no longer among the favourites, a stub with only the id and an empty title stands
 * in. In both cases "image" is set from the route, so the image row can be shown.
 */
@Composable
fun favvideo(navController: NavHostController, mainactivity: MainActivity, videoimage: String, id: String) {
    val video = remember {
        (Favourites.videos(mainactivity).firstOrNull { it.getString("id") == id } ?: JSONObject().put("id", id).put("title", ""))
            .put("image", videoimage)
    }
    // The title bar shows the favourites label because this entry has no category name.
    VideoScreen(navController, mainactivity, stringResource(R.string.menu_favourites), video, showImage = true)
}
