/*
 * Shows a screen listing other apps as a three-column grid, where each cell has a logo, a title
 * and a description. The app list comes from fetchApps, which runs once on an IO thread, and the
 * result is written back on the main thread into Compose state. Until that result arrives the list
 * is empty, so the grid renders no cells. Tapping a cell opens that entry's "url" through an
 * ACTION_VIEW intent, and the back arrow pops the navigation back stack. A preview function wraps
 * the page in the app theme with its own nav controller.
 */
package com.garvovan.arabictv.page

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.gson.JsonArray
import com.garvovan.arabictv.component.AppBar
import com.garvovan.arabictv.component.UrlImage
import com.garvovan.arabictv.core.fetchApps
import com.garvovan.arabictv.ui.theme.ArabicTVTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OtherAppsPage(navController: NavController) {
    val context = LocalContext.current
    // The list starts as an empty JsonArray, so items(0) draws nothing until data arrives. The
    // fetch must assign a new array to this state to trigger recomposition, because adding to the
    // existing array would not be observed.
    var apps by remember { mutableStateOf(JsonArray()) }
    // The Unit key makes this effect run once when the page enters composition, not again on each
    // recomposition.
    LaunchedEffect(Unit) {
        try {
            // The network or disk work runs on the IO dispatcher so the fetch does not block the
            // UI thread.
            GlobalScope.launch(Dispatchers.IO) {
                val fetchedApps = fetchApps(context)
                // Compose state is written back on the main thread, and this assignment recomposes
                // the grid with the fetched entries.
                withContext(Dispatchers.Main) {
                    apps = fetchedApps
                }
            }
        } catch (e: Exception) {

        }
    }

    Scaffold(topBar = {
        AppBar(
            title = "Other Apps", icon = Icons.Filled.ArrowBack, onClick = {
                navController.popBackStack()
            })
    }) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize().background(Color.White).padding(12.dp)
        ) {
            Column {
                Text(
                    text = "Other Apps from Example Studio, These apps are free to use and available in all countries through playstore and other sources",
                    style = MaterialTheme.typography.caption.copy(fontSize = 15.sp)
                )
                Spacer(modifier = Modifier.height(20.dp))
                // With three fixed columns, seven apps lay out as three rows, and the last row
                // holds one cell.
                LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                    // Each cell reads the "url", "logo", "title" and "description" keys from the
                    // JSON object at index i.
                    items(apps.size()) { i ->
                        Column(
                            modifier = Modifier.padding(8.dp).clickable {
                                // The URL is looked up when the user taps, using whatever array
                                // the state holds at that moment.
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(apps[i].asJsonObject.get("url").asString)
                                )
                                context.startActivity(intent)
                            },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The 2dp padding is applied after the 70dp size, so the logo is drawn
                            // in the inner 66dp square.
                            Card(
                                modifier = Modifier.width(70.dp).height(70.dp).padding(2.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = 4.dp
                            ) {
                                // The loading and failure slots are empty, so the card stays blank
                                // while the image loads or if it fails.
                                UrlImage(
                                    apps[i].asJsonObject.get("logo").asString,
                                    Modifier.fillMaxSize(),
                                    ContentScale.Fit,
                                    loading = {},
                                    failure = {}
                                )
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                            Text(
                                text = apps[i].asJsonObject.get("title").asString,
                                style = MaterialTheme.typography.h5.copy(
                                    fontSize = 15.sp,
                                    textAlign = TextAlign.Center
                                )
                            )
                            Text(
                                text = apps[i].asJsonObject.get("description").asString,
                                style = MaterialTheme.typography.caption.copy(
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                    }
                }
            }

        }
    }

}

@Composable
fun OtherAppsPreview() {
    // The controller is created here so the page can be rendered on its own in the preview.
    val controller = rememberNavController()
    ArabicTVTheme {
        OtherAppsPage(controller)
    }
}
