/*
 * Opens the player page by tapping a Home channel and checks its header, the HLS request to the
 * DataServer, the failure text, fullscreen, back handling and the player's lifecycle. player()
 * finds the ExoPlayer PlayerView under the window's decor view and returns its Player, so tests
 * can read playback state directly. Most reads of player state go through runOnIdle, which runs
 * them on the main thread once Compose is idle. Fullscreen is checked through the requested
 * orientation and the decor view's system UI flags.
 */
package com.garvovan.arabictv

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The player page as a tap on a Home channel opens it, on the data-server stand-in's sample data. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val data = DataServerRule()
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(data).around(rule)

    /**
     * Text shown only on the player page, matched by substring to tell that the page has opened.
     */
    private val hint = "For full screen video"
    private val notAvailable = "Stream not available"

    /** Taps the channel on Home and waits for its player page. */
    private fun open(channel: String) {
        // Waits for Home to list the channel before tapping it.
        rule.awaitText(channel)
        rule.onNodeWithText(channel).performClick()
        rule.awaitNode(hasText(hint, substring = true))
    }

    private fun player(): Player {
        // Depth-first search: the view itself if it is a PlayerView, otherwise the first match
        // among its children in child order, otherwise null.
        fun find(view: View): PlayerView? = view as? PlayerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The two !! fail the test if no PlayerView is found or it has no player yet.
        return rule.runOnIdle { find(rule.activity.window.decorView)!!.player!! }
    }

    /**
     * Polls on the main thread until the player reports STATE_READY, which it reaches only after
     * loading the playlist.
     */
    private fun awaitReady(player: Player) =
        rule.waitUntil(10_000) { rule.runOnIdle { player.playbackState } == Player.STATE_READY }

    /**
     * Dispatches back through the activity's OnBackPressedDispatcher, the path the page's back
     * callbacks receive.
     */
    private fun back() = rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }

    private fun systemUi() = rule.runOnIdle { rule.activity.window.decorView.systemUiVisibility }

    /**
     * The three flags fullscreen must set. Entering is checked with this mask, so any other bits
     * set alongside them do not fail the check.
     */
    private val immersive = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tappingAChannelOpensItsPageWithItsNameCategoryAndLogo() {
        open("Demo News")
        rule.onNodeWithText("Demo News").assertIsDisplayed()
        rule.onNodeWithText("News").assertIsDisplayed() // exactly: the category

        // The logo (logo/news.png, plain red) replaces the spinner left of the name.
        rule.waitUntil(10_000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        val name = rule.onNodeWithText("Demo News").fetchSemanticsNode().boundsInRoot
        val screen = rule.runOnIdle {
            val root = rule.activity.window.decorView
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        }
        // Scans the strip left of the name, at the name's height, for a nearly pure red pixel: red
        // above 240, green and blue below 16.
        val red = (name.top.toInt() until name.bottom.toInt()).any { y ->
            (0 until name.left.toInt()).any { x ->
                val pixel = screen.getPixel(x, y)
                Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16
            }
        }
        assertTrue("the logo shows left of the name", red)
    }

    @Test
    fun thePlayerRequestsTheChannelsPlaylistFromTheServer() {
        rule.awaitText("Demo News")
        // Nothing is requested before the tap, so the served check after it shows the player made
        // the request.
        assertFalse(data.server.served("hls/demo.m3u8"))

        open("Demo News")
        val player = player()
        awaitReady(player)
        assertTrue(data.server.served("hls/demo.m3u8"))
        val manifest = rule.runOnIdle { player.currentManifest } as HlsManifest
        // The base URL changes with the free port, so the expected playlist URI is built from
        // baseUrl.
        assertEquals(data.server.baseUrl() + "hls/demo.m3u8", manifest.mediaPlaylist.baseUri)
        rule.onNodeWithText(notAvailable).assertDoesNotExist()
    }

    @Test
    fun aFailingUrlShowsStreamNotAvailable() {
        open("Match Live") // its url, hls/offline.m3u8, is not on the server
        // Allows up to 60 s, six times awaitNode's default, for the failure to reach the page.
        rule.awaitNode(hasText(notAvailable), timeoutMillis = 60_000)
        rule.onNodeWithText(notAvailable).assertIsDisplayed()
    }

    @Test
    fun theFullscreenButtonSwitchesToLandscapeAndImmersiveModeAndBack() {
        open("Demo News")
        // The same button toggles fullscreen; this first tap enters it.
        rule.onNodeWithContentDescription("FullScreen").performClick()
        rule.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, rule.activity.requestedOrientation)
        assertEquals(immersive, systemUi() and immersive)
        rule.onNodeWithText("Demo News").assertDoesNotExist() // the player fills the screen

        // The second tap leaves fullscreen. Here the whole flag value must be back to
        // SYSTEM_UI_FLAG_VISIBLE, not just the masked bits.
        rule.onNodeWithContentDescription("FullScreen").performClick()
        rule.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, rule.activity.requestedOrientation)
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, systemUi())
        rule.onNodeWithText("Demo News").assertIsDisplayed()
    }

    @Test
    fun backInFullscreenLeavesFullscreenAndStaysOnThePage() {
        open("Demo News")
        rule.onNodeWithContentDescription("FullScreen").performClick()
        rule.waitForIdle()

        // In fullscreen, back must only leave fullscreen: orientation, system UI and the page all
        // return as they were.
        back()
        rule.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, rule.activity.requestedOrientation)
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, systemUi())
        rule.onNodeWithText("Demo News").assertIsDisplayed()
        rule.onNodeWithText(hint, substring = true).assertIsDisplayed()
    }

    @Test
    fun backReturnsToTheListAndReleasesThePlayer() {
        open("Demo News")
        val player = player()
        awaitReady(player)

        // From the normal page, back pops to Home, and the released player falls to STATE_IDLE.
        back()
        rule.awaitText("Home")
        rule.awaitText("Demo News")
        rule.onNodeWithText(hint, substring = true).assertDoesNotExist()
        assertEquals(Player.STATE_IDLE, rule.runOnIdle { player.playbackState }) // released
    }

    @Test
    fun playbackPausesAndResumesWithTheActivityAndIsReleasedWithIt() {
        open("Demo News")
        val player = player()
        awaitReady(player)
        assertTrue(rule.runOnIdle { player.playWhenReady })

        // STARTED takes the resumed activity through pause; the page must clear playWhenReady on
        // pause and set it again on resume.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED) // paused
        assertFalse(rule.runOnIdle { player.playWhenReady })
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        assertTrue(rule.runOnIdle { player.playWhenReady })

        rule.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        assertEquals(Player.STATE_IDLE, player.playbackState) // released
    }
}
