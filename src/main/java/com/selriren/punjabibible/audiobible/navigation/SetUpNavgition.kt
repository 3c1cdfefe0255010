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
        composable("splash") { SetUpNavgitionKt_SetUpNavigation_1_25(navController, mainActivity)(it) }
        composable("menu") { SetUpNavgitionKt_SetUpNavigation_1_3(navController, mainActivity)(it) }
        composable("wallcategory") { SetUpNavigationLambda15(navController, mainActivity)(it) }
        composable("wallpapers/{imagecategoryid}/{imagecategoryname}") { SetUpNavigationLambda16(mainActivity, navController)(it) }
        composable("image/{index}/{value}/{id}") { SetUpNavigationLambda12(mainActivity, navController)(it) }
        composable("download/{index}/{value}") { SetUpNavgitionKt_SetUpNavigation_1_27(mainActivity, navController)(it) }
        composable("favourites/{position}") { SetUpNavigationLambda14(navController, mainActivity)(it) }
        composable("favimage/{index}") { SetUpNavgitionKt_SetUpNavigation_1_23(navController, mainActivity)(it) }
        composable("favwallpaper/{index}") { SetUpNavgitionKt_SetUpNavigation_1_24(navController, mainActivity)(it) }
        composable("favvideo/{videoimage}/{id}") { SetUpNavgitionKt_SetUpNavigation_1_26(navController, mainActivity)(it) }
        composable("videocategory") { SetUpNavigationLambda17(navController, mainActivity)(it) }
        composable("videos/{category_id}/{category_name}") { SetUpNavigationLambda18(navController, mainActivity)(it) }
        composable("play/{index}/{video_id}/{category_name1}") { SetUpNavigationLambda19(navController, mainActivity)(it) }
        composable("calendar") { SetUpNavgitionKt_SetUpNavigation_1_30(mainActivity, navController)(it) }
        composable("prayers/{index}") { SetUpNavigationLambda2(mainActivity, navController)(it) }
        composable("subscription") { SetUpNavigationLambda13(mainActivity)(it) }
        composable("feedback/{screenName}") { SetUpNavgitionKt_SetUpNavigation_1_21(navController, mainActivity)(it) }
        composable("about") { SetUpNavgitionKt_SetUpNavigation_1_22(navController, mainActivity)(it) }
        composable("privacy") { SetUpNavgitionKt_SetUpNavigation_1_29(navController, mainActivity)(it) }
        composable("terms") { SetUpNavgitionKt_SetUpNavigation_1_28(navController, mainActivity)(it) }
    }
}
