/*
 * Shows the channels of one category and opens the player for a tapped channel. It reads the
 * category chosen on the previous page from the back stack and fetches that category's channels
 * off the main thread. The result is stored in the shared VM, and the screen redraws from the VM's
 * categoryChannel flow, not from the fetch result directly. A spinner shows while the list is
 * empty, and the list fades in once it has items. A tapped channel is handed to the player page
 * through saved state, and then the app navigates there.
 */
package com.garvovan.arabictv.page

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.garvovan.arabictv.component.AdBanner
import com.garvovan.arabictv.component.AppBar
import com.garvovan.arabictv.component.ChannelItem
import com.garvovan.arabictv.core.ChannelModel
import com.garvovan.arabictv.core.Route
import com.garvovan.arabictv.core.SidebarItem
import com.garvovan.arabictv.core.VM
import com.garvovan.arabictv.core.fetchCategoryChannels
import com.garvovan.arabictv.ui.theme.PrimDark
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun CategoryPage(navController: NavController, model: VM = viewModel()) {
    // The selected category is handed over through the previous back stack entry's saved state
    val category =
        navController.previousBackStackEntry?.savedStateHandle?.get<SidebarItem>("category")
    val context = LocalContext.current
    // The initial empty list makes the first frame show the spinner until the flow emits.
    val categoryChannels by model.categoryChannel.collectAsState(initial = emptyList())
    val systemUiController = rememberSystemUiController()
    // darkIcons gets the opposite of isLight, so a light theme puts light icons on the PrimDark
    // status bar.
    val useDarkIcons = MaterialTheme.colors.isLight
    // SideEffect runs after every successful composition, so these bar colours are applied again
    // on each recomposition.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = PrimDark,
            darkIcons = !useDarkIcons,
        )
        systemUiController.setNavigationBarColor(color = Color.Black)
    }
    // Keyed on Unit, so the fetch runs once per entry into composition, not on every
    // recomposition. withContext suspends until the fetch returns, so the catch below sees its
    // failures.
    LaunchedEffect(Unit) {
        try {
            withContext(Dispatchers.IO) {
                // If no category was handed over, the !! throws here, the catch below takes it,
                // and no fetch happens.
                val channels = fetchCategoryChannels(context, category?.file!!)
                withContext(Dispatchers.Main) {
                    // The list is published on the main thread, and the flow collected above then
                    // recomposes the page with it.
                    model.setCategoryChannel(channels as List<ChannelModel>)
                }
            }
        } catch (e: Exception) {
        }
    }
    // The title uses the same !! as the fetch, so composing this page needs a handed-over
    // category.
    Scaffold(topBar = {
        AppBar(title = category?.title!!, icon = Icons.Filled.ArrowBack, onClick = {
            navController.popBackStack()
        })
    }) {
        Column {
            // weight(1f) gives this box all the height the column has left, so the banner below
            // keeps its own size at the bottom.
            Box(modifier = Modifier.fillMaxSize().weight(1f)) {
                androidx.compose.animation.AnimatedVisibility(visible = categoryChannels.isEmpty()) {
                    Box(
                        contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()
                    ) {
                        CircularProgressIndicator()
                    }
                }
                // This visibility is the opposite of the spinner's, and the list slides out
                // vertically if it becomes empty again.
                androidx.compose.animation.AnimatedVisibility(
                    visible = categoryChannels.isNotEmpty(),
                    enter = fadeIn(),
                    exit = slideOutVertically(),
                ) {
                    LazyColumn {
                        items(categoryChannels) { channel ->
                            ChannelItem(
                                logo = channel.logo ?: "",
                                name = channel.name!!,
                                category = category?.title!!,
                            ) {
                                // The channel goes into this entry's saved state before navigating,
                                // so the player page finds it in its previous back stack entry,
                                // the same way this page reads "category".
                                navController.currentBackStackEntry?.savedStateHandle?.apply {
                                    set("channel", channel)
                                }
                                // Navigating comes after the set above, so the player page can
                                // read the channel as soon as it is composed.
                                navController.navigate(Route.PLAYER_PAGE)
                            }
                        }
                    }
                }
            }
            // An empty result or a failed fetch leaves the list empty, so the spinner stays above
            // this banner.
            AdBanner()
        }
    }
}
