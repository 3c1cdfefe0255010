/*
 * Wraps Privacypolicy as a navigation destination that tags the screen and then passes the
 * controller and activity held since construction.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.Privacypolicy
import com.selriren.punjabibible.audiobible.view.utils

//Privacy and Policy screen
class PrivacyRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,

    ) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // The tag is set during composition, before Privacypolicy is drawn; this route reads
        // nothing from the back-stack entry.
        utils.setScreenBackCondition("privacyScreen")
        Privacypolicy(navController = navController, mainActivity = mainActivity)
    }
}
