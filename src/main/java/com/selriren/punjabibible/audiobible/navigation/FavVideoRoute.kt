/*
 * Builds the favourite video screen from two route arguments, "videoimage" and "id". It reads both
 * from the back-stack entry and hands them to favvideo with the stored controller and activity.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.utils
import com.selriren.punjabibible.audiobible.view.video.favvideo

//Fav Video Screen
class FavVideoRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,

    ) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("videofavScreen")
        // Each argument is read separately through arguments!!, so a missing bundle throws before
        // favvideo is called, while a missing key only turns into the string "null".
        favvideo(
            navController = navController,
            mainactivity = mainActivity,
            videoimage = it.arguments!!.getString("videoimage").toString(),
            id = it.arguments!!.getString("id").toString()
        )
    }
}
