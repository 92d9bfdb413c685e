/*
 * Drives MainActivity under Robolectric against a DataServer started by DataServerRule, opens the
 * Home drawer through its menu icon and checks what each row shows or launches. The rule chain
 * starts the server before the compose rule launches the activity, so the app reads the server
 * setting when it starts. Launches are read back through the activity's Robolectric shadow, one
 * Intent per call. A test that needs an installed app to answer an Intent registers one through
 * installHandler before tapping.
 */
package com.garvovan.arabictv

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasTextExactly
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garvovan.arabictv.core.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as Robolectric

/** The Home drawer and what its rows open, as MainActivity starts it on the stand-in's sample data. */
@RunWith(RobolectricTestRunner::class)
@Robolectric(qualifiers = "w400dp-h1200dp") // tall enough for the whole drawer to compose
class DrawerTest {
    /**
     * Kept in a field so tests can reach its server, to close it or to build expected URLs from
     * its base URL.
     */
    private val data = DataServerRule()
    private val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The outer rule starts the server before the activity launches and closes it after the
     * activity ends.
     */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(data).around(rule)

    /**
     * The drawer rows that are not categories, found by text in the first test.
     */
    private val actions = listOf("FAQ", "Help", "Contact Us", "Rate us", "Other Apps")

    private fun openDrawer() {
        // Waits for every sample channel, so Home has loaded before the menu icon is tapped;
        // awaitText advances the clock past the splash's one-second delay.
        sampleChannels.keys.forEach { rule.awaitText(it) }
        rule.onNodeWithContentDescription("Menu Icon").performClick()
        rule.waitForIdle()
    }

    /**
     * Every action test goes through here, so each one starts from a freshly opened drawer.
     */
    private fun tap(row: String) {
        openDrawer()
        rule.onNodeWithText(row).performClick()
        rule.waitForIdle()
    }

    /**
     * Pops the oldest started Intent not read yet: a second call returns the next one, and the
     * call returns null when none is left.
     */
    private fun nextStarted(): Intent? = shadowOf(rule.activity).nextStartedActivity

    /** Makes an installed activity answer [action] on [scheme] links. */
    private fun installHandler(action: String, scheme: String) {
        val pm = shadowOf(rule.activity.packageManager)
        val component = ComponentName("org.example.handler", "org.example.handler.$scheme")
        pm.addActivityIfNotPresent(component)
        // Implicit Intents passed to startActivity carry CATEGORY_DEFAULT, so a filter without
        // that category would not match them.
        pm.addIntentFilterForActivity(component, IntentFilter(action).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    @Test
    fun theMenuIconOpensTheDrawerWithTheCategoriesAndTheActionRows() {
        openDrawer()
        // hasText("News") would also match the channel rows, whose merged texts include their
        // category; hasTextExactly needs the node's whole text to be just the category.
        listOf("News", "Sports").forEach { rule.onNode(hasTextExactly(it)).assertIsDisplayed() }
        actions.forEach { rule.onNodeWithText(it).assertIsDisplayed() }
    }

    @Test
    fun aCategoryRowOpensThatCategorysPageAndBackReturnsHome() {
        openDrawer()
        // Exact match again, so the tap lands on the drawer's category row and not on a channel
        // row whose category is Sports.
        rule.onNode(hasTextExactly("Sports")).performClick()
        rule.awaitText("Sport One")
        rule.awaitText("Match Live")
        rule.onNode(hasTextExactly("Sports")).assertIsDisplayed() // the page's title
        // The page lists only its own category, so both News channels must be absent.
        listOf("Demo News", "World News").forEach { rule.onNodeWithText(it).assertDoesNotExist() }

        rule.onNodeWithContentDescription("Menu Icon").performClick() // the app bar's back arrow
        // Home's title and all four channels must come back after the back arrow.
        rule.awaitText("Home")
        sampleChannels.keys.forEach { rule.awaitText(it) }
    }

    @Test
    fun aCategoryWhoseFileCannotBeReadStaysOpenWithoutACrash() {
        openDrawer()
        // The server closes before the tap, so the category's fetch fails.
        data.server.close()
        rule.onNode(hasTextExactly("Sports")).performClick()
        // 20 rounds make 2,000 ms of app clock and 1,000 ms of real time, leaving the failed
        // request time to come back before the check.
        repeat(20) { rule.mainClock.advanceTimeBy(100); Thread.sleep(50) } // the fetch fails meanwhile
        rule.onNode(hasTextExactly("Sports")).assertIsDisplayed() // the page's title
    }

    @Test
    fun otherAppsShowsEachAppAndATapViewsItsUrl() {
        tap("Other Apps")
        // The app list loads from the server, so the test waits for the first name before checking
        // all four texts.
        rule.awaitText("Radio Box")
        listOf("Radio Box", "Live radio", "Weather Now", "Daily forecast").forEach {
            rule.onNodeWithText(it).assertIsDisplayed()
        }
        rule.onNodeWithText("Weather Now").performClick()
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The expected URI is built from baseUrl because DataServerRule starts the server on a
        // free port, which changes from run to run.
        assertEquals(Uri.parse(data.server.baseUrl() + "apps/weather"), intent.data)
    }

    @Test
    fun rateUsOpensTheStore() {
        tap("Rate us")
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=com.garvovan.arabictv"), intent.data)
    }

    @Test
    fun rateUsOpensTheStorePageWhenNoStoreAppResolves() {
        // With checkActivities on, startActivity throws when nothing resolves the Intent. The
        // store link therefore fails, and the https handler installed next answers the web page
        // the test expects instead.
        shadowOf(rule.activity.application).checkActivities(true)
        installHandler(Intent.ACTION_VIEW, "https")
        tap("Rate us")
        val intent = nextStarted()!!
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.garvovan.arabictv"), intent.data)
    }

    @Test
    fun faqOpensTheFaqPage() {
        tap("FAQ")
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://tvchannels.example/indiatvfaq.html"), intent.data)
    }

    @Test
    fun helpAndContactUsMailTheAddressWithTheirSubjects() {
        // Help and Contact Us only start something when a mail handler resolves, as the last test
        // shows, so one is installed first.
        installHandler(Intent.ACTION_SENDTO, "mailto")
        tap("Help")
        // Both rows mail the same address and differ only in the Config subject.
        assertEquals(Uri.parse("mailto:${Config.EMAIL_ADDRESS}?subject=${Config.HELP_SUBJECT}"), nextStarted()!!.data)
        rule.onNodeWithText("Contact Us").performClick() // the drawer is still open
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals(Uri.parse("mailto:${Config.EMAIL_ADDRESS}?subject=${Config.SUBJECT}"), intent.data)
    }

    @Test
    fun helpAndContactUsDoNothingWithoutAMailApp() {
        // No handler is installed here, so nextStarted returns null only if neither tap started an
        // activity.
        tap("Help")
        rule.onNodeWithText("Contact Us").performClick()
        assertNull(nextStarted())
    }
}
