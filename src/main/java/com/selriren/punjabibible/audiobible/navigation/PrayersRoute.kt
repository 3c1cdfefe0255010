/*
 * Shows the detail view of one miracle prayer. It passes "miracleprayerdescription" to
 * utils.setScreenBackCondition, then gives the "index" argument to MiraclePrayersDetailed as
 * miracleprayers_detail_id.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.MiraclePrayersDetailed
import com.selriren.punjabibible.audiobible.view.utils

internal class PrayersRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("miracleprayerdescription")
        // An absent bundle or "index" key arrives as the text "null" rather than causing a crash.
        val miracleprayers_detail_id = it.arguments?.getString("index").toString()
        MiraclePrayersDetailed(mainActivity, navController, miracleprayers_detail_id)
    }
}
