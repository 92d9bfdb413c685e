/*
 * Adds one lazy-list item to the drawer with a top spacer and two rows. The first row opens the
 * app's store listing through rateApp, and the second navigates to the other-apps page through
 * openOtherApps.
 */
package com.garvovan.arabictv.page

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Apps
import androidx.compose.material.icons.rounded.StarBorder
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.garvovan.arabictv.component.DrawerRow
import com.garvovan.arabictv.ui.theme.tColor

fun LazyListScope.appItems(
    context: Context,
    navController: NavController
) {
    // Both rows sit inside one item with no key, so the list lays them out and recomposes them as
    // a single unit.
    item {
        Spacer(Modifier.height(8.dp))

        DrawerRow(
            Icons.Rounded.StarBorder,
            "Rate us",
            false,
            tColor[5]
        ) {
            rateApp(context)
        }

        DrawerRow(
            Icons.Rounded.Apps,
            "Other Apps",
            false,
            tColor[6]
        ) {
            openOtherApps(navController)
        }
    }
}
