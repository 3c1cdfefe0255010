/*
 * Shows the videos of one category. It passes "videoshow" to utils.setScreenBackCondition, then
 * gives the "category_id" and "category_name" arguments to video_show.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.utils
import com.selriren.punjabibible.audiobible.view.video.video_show

internal class VideosRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("videoshow")
        // Both reads throw if the entry has no argument bundle, but a missing key reaches
        // video_show as null.
        video_show(
            navController,
            mainActivity,
            it.arguments!!.getString("category_id"),
            it.arguments!!.getString("category_name")
        )
    }
}
