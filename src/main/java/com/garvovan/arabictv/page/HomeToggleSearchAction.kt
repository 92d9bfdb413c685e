/*
 * Flips the shared search-visibility flag; each call reverses the previous one.
 */
package com.garvovan.arabictv.page

import androidx.compose.runtime.MutableState

class HomeToggleSearchAction(
    private val searchVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        searchVisible.value = !searchVisible.value
    }
}
