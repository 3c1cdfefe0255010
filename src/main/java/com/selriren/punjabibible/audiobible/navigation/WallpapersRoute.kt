/*
 * Shows the wallpapers of one image category. It passes "WallScreen" to
 * utils.setScreenBackCondition, then gives the "imagecategoryid" and "imagecategoryname" arguments
 * to wallpapers.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.utils
import com.selriren.punjabibible.audiobible.view.wallpaper.wallpapers

internal class WallpapersRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("WallScreen")
        // A missing bundle or key becomes the text "null", so wallpapers always receives two
        // non-null strings.
        val imagecategory_id = it.arguments?.getString("imagecategoryid").toString()
        val imagecategory_name = it.arguments?.getString("imagecategoryname").toString()
        wallpapers(mainActivity, navController , imagecategory_id, imagecategory_name)
    }
}
