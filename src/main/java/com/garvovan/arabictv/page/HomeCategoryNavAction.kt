package com.garvovan.arabictv.page

import androidx.navigation.NavController
import com.garvovan.arabictv.core.Route
import com.garvovan.arabictv.core.SidebarItem

class HomeCategoryNavAction(
    private val navController: NavController,
    private val data: SidebarItem
) : () -> Unit {
    override fun invoke() {
        // Stored on the current entry before navigating; with no current entry or arguments, the
        // item is dropped.
        navController.currentBackStackEntry?.arguments?.putParcelable("category", data)
        navController.navigate(Route.CATEGORY_PAGE)
    }
}
