package com.garvovan.arabictv.core

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvovan.arabictv.page.HomeLoadCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The pages' data: Home's channels and drawer menu, and the open category's channels. Setters run on Main. */
class VM : ViewModel() {
    private val _fullChannel = MutableLiveData<List<ChannelModel>>()
    val fullChannel: LiveData<List<ChannelModel>> = _fullChannel

    private val _drawerMenu = MutableLiveData<List<SidebarItem>>()
    val drawerMenu: LiveData<List<SidebarItem>> = _drawerMenu

    private val _categoryChannel = MutableStateFlow<List<ChannelModel>>(emptyList())
    val categoryChannel: Flow<List<ChannelModel>> = _categoryChannel

    /**
     * Home's load steps: fetch the channels and the menu, then store both here and set [apiStatus] to SUCCESS.
     * A fetch that fails throws to the caller.
     */
    suspend fun getAllChannel(context: Context, apiStatus: MutableState<APILoading>) =
        HomeLoadCoroutine(context, this, apiStatus)()

    fun setFullChannel(list: List<ChannelModel>) {
        _fullChannel.value = list
    }

    fun setDrawerMenu(list: List<SidebarItem>) {
        _drawerMenu.value = list
    }

    fun setCategoryChannel(list: List<ChannelModel>) {
        _categoryChannel.value = list
    }
}
