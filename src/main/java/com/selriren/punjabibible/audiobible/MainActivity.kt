package com.selriren.punjabibible.audiobible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.selriren.punjabibible.audiobible.navigation.SetUpNavigation
import com.selriren.punjabibible.audiobible.view.utils

/**
 * Back handling is split between the NavHost and the callback registered in onCreate, and both
 * share one controller.
 */
class MainActivity : ComponentActivity() {
    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is stored in a field so the back callback can pop it. It is set during
        // the first composition.
        setContent { SetUpNavigation(rememberNavController().also { navController = it }, this) }
        // The NavHost handles back while it has a screen to go back to; this callback gets the rest.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Finishes only when both values are the pair MenuRoute writes. Any other
                // combination pops the back stack instead.
                if (utils.backCondition == "MenuScreen" && utils.backHandler == "Menu") finish()
                else navController.popBackStack()
            }
        })
    }
}

/** A text size in sp that ignores the system font scale. */
@Composable
fun getNonScaledSp(size: Int): TextUnit = (size / LocalDensity.current.fontScale).sp
