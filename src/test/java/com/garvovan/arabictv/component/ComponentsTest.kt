/*
 * Replaces MainActivity's content with AppBar, ChannelItem and DrawerRow, called from Kotlin in
 * their positional and named-argument forms, then taps each one and checks the results. clicks
 * records one tag per callback in call order, and events records what OnLifecycleEvent receives.
 * Both are compared only after every tap.
 */
package com.garvovan.arabictv.component

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.StarBorder
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.garvovan.arabictv.MainActivity
import com.garvovan.arabictv.ui.theme.ArabicTVTheme
import com.garvovan.arabictv.ui.theme.TColor
import com.garvovan.arabictv.ui.theme.tColor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The pages' Kotlin names (AppBar, ChannelItem, DrawerRow, ArabicTVTheme, TColor) run the Java components.
@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun kotlinCallersRunTheJavaComponents() {
        val clicks = mutableListOf<String>()
        val events = mutableListOf<Lifecycle.Event>()
        // setContent must run on the UI thread, and it replaces whatever MainActivity had
        // composed.
        rule.runOnUiThread { rule.activity.setContent {
            ArabicTVTheme {
                OnLifecycleEvent { _, event -> events += event }
                Column {
                    AppBar(title = "Home", elevation = 0.dp, icon = Icons.Rounded.Menu, onMenu = { clicks += "menu" },
                        actions = { Text("Search") })
                    AppBar(title = "Category", icon = Icons.Rounded.Menu, onClick = { clicks += "back" })
                    ChannelItem(logoUrl = "", title = "Channel One", category = "NEWS TODAY", onClick = { clicks += "one" })
                    ChannelItem(logo = "", name = "Channel Two", category = "sports") { clicks += "two" }
                    // Positional form: icon, title, a Boolean and a tColor entry, with the click
                    // lambda trailing.
                    DrawerRow(Icons.Rounded.StarBorder, "Rate us", false, tColor[5]) { clicks += "rate" }
                    DrawerRow(title = "Movies", color = TColor[1], onClick = { clicks += "movies" })
                }
            }
        } }
        rule.onNodeWithText("Search").assertIsDisplayed()
        rule.onNodeWithText("News today").assertIsDisplayed()   // the subtitle, lower-cased then capitalised
        rule.onNodeWithText("Sports").assertIsDisplayed()
        // Both app bars show the menu icon under one description: index 0 is the first bar, whose
        // onMenu records "menu", and index 1 is the second, whose onClick records "back".
        rule.onAllNodesWithContentDescription("Menu Icon")[0].performClick()
        rule.onNodeWithText("Category").assertIsDisplayed()
        rule.onAllNodesWithContentDescription("Menu Icon")[1].performClick()
        rule.onNodeWithText("Channel One").performClick()
        rule.onNodeWithText("Channel Two").performClick()
        rule.onNodeWithText("Rate us").performClick()
        rule.onNodeWithText("Movies").performClick()
        // The list must equal the tap order exactly, which also shows that each callback fired
        // once.
        assertEquals(listOf("menu", "back", "one", "two", "rate", "movies"), clicks)
        // The observer must have received events, and the last one must be ON_RESUME for the
        // running activity.
        assertEquals(Lifecycle.Event.ON_RESUME, events.last())
    }
}
