/*
 * Drives MainActivity, with DataServerRule's data, through three screens: Home, the page opened by
 * tapping "Demo News", and the Sports category reached from the menu. After each screen it checks
 * the view tree for an ad banner. findBanner, the view-tree search defined alongside AdsTest in
 * this package, locates the banner, and assertBannerShown requires it to hold exactly one TextView
 * reading "Ad".
 */
package com.garvovan.arabictv.core

import android.widget.TextView
import androidx.compose.ui.test.hasTextExactly
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garvovan.arabictv.DataServerRule
import com.garvovan.arabictv.MainActivity
import com.garvovan.arabictv.awaitText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** AdBanner at the bottom of Home, a category page and the player, once initAds reports ready. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class AdBannerTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(DataServerRule()).around(rule)

    private fun assertBannerShown() {
        // A banner with one child counts as filled; the test polls for up to 5 s, since the banner
        // fills after the activity has started.
        rule.waitUntil(5_000) { rule.activity.window.decorView.findBanner()?.childCount == 1 }
        assertEquals("Ad", (rule.activity.window.decorView.findBanner()!!.getChildAt(0) as TextView).text)
    }

    @Test
    fun homeCategoryAndPlayerShowTheBanner() {
        rule.awaitText("Demo News")
        assertBannerShown()

        rule.onNodeWithText("Demo News").performClick()
        rule.awaitText("Demo News")
        assertBannerShown()
        // The back press must run on the UI thread; waiting for "World News" confirms the app is
        // back on Home.
        rule.activity.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.awaitText("World News")

        rule.onNodeWithContentDescription("Menu Icon").performClick()
        rule.onNode(hasTextExactly("Sports")).performClick()
        rule.awaitText("Sport One")
        assertBannerShown()
    }
}
