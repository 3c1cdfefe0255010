/*
 * Serves the calendar destination. It records a screen tag, passes false to
 * setCalenderAppinfocall, and then composes sample_calendar with the activity and controller given
 * at construction.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.sample_calendar
import com.selriren.punjabibible.audiobible.view.setCalenderAppinfocall
import com.selriren.punjabibible.audiobible.view.utils

//Calendar screen
class CalendarRoute(
    private val mainActivity: MainActivity, private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Both calls come before sample_calendar, and because they sit in a composable body they
        // repeat on every recomposition of this route.
        utils.setScreenBackCondition("CalendarScreen")
        setCalenderAppinfocall(false)
        sample_calendar(mainActivity = mainActivity, navController)
    }
}
