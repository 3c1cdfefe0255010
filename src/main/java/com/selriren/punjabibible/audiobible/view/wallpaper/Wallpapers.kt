/*
 * Builds the wallpaper screens: the category list, an image grid for one category, and a download
 * screen for a picked image or a favourite. Categories come from the "wallpaper_categories"
 * content list, and each has an "id" and an "images" array of asset paths. The grid navigates to
 * "image/<value>/<encoded name>/<category id>". The category list is cached in file-level state
 * guarded by wallcat, and setWallcat(false) makes the next composition read it again. A download
 * copies the asset byte for byte into the app's external pictures directory.
 */
package com.selriren.punjabibible.audiobible.view.wallpaper

import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.R
import com.selriren.punjabibible.audiobible.view.AssetImage
import com.selriren.punjabibible.audiobible.view.CategoryList
import com.selriren.punjabibible.audiobible.view.Content
import com.selriren.punjabibible.audiobible.view.Favourites
import com.selriren.punjabibible.audiobible.view.ImageGrid
import com.selriren.punjabibible.audiobible.view.TitleBar
import org.json.JSONObject
import java.io.File

/**
 * File-level state that lives as long as the process and is shared by every composition of
 * wallpapercategory.
 */
private var wallcat = false
/**
 * Empty until wallpapercategory first loads the categories.
 */
private var categories = listOf<JSONObject>()

/** The "categories loaded" flag: the category list reads them when it is false. */
fun setWallcat(loaded: Boolean) {
    wallcat = loaded
}

/** The images of the wallpaper category [id], in the order of the content file. */
fun wallpaperImages(mainActivity: MainActivity, id: String): List<String> =
    Content.list(mainActivity, "wallpaper_categories").first { it.getString("id") == id }
        .getJSONArray("images").let(Content::strings)

/**
 * The load runs in the composition body rather than in remember, so the list outlives this screen.
 * The first entry reads the content list, and later entries reuse it until setWallcat(false).
 */
@Composable
fun wallpapercategory(navController: NavHostController, mainActivity: MainActivity) {
    if (!wallcat) {
        categories = Content.list(mainActivity, "wallpaper_categories")
        wallcat = true
    }
    CategoryList(stringResource(R.string.menu_wallpapers), navController, categories, "wallpapers")
}

@Composable
fun wallpapers(mainActivity: MainActivity, navController: NavHostController, imagecategory_id: String, imagecategory_name: String) {
    // Read once per entry into the screen; a category with no match makes first throw
    // NoSuchElementException.
    val images = remember { wallpaperImages(mainActivity, imagecategory_id) }
    Column(Modifier.fillMaxSize()) {
        TitleBar(imagecategory_name, navController)
        // The name is URI-encoded so that spaces or slashes cannot break the route's segments.
        ImageGrid(images) { navController.navigate("image/$it/${Uri.encode(imagecategory_name)}/$imagecategory_id") }
    }
}

/** Copies the asset image [path] to the app's pictures folder and names the file in a toast. */
fun saveImage(mainActivity: MainActivity, path: String) {
    // The file is named after the last path segment, so "images/cross2.png" becomes cross2.png,
    // and saving the same image again overwrites it.
    val file = File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), path.substringAfterLast('/'))
    // use closes both streams even when opening or copying throws, and the exception then reaches
    // the button's click handler.
    mainActivity.assets.open(path).use { input -> file.outputStream().use { input.copyTo(it) } }
    Toast.makeText(mainActivity, mainActivity.getString(R.string.saved_as, file.path), Toast.LENGTH_SHORT).show()
}

@Composable
private fun DownloadScreen(mainActivity: MainActivity, navController: NavHostController, title: Int, path: String?) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(title), navController)
        if (path != null) {
            // weight(1f) lets the image fill the height the button leaves.
            AssetImage(path, Modifier.weight(1f).fillMaxWidth().padding(16.dp))
            Button(onClick = { saveImage(mainActivity, path) }, Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.download))
            }
        }
    }
}

@Composable
fun wallpaperdownload(index: String, mainActivity: MainActivity, navController: NavHostController, imageurl: String) =
    DownloadScreen(mainActivity, navController, R.string.menu_wallpapers, imageurl)

/**
 * An index past the end of the saved images gives null through getOrNull, so with two favourites
 * "5" shows only the title bar. A non-numeric index throws NumberFormatException.
 */
@Composable
fun wallpaperfavourite(navController: NavHostController, mainactivity: MainActivity, index: String) =
    DownloadScreen(mainactivity, navController, R.string.menu_favourites, Favourites.images(mainactivity).getOrNull(index.toInt()))
