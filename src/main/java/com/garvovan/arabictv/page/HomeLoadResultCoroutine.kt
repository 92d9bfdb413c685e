/*
 * Stores loaded channel and menu lists in the view model and sets the shared status to SUCCESS.
 */
package com.garvovan.arabictv.page

import androidx.compose.runtime.MutableState
import com.garvovan.arabictv.core.APILoading
import com.garvovan.arabictv.core.ChannelModel
import com.garvovan.arabictv.core.SidebarItem
import com.garvovan.arabictv.core.VM

class HomeLoadResultCoroutine(
    private val model: VM,
    private val channelList: List<ChannelModel>?,
    private val menuList: List<SidebarItem>?,
    private val apiStatus: MutableState<APILoading>
) {
    operator fun invoke() {
        // The casts need non-null lists; a null one throws before apiStatus changes, so SUCCESS
        // follows only after both lists are stored.
        model.setFullChannel(channelList as List<ChannelModel>)
        model.setDrawerMenu(menuList as List<SidebarItem>)
        apiStatus.value = APILoading.SUCCESS
    }
}
