/*
 * Draws the splash and the main menu. The splash animates one value from 0.3 to 1 over 1200 ms and
 * uses it as both the logo's scale and its opacity. When the animation ends, the splash navigates
 * to the menu and removes itself from the back stack. The menu pairs each label resource with a
 * route and navigates on tap. Its text sizes go through getNonScaledSp, so the system font scale
 * does not change them.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.R
import com.selriren.punjabibible.audiobible.getNonScaledSp

/** Splash: the logo grows in, then the menu replaces this screen. */
@Composable
fun AnimationScreen(navController: NavHostController, mainactivity: MainActivity) {
    // Starting at 0.3 rather than 0 shows the logo at 30% of its size and opacity on the first
    // frame.
    val progress = remember { Animatable(0.3f) }
    // Keyed on Unit, so the animation and the navigation run once per entry into composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        progress.animateTo(1f, tween(1200))
        // popUpTo with inclusive removes the splash from the back stack, so going back from the
        // menu cannot return to it.
        navController.navigate("menu") { popUpTo("splash") { inclusive = true } }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(painterResource(R.drawable.logo), stringResource(R.string.app_name),
            Modifier.size(160.dp).scale(progress.value).alpha(progress.value))
    }
}

/** The hub: one row per section, each opening its screen. */
@Composable
fun menuscreen(navController: NavHostController, mainactivity: MainActivity) {
    // The routes that take arguments are given fixed starting values: favourites/0 and prayers/0
    // pass 0 as the starting position, and feedback/MenuScreen names this screen as the sender.
    val rows = listOf(
        R.string.menu_wallpapers to "wallcategory", R.string.menu_favourites to "favourites/0",
        R.string.menu_videos to "videocategory", R.string.menu_calendar to "calendar",
        R.string.menu_miracle_prayers to "prayers/0", R.string.menu_subscription to "subscription",
        R.string.menu_feedback to "feedback/MenuScreen", R.string.menu_about to "about",
        R.string.menu_privacy to "privacy", R.string.menu_terms to "terms"
    )
    Column(Modifier.fillMaxSize()) {
        TopAppBar(title = { Text(stringResource(R.string.app_name)) })
        // The column scrolls so that all ten rows stay reachable on short screens.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // clickable comes before padding, so the whole padded row takes the tap, not only the
            // text.
            rows.forEach { (label, route) ->
                Text(stringResource(label), Modifier.fillMaxWidth().clickable { navController.navigate(route) }.padding(16.dp),
                    fontSize = getNonScaledSp(utils.default_fontSize))
                Divider()
            }
        }
    }
}
