/*
 * Checks Home's loading spinner, its channel rows with categories and logos, and the app-bar
 * search, against a DataServer started by the outer rule. The server's hold and release let the
 * first test see Home before the channels arrive and again after they do. The spinner and
 * searchButton matchers are shared by the tests. The search tests open the field through the
 * button and type into the node that has a set-text action.
 */
package com.garvovan.arabictv

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home as MainActivity starts it, on the data-server stand-in's sample data. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Kept in a field so tests can hold and release the server and ask what it served.
     */
    private val data = DataServerRule()
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(data).around(rule)

    /**
     * Finds the loading spinner as any indeterminate progress indicator.
     */
    private val spinner = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

    // The app bar's search action: a button that shows only the ic_search image, so it has no text or description.
    private val searchButton = hasClickAction() and SemanticsMatcher("has no label") {
        // A node passes only if it has neither Text nor ContentDescription, which rules out the
        // drawer's "Menu Icon" button.
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    private fun awaitChannels() = sampleChannels.keys.forEach { rule.awaitText(it) }

    @Test
    fun showsTheSpinnerThenEveryChannel() {
        // Holding before Home shows keeps the channel request pending, so the spinner can be seen
        // while no channel is listed.
        data.server.hold()
        rule.awaitText("Home")
        rule.awaitNode(spinner)
        sampleChannels.keys.forEach { rule.onNodeWithText(it).assertDoesNotExist() }

        data.server.release()
        awaitChannels()
        sampleChannels.forEach { (name, category) ->
            rule.onNode(hasText(name) and hasText(category)).assertIsDisplayed()
        }
        rule.waitUntil(10_000) { rule.onAllNodes(spinner).fetchSemanticsNodes().isEmpty() }
        // Each of the four logo paths must have been served, so the count has to reach 4, the
        // number of sample channels.
        rule.waitUntil(10_000) { sampleChannels.keys.size == listOf("news", "world", "sport", "match").count { data.server.served("logo/$it.png") } }
    }

    @Test
    fun searchNarrowsTheListCaseInsensitivelyAndClearingShowsAll() {
        awaitChannels()
        rule.onNode(searchButton).performClick()
        // The text field exists only after the search action is tapped.
        rule.awaitNode(hasSetTextAction())

        // "NE" is in "Demo News", "World News" and "Sport One" whatever the case, not in "Match Live".
        rule.onNode(hasSetTextAction()).performTextInput("NE")
        // Match Live disappearing shows the filter has been applied before the other three are
        // checked.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Match Live")).fetchSemanticsNodes().isEmpty() }
        listOf("Demo News", "World News", "Sport One").forEach { rule.onNodeWithText(it).assertIsDisplayed() }

        rule.onNode(hasSetTextAction()).performTextClearance()
        awaitChannels()
        sampleChannels.keys.forEach { rule.onNodeWithText(it).assertIsDisplayed() }
    }

    @Test
    fun aQueryMatchingNoNameShowsNoChannel() {
        awaitChannels()
        rule.onNode(searchButton).performClick()
        rule.awaitNode(hasSetTextAction())
        rule.onNode(hasSetTextAction()).performTextInput("zzz")
        rule.waitUntil(10_000) {
            sampleChannels.keys.all { rule.onAllNodes(hasText(it)).fetchSemanticsNodes().isEmpty() }
        }
        // An empty result must show no spinner, so an empty filtered list is not mistaken for
        // loading.
        assertTrue(rule.onAllNodes(spinner).fetchSemanticsNodes().isEmpty())
    }
}
