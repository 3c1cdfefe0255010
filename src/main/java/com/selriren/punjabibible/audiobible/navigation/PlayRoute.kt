/*
 * Shows the video player. It passes "videoplay" to utils.setScreenBackCondition, then gives the
 * "index", "video_id" and "category_name1" arguments to video_play.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.utils
import com.selriren.punjabibible.audiobible.view.video.video_play

internal class PlayRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("videoplay")
        // Each !! throws if the entry has no argument bundle. A missing key is still passed on as
        // null, since no toString is applied.
        video_play(
            navController,
            mainActivity,
            it.arguments!!.getString("index"),
            it.arguments!!.getString("video_id"),
            it.arguments!!.getString("category_name1")
        )
    }
}
