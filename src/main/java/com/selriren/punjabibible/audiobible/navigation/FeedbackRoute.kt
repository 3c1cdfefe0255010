/*
 * Opens the feedback screen, forwarding the "screenName" route argument to feedback together with
 * the stored controller and activity.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.feedback
import com.selriren.punjabibible.audiobible.view.utils

//Feedback screen
class FeedbackRoute(
    private val navController: NavHostController, private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("FeedbackScreen")
        // The arguments are positional, so any change to feedback's parameter order needs this
        // call changed too. A missing bundle throws through !!, and a missing key yields "null".
        feedback(navController, mainActivity, it.arguments!!.getString("screenName").toString())
    }
}
