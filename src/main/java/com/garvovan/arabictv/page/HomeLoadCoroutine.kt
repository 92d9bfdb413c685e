/*
 * Loads the channel list and the sidebar menu one after the other, then switches to the main
 * dispatcher to store both in the view model and mark loading as finished.
 */
package com.garvovan.arabictv.page

import android.content.Context
import androidx.compose.runtime.MutableState
import com.garvovan.arabictv.core.APILoading
import com.garvovan.arabictv.core.VM
import com.garvovan.arabictv.core.fetchAllChannels
import com.garvovan.arabictv.core.getMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeLoadCoroutine(
    private val context: Context,
    private val model: VM,
    private val apiStatus: MutableState<APILoading>
) {
    suspend operator fun invoke() {
        // Both fetches run in order on the caller's dispatcher, so the menu request starts only
        // after the channel request returns.
        val channelList = context.fetchAllChannels()
        val menuList = context.getMenu()
        // State updates happen on the main thread
        withContext(Dispatchers.Main) {
            // Either list may be null here and is passed on unchanged.
            HomeLoadResultCoroutine(
                model = model,
                channelList = channelList,
                menuList = menuList,
                apiStatus = apiStatus
            ).invoke()
        }
    }
}
