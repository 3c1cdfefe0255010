/*
 * Shows the video category screen. It passes "videocategory" to utils.setScreenBackCondition
 * before videocategory draws with the controller and activity.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.utils
import com.selriren.punjabibible.audiobible.view.video.videocategory

internal class VideoCategoryRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        // This call sits in the composable body, so it runs on each recomposition of the entry,
        // not just once on arrival.
        utils.setScreenBackCondition("videocategory")
        videocategory(navController, mainActivity)
    }
}
