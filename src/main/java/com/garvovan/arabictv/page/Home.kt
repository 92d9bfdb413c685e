/*
 * Builds the home screen: a scaffold with a menu drawer, a search field that can be shown or
 * hidden, a channel area and an ad banner. On first entry it asks the view model to load every
 * channel on the IO dispatcher. A local LOADING, SUCCESS or ERROR status decides which of three
 * overlays the body shows. Channels and drawer entries come from the view model's LiveData,
 * observed as Compose state. The search text produces a filtered copy of the channel list, which
 * is passed down together with the full list.
 */
package com.garvovan.arabictv.page

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import com.garvovan.arabictv.R
import com.garvovan.arabictv.component.AdBanner
import com.garvovan.arabictv.component.AppBar
import com.garvovan.arabictv.core.APILoading
import com.garvovan.arabictv.core.ChannelModel
import com.garvovan.arabictv.core.VM
import com.garvovan.arabictv.ui.theme.primDark

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun Home(navController: NavController,vm: VM = viewModel()) {

    // The same state object is passed into getAllChannel, so the view model can write to it while
    // loading. This screen then sets SUCCESS or ERROR itself once the call ends.
    val apiStatus = remember { mutableStateOf(APILoading.LOADING) }
    // This is an empty list until the LiveData emits, so the first filter run below works over no
    // channels.
    val channels by vm.fullChannel.observeAsState(emptyList())
    val sidebarMenu = vm.drawerMenu.observeAsState(emptyList())
    val filteredChannels = remember { mutableStateOf<List<ChannelModel>>(emptyList()) }

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val inputvalue = remember {
        mutableStateOf(TextFieldValue())
    }
    val systemUiController = rememberSystemUiController()
    val useDarkIcons = MaterialTheme.colors.isLight
    val searchVisible = remember { mutableStateOf(false) }
    val scaffoldState = rememberScaffoldState()

    // SideEffect runs after every successful recomposition, so both bar colours are applied again
    // each time. Dark icons are the inverse of a light theme: when isLight is true, darkIcons is
    // false and light icons are drawn on primDark.
    SideEffect {
        systemUiController.setStatusBarColor(
            color =  primDark,
            darkIcons = !useDarkIcons
        )
        systemUiController.setNavigationBarColor(
            color = Color.White
        )
    }

    // when channel search
    LaunchedEffect(inputvalue.value.text, channels) {

        // Reruns when the search text or the channel list changes. The match is a case-insensitive
        // substring test, and every channel must have a non-null name or this throws.
        filteredChannels.value = channels.filter {
            it.name!!.contains(inputvalue.value.text, true)
        }
    }

    // Keyed on Unit, so the load runs once each time Home enters composition rather than on every
    // recomposition. It is cancelled if Home leaves composition.
    LaunchedEffect(Unit) {


        // get main channels...
         apiStatus.value = APILoading.LOADING
        // Any Exception thrown from getAllChannel skips the SUCCESS assignment and is caught below
        // as ERROR.
        try {

            // withContext suspends until the load returns, so the catch below sees its failures.
            // SUCCESS is set only after getAllChannel returns on the IO dispatcher.
            withContext(Dispatchers.IO) {
                vm.getAllChannel(context, apiStatus)
                apiStatus.value = APILoading.SUCCESS
            }
        } catch (e: Exception) {
            apiStatus.value = APILoading.ERROR
        }
    }


    // The drawer is opened inside a coroutine because drawerState.open() suspends while the drawer
    // animates.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppBar(title = "Home",
                    elevation =  0.dp,
                    icon = Icons.Rounded.Menu,
                onMenu = {
                    scope.launch { scaffoldState.drawerState.open() }
                },
                actions = {
                    IconButton(onClick = { searchVisible.value = !searchVisible.value }) {
                        Image(painter = painterResource(R.drawable.ic_search),  contentDescription = null )
                    }
                })
        },
        drawerContent= {
           LazyColumn {
               // HomeSidebarContent returns a lambda that is invoked here with this LazyColumn's
               // LazyListScope as its argument. That is how the drawer entries become items of
               // this list.
               HomeSidebarContent(sidebarMenu,navController,context)(this)
           }
        }
    )
   {
         Column(modifier = Modifier.fillMaxSize()) {
              AnimatedVisibility(
                  visible = searchVisible.value,
                  modifier = Modifier.fillMaxWidth().shadow(2.dp)
              ) {
                  HomeSearchField(inputvalue)
              }

              // weight(1f) gives this box whatever height the search field and the banner leave
              // free, which keeps AdBanner at the bottom.
              Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                  // The fully qualified name picks the plain AnimatedVisibility. The ColumnScope
                  // overload would otherwise resolve here, because the Column receiver is still in
                  // scope inside the Box. apiStatus holds a single value, so at most one of the
                  // three overlays is visible at a time.
                  androidx.compose.animation.AnimatedVisibility(visible = apiStatus.value == APILoading.LOADING) {
                      CircularProgressIndicator()
                  }

                  androidx.compose.animation.AnimatedVisibility(
                      visible = apiStatus.value == APILoading.SUCCESS,
                      enter = fadeIn()
                  ) {
                      // the filtered list only applies while a search text is entered
                      HomeChannelSection(
                          inputvalue, filteredChannels, rememberUpdatedState(channels),
                          navController
                      )
                  }

                  // Shown after the load throws. Nothing on this screen starts the load again.
                  androidx.compose.animation.AnimatedVisibility(visible = apiStatus.value == APILoading.ERROR) {
                      Text(text = "Unable to load channels")
                  }
              }

              // Drawn below the weighted box, so it stays visible in every loading state.
              AdBanner()
         }
    }
}
