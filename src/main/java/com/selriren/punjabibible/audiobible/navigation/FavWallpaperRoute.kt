/*
 * Shows the favourite wallpaper screen for the "index" route argument. It tags the screen first
 * and then composes wallpaperfavourite with the stored controller and activity.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.utils
import com.selriren.punjabibible.audiobible.view.wallpaper.wallpaperfavourite

//fav wallpaper screen
class FavWallpaperRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,

    ) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("wallapaperfavScreen")
        // Unlike DownloadRoute, this read uses !!, so an entry with no argument bundle throws
        // instead of passing "null"; a missing "index" key still becomes "null".
        wallpaperfavourite(
            navController = navController,
            mainactivity = mainActivity,
            index = it.arguments!!.getString("index").toString()
        )
    }
}
