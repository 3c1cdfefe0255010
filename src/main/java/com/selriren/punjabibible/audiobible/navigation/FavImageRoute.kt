/*
 * Opens the favourite quotes screen for one entry. It takes the "index" argument from the
 * back-stack entry and passes it to favouritequotes with the stored controller and activity.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.image.favouritequotes
import com.selriren.punjabibible.audiobible.view.utils

//favourite screen
class FavImageRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,

    ) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("FavScreen")
        // arguments!! throws NullPointerException when the entry has no argument bundle; a bundle
        // without "index" gives the string "null" instead.
        favouritequotes(
            navController = navController,
            mainactivity = mainActivity,
            index = it.arguments!!.getString("index").toString()
        )
    }
}
