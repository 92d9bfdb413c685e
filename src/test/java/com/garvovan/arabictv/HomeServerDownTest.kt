/*
 * Launches MainActivity while DataServerRule(down = true) points the app at a port whose server is
 * already closed, and checks that Home shows its load-failure text and no sample channel.
 */
package com.garvovan.arabictv

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home as MainActivity starts it while the data server is down. */
@RunWith(RobolectricTestRunner::class)
class HomeServerDownTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(DataServerRule(down = true)).around(rule)

    @Test
    fun showsUnableToLoadChannels() {
        rule.awaitText("Unable to load channels")
        rule.onNodeWithText("Unable to load channels").assertIsDisplayed()
        sampleChannels.keys.forEach { rule.onNodeWithText(it).assertDoesNotExist() }
    }
}
