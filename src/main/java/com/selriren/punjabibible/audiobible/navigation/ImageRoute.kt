/*
 * Shows a single image for a back-stack entry. It passes the "ImageScreen" tag to
 * utils.setScreenBackCondition, reads three string arguments and hands them to singleimage with
 * the activity and controller.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.view.image.singleimage
import com.selriren.punjabibible.audiobible.view.utils

internal class ImageRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("ImageScreen")
        // Each read turns a missing bundle or key into the text "null", so singleimage never
        // receives null.
        val index = it.arguments?.getString("index").toString()
        val categoryname = it.arguments?.getString("value").toString()
        val categoryid = it.arguments?.getString("id").toString()
        singleimage(index, mainActivity, navController,categoryname,categoryid)
    }
}
