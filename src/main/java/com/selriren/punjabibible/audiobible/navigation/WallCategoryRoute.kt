/*
 * Shows the wallpaper category screen after passing "WallScreen" to utils.setScreenBackCondition
 * and false to setWallcat.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.utils
import com.selriren.punjabibible.audiobible.view.wallpaper.setWallcat
import com.selriren.punjabibible.audiobible.view.wallpaper.wallpapercategory

internal class WallCategoryRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        // WallpapersRoute passes this same "WallScreen" tag, so the two screens are not told apart
        // by it.
        utils.setScreenBackCondition("WallScreen")
        // Runs before wallpapercategory composes, and again on every recomposition.
        setWallcat(false)
        wallpapercategory(navController, mainActivity)
    }
}
