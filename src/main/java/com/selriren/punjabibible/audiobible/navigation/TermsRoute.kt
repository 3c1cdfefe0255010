/*
 * Wraps TermsandCondition as a navigation destination: one tag call, then the screen, using the
 * controller and activity stored at construction.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.TermsandCondition
import com.selriren.punjabibible.audiobible.view.utils

//Term and Condition screen
class TermsRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,

    ) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // This reruns on recomposition, so the tag call repeats each time, always just before
        // TermsandCondition.
        utils.setScreenBackCondition("termsandConditionScreen")
        TermsandCondition(navController = navController, mainActivity = mainActivity)
    }
}
