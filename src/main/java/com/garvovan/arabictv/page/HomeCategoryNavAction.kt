package com.garvovan.arabictv.page

import androidx.navigation.NavController
import com.garvovan.arabictv.core.Route
import com.garvovan.arabictv.core.SidebarItem

class HomeCategoryNavAction(
    private val navController: NavController,
    private val data: SidebarItem
) : () -> Unit {
    override fun invoke() {
        // Stored in the current entry's saved state before navigating (its arguments are a copy, so a
        // put there would be lost); with no current entry, the item is dropped.
        navController.currentBackStackEntry?.savedStateHandle?.set("category", data)
        navController.navigate(Route.CATEGORY_PAGE)
    }
}
