/*
 * Fills a lazy list with the home drawer: a banner, one tappable row per sidebar menu entry, then
 * help items and app items, with a padded divider before each of those last two groups. The class
 * itself is the content function, so each invocation reads sidebarMenu.value afresh.
 */
package com.garvovan.arabictv.page

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.garvovan.arabictv.component.DrawerRow
import com.garvovan.arabictv.core.SidebarItem
import com.garvovan.arabictv.ui.theme.TColor

internal class HomeSidebarContent(
    private val sidebarMenu: State<List<SidebarItem>>,
    private val navController: NavController,
    private val context: Context,
) : (LazyListScope) -> Unit {
    /**
     * Items appear in call order. Row colours cycle by index, so with four colours index 5 uses
     * TColor[1]. A null title shows as empty text, and a tap builds a HomeCategoryNavAction for
     * that item and runs it at once.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { HomeSidebarBannerSection() }
        // Sidebar menu items
        lazyColumn.itemsIndexed(items = sidebarMenu.value) { index, item ->
            DrawerRow(
                title = item.title?: "",
                color = TColor[index % TColor.size],
                onClick = {
                    HomeCategoryNavAction(navController = navController, data = item)()
                },
            )
        }

        lazyColumn.item { Divider(modifier = Modifier.padding(vertical = 16.dp)) }
        lazyColumn.helpItems(context = context)

        lazyColumn.item { Divider(modifier = Modifier.padding(vertical = 16.dp)) }

        lazyColumn.appItems(context = context, navController = navController)
    }
}
