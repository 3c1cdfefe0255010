/*
 * Serves the splash destination by tagging the screen and composing AnimationScreen with the
 * controller and activity supplied when the route object was built.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.AnimationScreen
import com.selriren.punjabibible.audiobible.view.utils

//splash screen
class SplashRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,

    ) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
       // Because this is a composable body, the tag call reruns on every recomposition, always
       // just before AnimationScreen.
       utils.setScreenBackCondition("SplashScreen")
        AnimationScreen(
            navController = navController,
            mainactivity = mainActivity
        )
    }
}
