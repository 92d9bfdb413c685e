/*
 * Click callback that opens the scaffold's navigation drawer by launching HomeOpenDrawerCoroutine
 * in the given scope.
 */
package com.garvovan.arabictv.page

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeOpenDrawerAction(
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState
) : () -> Unit {
    override fun invoke() {
        // open() suspends during the animation, so it runs in a launched coroutine and the click
        // returns at once.
        scope.launch { HomeOpenDrawerCoroutine(scaffoldState = scaffoldState).invoke() }
    }
}
