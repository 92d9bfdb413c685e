package com.garvovan.arabictv.page

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.garvovan.arabictv.component.ChannelItem
import com.garvovan.arabictv.core.ChannelModel
import com.garvovan.arabictv.core.Route

@Composable
fun HomeChannelSection(
    inputvalue: MutableState<TextFieldValue>,
    filteredChannels: MutableState<List<ChannelModel>>,
    channels: State<List<ChannelModel>>,
    navController: NavController
){
    // Channel list
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Any non-empty query, even a space, shows filteredChannels.
        val showChannels =
            if (inputvalue.value.text.isNotEmpty()) filteredChannels.value else channels.value

        // Every channel needs a name, since !! throws on null. The channel goes under "channel" in
        // the current entry's saved state before navigating; if there is no entry, the put is
        // skipped and navigation still runs.
        items(showChannels) { channel ->
            ChannelItem(
                logoUrl = channel.logo ?: "",
                title = channel.name!!,
                category = channel.category ?: "No category",
                onClick = {
                    navController.currentBackStackEntry?.savedStateHandle?.set("channel", channel)
                    navController.navigate(Route.PLAYER_PAGE)
                },
            )
        }
    }
}
