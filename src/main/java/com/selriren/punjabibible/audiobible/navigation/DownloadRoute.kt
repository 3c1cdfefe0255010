/*
 * Turns a back-stack entry into the wallpaper download screen. It reads the "index" and "value"
 * arguments as strings and passes them to wallpaperdownload, together with the stored activity and
 * controller.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.utils
import com.selriren.punjabibible.audiobible.view.wallpaper.wallpaperdownload

//download image screen
class DownloadRoute(
    private val mainActivity: MainActivity, private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("wallpapersdownloadScreen")
        // Through the safe call, a missing argument bundle or key does not throw; toString on the
        // null result gives the text "null", which wallpaperdownload then receives. Note that the
        // "value" argument arrives as imageurl.
        wallpaperdownload(
            index = it.arguments?.getString("index").toString(),
            mainActivity = mainActivity,
            navController = navController,
            imageurl = it.arguments?.getString("value").toString()
        )
    }
}
