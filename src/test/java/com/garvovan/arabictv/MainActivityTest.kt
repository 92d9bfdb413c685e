/*
 * Checks the splash MainActivity starts on and its move to Home, running the delay on the main
 * looper's shadow clock. The outer DataServerRule serves the channel list that the second test
 * taps.
 */
package com.garvovan.arabictv

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val data = DataServerRule()
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(data).around(rule)

    @Test
    fun startsOnTheSplashThenShowsHomeAfterOneSecond() {
        // Checked right after launch, before any looper time has run.
        rule.onNodeWithText("Arabic TV").assertIsDisplayed()
        rule.onNodeWithContentDescription("arabic walpaper").assertIsDisplayed()

        // The splash leaves through a Handler posted on the main looper: its clock is the one that runs the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // One second on the looper clock is enough for Home to replace the splash and its image.
        rule.onNodeWithText("Home").assertIsDisplayed()
        rule.onNodeWithContentDescription("arabic walpaper").assertDoesNotExist()
    }

    @Test
    fun aChannelTappedAsSoonAsHomeListsItStaysOpen() {
        // awaitText advances the clock until Home lists the channel, so the tap lands on the first
        // list shown.
        rule.awaitText("Demo News")
        rule.onNodeWithText("Demo News").performClick()
        rule.awaitNode(hasText("For full screen video", substring = true))

        // The splash navigates to Home once: no later navigation replaces the player page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // idleFor runs the delayed looper tasks, and waitForIdle lets composition settle before
        // the page is checked.
        rule.waitForIdle()
        rule.onNodeWithText("For full screen video", substring = true).assertIsDisplayed()
        rule.onNodeWithText("Match Live").assertDoesNotExist() // Home's list
    }
}
