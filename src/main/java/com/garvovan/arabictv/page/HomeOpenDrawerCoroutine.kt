/*
 * Suspends until the scaffold's drawer has been opened.
 */
package com.garvovan.arabictv.page

import androidx.compose.material.ScaffoldState

class HomeOpenDrawerCoroutine(
    private val scaffoldState: ScaffoldState
) {
    suspend operator fun invoke() {
        scaffoldState.drawerState.open()
    }
}
