/*
 * Holds the shared helpers for content and favourites, plus small reusable composables. Content
 * re-reads the bundled content.json asset on every list call and returns the array under the given
 * key as JSON objects. Favourites keeps image paths and video objects as JSON array strings in the
 * favourites preferences. Each toggle reads the whole list, changes it and writes it back. The
 * composables decode asset images, lay them out in tappable grids, and build category lists whose
 * taps navigate with the category id and the encoded name.
 */
package com.selriren.punjabibible.audiobible.view

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.R
import org.json.JSONArray
import org.json.JSONObject

/** The app's content: one JSON asset holding categories, images, videos, festivals and prayers. */
object Content {
    /**
     * Opens and parses the whole asset on every call. getJSONArray throws JSONException when the
     * key is absent.
     */
    fun list(context: Context, key: String): List<JSONObject> =
        objects(JSONObject(context.assets.open("content.json").reader().readText()).getJSONArray(key))

    /**
     * Builds a list of array.length() elements by index. getJSONObject throws if an element is not
     * an object.
     */
    fun objects(array: JSONArray) = List(array.length()) { array.getJSONObject(it) }

    fun strings(array: JSONArray) = List(array.length()) { array.getString(it) }
}

/** The user's favourite images (asset paths) and videos (id, image, title), kept in SharedPreferences. */
object Favourites {
    fun images(context: Context): List<String> = Content.strings(read(context, "images"))

    fun videos(context: Context): List<JSONObject> = Content.objects(read(context, "videos"))

    /**
     * Toggles by membership. A path that is already present is removed; otherwise it is appended,
     * so the list keeps the order in which favourites were added.
     */
    fun toggleImage(context: Context, path: String) =
        write(context, "images", images(context).let { if (path in it) it - path else it + path })

    fun toggleVideo(context: Context, video: JSONObject) {
        val videos = videos(context)
        // Videos are matched by their id field, because every read builds new JSONObjects that
        // would never be equal by identity.
        val others = videos.filter { it.getString("id") != video.getString("id") }
        // If filtering shrank the list, the video was already a favourite and the filtered list is
        // saved. Otherwise the video is appended.
        write(context, "videos", if (others.size < videos.size) others else videos + video)
    }

    private fun prefs(context: Context) = context.getSharedPreferences("favourites", Context.MODE_PRIVATE)

    /**
     * A missing key falls back to an empty JSON array, so the first read returns an empty list.
     */
    private fun read(context: Context, key: String) = JSONArray(prefs(context).getString(key, "[]"))

    private fun write(context: Context, key: String, items: List<Any>) =
        prefs(context).edit().putString(key, JSONArray(items).toString()).apply()
}

/** An image from the app's assets, described by its path. */
@Composable
fun AssetImage(path: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Keyed on path, so each path is decoded once and reused across recompositions. use closes the
    // asset stream after decoding.
    val bitmap = remember(path) { context.assets.open(path).use { BitmapFactory.decodeStream(it) }.asImageBitmap() }
    Image(bitmap, path, modifier, contentScale = ContentScale.Crop)
}

/** A grid of asset images; a tap passes on the tapped image's index. */
@Composable
fun ImageGrid(images: List<String>, onClick: (Int) -> Unit) {
    LazyVerticalGrid(GridCells.Fixed(3), Modifier.padding(4.dp)) {
        // The grid is three cells wide, and each cell has a width-to-height ratio of 0.75. The
        // callback receives the image's position in images, not its path.
        itemsIndexed(images) { i, path -> AssetImage(path, Modifier.padding(4.dp).aspectRatio(0.75f).clickable { onClick(i) }) }
    }
}

/** A title bar whose back arrow goes back one screen. */
@Composable
fun TitleBar(title: String, navController: NavHostController) {
    val back = stringResource(R.string.back)
    // The arrow pops the NavController directly, so it does not go through MainActivity's back
    // callback.
    TopAppBar(title = { Text(title) }, navigationIcon = {
        IconButton(onClick = { navController.popBackStack() }, Modifier.semantics { contentDescription = back }) { HomeBackIcon() }
    })
}

/** A titled list of categories; a tap opens "[route]/id/name" for the tapped one. */
@Composable
fun CategoryList(title: String, navController: NavHostController, categories: List<JSONObject>, route: String) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(title, navController)
        LazyColumn {
            items(categories) { category ->
                Text(category.getString("name"), Modifier.fillMaxWidth().clickable {
                    // The name is URL-encoded so that spaces or slashes in it cannot break the
                    // route's path segments. The id is inserted unchanged.
                    navController.navigate("$route/${category.getString("id")}/${Uri.encode(category.getString("name"))}")
                }.padding(16.dp))
                Divider()
            }
        }
    }
}
