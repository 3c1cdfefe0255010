/*
 * Serves the menu destination. It is the only route here that sets a back handler value ("Menu")
 * as well as the screen tag, and it does both before composing menuscreen with the stored
 * controller and activity.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.menuscreen
import com.selriren.punjabibible.audiobible.view.utils

//Menu screen
class MenuRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,

    ) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Both utils calls run ahead of menuscreen and repeat on each recomposition, so the tag
        // and the handler value are set again every time this route recomposes.
        utils.setScreenBackCondition("MenuScreen")
        utils.setScreenBackHandler("Menu")
        menuscreen(
            navController = navController, mainactivity = mainActivity
        )
    }
}
