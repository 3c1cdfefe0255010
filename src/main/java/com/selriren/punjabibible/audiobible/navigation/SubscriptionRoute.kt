/*
 * Shows the subscription screen after passing "subscription" to utils.setScreenBackCondition.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.subscription
import com.selriren.punjabibible.audiobible.view.utils

internal class SubscriptionRoute(private val mainActivity: MainActivity) {
    /**
     * Reads no arguments from the entry, and subscription receives only the activity, not a
     * navigation controller.
     */
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
