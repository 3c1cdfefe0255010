/*
 * Shows the favourite videos screen. It passes "videofavScreen" to utils.setScreenBackCondition,
 * then gives the "videoimage" and "id" arguments to favvideo.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.utils
import com.selriren.punjabibible.audiobible.view.video.favvideo

/**
 * The favourite video route body in positional form; SetUpNavigation registers FavVideoRoute.
 */
internal class VideoFavScreenRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("videofavScreen")
        // The !! throws on an absent argument bundle, while a missing key becomes the text "null"
        // through toString.
        val videoimage = it.arguments!!.getString("videoimage").toString()
        // The "id" argument is what gets passed as videoname.
        val videoname = it.arguments!!.getString("id").toString()
        favvideo(navController, mainActivity, videoimage,videoname)
    }
}
