/*
 * Shows the favourites screen for a back-stack entry. It first passes the "FavScreen" tag to
 * utils.setScreenBackCondition, then hands the "position" argument to favouriteScreen.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.image.favouriteScreen
import com.selriren.punjabibible.audiobible.view.utils

internal class FavouritesRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("FavScreen")
        // If the bundle or the key is absent, toString yields the text "null".
        val position = it.arguments?.getString("position").toString()
        favouriteScreen(navController, mainActivity, position)
    }
}
