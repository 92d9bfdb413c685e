/*
 * Sends the navigation controller to the other-apps page route.
 */
package com.garvovan.arabictv.page

import androidx.navigation.NavController
import com.garvovan.arabictv.core.Route

fun openOtherApps(navController: NavController) {
   navController.navigate(Route.OTHER_APPS_PAGE)
}
