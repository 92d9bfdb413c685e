/*
 * Each test builds a bare ComponentActivity that hosts a two-destination NavHost and lets the
 * sender hand a made-up ChannelModel to PlayerPage. It then searches the view tree for the
 * PlayerView and returns its Player. The rtmp test expects the load to fail with an RTMP error
 * before any HTTP request for the playlist. The http test expects STATE_READY and an HLS manifest
 * loaded from that exact URL.
 */
package com.garvovan.arabictv.page

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garvovan.arabictv.DataServerRule
import com.garvovan.arabictv.awaitNode
import com.garvovan.arabictv.core.ChannelModel
import com.garvovan.arabictv.core.Route
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The page's choice of media source: a url starting with "rtmp" plays through the RTMP data source, any other as HLS.
 * The sample data has no rtmp channel, so the page is opened here the way the channel lists open it (the channel in
 * the sender's saved state, then navigate) with a channel made for the test.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerSourceTest {
    /**
     * Kept as a field so the tests can reach data.server for its base URL and served().
     */
    private val data = DataServerRule()
    private val rule = createEmptyComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(data).around(rule)

    private fun open(url: String): Player {
        // setup() takes the activity through create, start and resume, so it has a window before
        // content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "sender") {
                composable("sender") {
                    Text("sender")
                    LaunchedEffect(Unit) {
                        // The channel goes into the sender's saved state before navigate(); after
                        // navigating, currentBackStackEntry would already be the player.
                        navController.currentBackStackEntry?.savedStateHandle?.set("channel", ChannelModel("Test", "", "Tests", url))
                        navController.navigate(Route.PLAYER_PAGE)
                    }
                }
                composable(Route.PLAYER_PAGE) { PlayerPage(navController) }
            }
        }
        // Waiting for the channel name "Test" means the player page has composed, so its
        // PlayerView is attached.
        rule.awaitNode(hasText("Test"))
        // This is a recursive depth-first search that returns the first PlayerView found.
        fun find(view: View): PlayerView? = view as? PlayerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // This fails the test if no PlayerView exists or no player has been attached to it yet.
        return find(activity.window.decorView)!!.player!!
    }

    @Test
    fun anRtmpUrlPlaysThroughTheRtmpDataSource() {
        val player = open(data.server.baseUrl().replace("http", "rtmp") + "hls/demo.m3u8")
        // This waits up to 60 s for the page's error text before reading the error.
        rule.awaitNode(hasText("Stream not available"), timeoutMillis = 60_000)
        val error = rule.runOnIdle { player.playerError }!!
        assertTrue(error.sourceException.message!!.contains("RTMP")) // the RTMP stand-in failed the load
        // The HTTP server never served the playlist, so the RTMP path made no HTTP request.
        assertFalse(data.server.served("hls/demo.m3u8"))
    }

    @Test
    fun anyOtherUrlPlaysAsHls() {
        val url = data.server.baseUrl() + "hls/demo.m3u8"
        val player = open(url)
        // The player is read through runOnIdle so that its state is polled on the main thread.
        rule.waitUntil(10_000) { rule.runOnIdle { player.playbackState } == Player.STATE_READY }
        // The loaded media playlist's base URI must be the URL that was passed in, which shows the
        // HLS source loaded that exact address.
        assertEquals(url, (rule.runOnIdle { player.currentManifest } as HlsManifest).mediaPlaylist.baseUri)
    }
}
