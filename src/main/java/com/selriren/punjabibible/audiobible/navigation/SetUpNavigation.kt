/*
 * Builds the app's navigation graph, which starts at the splash route. Each route string maps to a
 * route object built from the controller and the activity, and that object is then invoked with
 * the back stack entry to draw the screen. Segments in braces are path arguments, so a rename here
 * has to be matched wherever that argument is read. The activity is passed down so that screens
 * can reach assets, preferences and intents.
 */
package com.selriren.punjabibible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.selriren.punjabibible.audiobible.MainActivity

/** Every screen's route; each body reads its arguments under the names given here. */
@Composable
fun SetUpNavigation(navController: NavHostController, mainActivity: MainActivity) {
    NavHost(navController, startDestination = "splash") {
        composable("splash") { SplashRoute(navController, mainActivity)(it) }
        composable("menu") { MenuRoute(navController, mainActivity)(it) }
        composable("wallcategory") { WallCategoryRoute(navController, mainActivity)(it) }
        // Path arguments are cut from the navigated string at each slash, so a value that may
        // contain a slash has to be encoded by the caller, as CategoryList and the image pager do
        // with Uri.encode.
        composable("wallpapers/{imagecategoryid}/{imagecategoryname}") { WallpapersRoute(mainActivity, navController)(it) }
        composable("image/{index}/{value}/{id}") { ImageRoute(mainActivity, navController)(it) }
        composable("download/{index}/{value}") { DownloadRoute(mainActivity, navController)(it) }
        // The menu opens this route as favourites/0, so position arrives as the string "0".
        composable("favourites/{position}") { FavouritesRoute(navController, mainActivity)(it) }
        composable("favimage/{index}") { FavImageRoute(navController, mainActivity)(it) }
        composable("favwallpaper/{index}") { FavWallpaperRoute(navController, mainActivity)(it) }
        composable("favvideo/{videoimage}/{id}") { FavVideoRoute(navController, mainActivity)(it) }
        composable("videocategory") { VideoCategoryRoute(navController, mainActivity)(it) }
        composable("videos/{category_id}/{category_name}") { VideosRoute(navController, mainActivity)(it) }
        composable("play/{index}/{video_id}/{category_name1}") { PlayRoute(navController, mainActivity)(it) }
        composable("calendar") { CalendarRoute(mainActivity, navController)(it) }
        composable("prayers/{index}") { PrayersRoute(mainActivity, navController)(it) }
        composable("subscription") { SubscriptionRoute(mainActivity)(it) }
        // The menu navigates here as feedback/MenuScreen, so screenName carries the name of the
        // screen the user came from.
        composable("feedback/{screenName}") { FeedbackRoute(navController, mainActivity)(it) }
        composable("about") { AboutUsRoute(navController, mainActivity)(it) }
        composable("privacy") { PrivacyRoute(navController, mainActivity)(it) }
        composable("terms") { TermsRoute(navController, mainActivity)(it) }
    }
}
