/*
 * Wraps the AboutUs composable as a navigation destination: the callable object keeps the
 * controller and activity given at construction and hands both to AboutUs each time the route is
 * composed.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.AboutUs
import com.selriren.punjabibible.audiobible.view.utils

//AboutUs screen
class AboutUsRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,

    ) {
    /**
     * The operator modifier lets a route instance be called like a function with a back-stack
     * entry, and the body reruns on each recomposition.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("AboutUsScreen")
        AboutUs(
            navController = navController, mainactivity = mainActivity
        )
    }
}
