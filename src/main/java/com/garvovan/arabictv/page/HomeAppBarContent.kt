/*
 * Draws a single app-bar icon button whose click flips the shared search-visibility flag through
 * HomeToggleSearchAction.
 */
package com.garvovan.arabictv.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class HomeAppBarContent(
    private val searchVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(appBarScope: RowScope) {
        // Keyed on the state object, so recompositions reuse one action, and a new one is built
        // only when a different MutableState is passed.
        val onClick = remember(searchVisible) { HomeToggleSearchAction(searchVisible = searchVisible) }
        IconButton(onClick = onClick, content = {})
    }
}
