/*
 * Tests MainActivity's ad timing as stored in the default SharedPreferences, where "rewardVideo"
 * and "adTime" hold deadlines in epoch milliseconds. Each test seeds or clears those keys,
 * launches the activity and then advances Robolectric's main looper by a given number of seconds.
 * Which ad appeared, if any, is read from the message of the latest AlertDialog. The tests then
 * check how far ahead each deadline was rewritten. findBanner, at the end of the file, is shared
 * with AdBannerTest.
 */
package com.garvovan.arabictv.core

import android.app.AlertDialog
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.garvovan.arabictv.DataServerRule
import com.garvovan.arabictv.MainActivity
import com.tapdaq.sdk.TMBannerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

private const val HOUR = 3_600_000L
private const val MINUTE = 60_000L

/** MainActivity's ad check: the schedule kept under "rewardVideo" and "adTime", and the banner. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(DataServerRule()).around(compose)

    /**
     * These are the same default preferences the app reads, so values written here before start()
     * are what the activity sees.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())

    /**
     * onActivity runs synchronously during launch, so the lateinit is set before it is returned.
     */
    private fun start(): MainActivity {
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        return activity
    }

    /**
     * Advancing the main looper by this many seconds runs every posted task that falls due in that
     * span; idle(0) runs only those due now.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The deadline lies [ahead] past some moment between [since] and now (the clock runs while the app starts). */
    private fun assertDeadline(key: String, since: Long, ahead: Long) {
        val deadline = prefs.getLong(key, 0)
        // For example, with since = now and ahead = 10 * HOUR, the stored value must lie between
        // now + 36,000,000 and the current time + 36,000,000.
        assertTrue("$key at $deadline", deadline in since + ahead..System.currentTimeMillis() + ahead)
    }

    /**
     * This is null when no dialog was ever shown; otherwise it is the dialog's message as text.
     */
    private fun shownAd() = (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.let { shadowOf(it).message?.toString() }

    @Test
    fun aFirstStartWritesBothDeadlines() {
        val now = System.currentTimeMillis()
        start()
        idle(0)
        assertDeadline("rewardVideo", now, 10 * HOUR)
        assertDeadline("adTime", now, 20 * MINUTE)
        // With both deadlines freshly set in the future, no dialog appears even 6 s after start.
        idle(6)
        assertNull(shownAd())
    }

    @Test
    fun pastTheRewardDeadlineTheRewardedVideoComesThreeSecondsLater() {
        val now = System.currentTimeMillis()
        // commit() writes synchronously, so the reward deadline already lies 1 ms in the past when
        // the activity starts.
        prefs.edit().putLong("rewardVideo", now - 1).putLong("adTime", now + HOUR).commit()
        start()
        // The ad must not be up at 2 s but must be up by 3 s.
        idle(2)
        assertNull(shownAd())
        val beforeAd = System.currentTimeMillis()
        idle(1)
        assertEquals("Rewarded video ad", shownAd())
        // After the rewarded video, the reward deadline moves 12 hours ahead, not the 10 hours a
        // first start writes, and "adTime" is also pushed 20 minutes ahead.
        assertDeadline("rewardVideo", beforeAd, 12 * HOUR)
        assertDeadline("adTime", beforeAd, 20 * MINUTE)
    }

    @Test
    fun pastOnlyTheVideoDeadlineTheVideoComesFiveSecondsLater() {
        val now = System.currentTimeMillis()
        prefs.edit().putLong("rewardVideo", now + HOUR).putLong("adTime", now - 1).commit()
        start()
        idle(4)
        assertNull(shownAd())
        // The reward deadline was seeded one hour ahead, yet by 4 s it reads about ten hours ahead
        // of the test's start.
        assertDeadline("rewardVideo", now, 10 * HOUR)
        val beforeAd = System.currentTimeMillis()
        idle(1)
        assertEquals("Video ad", shownAd())
        assertDeadline("adTime", beforeAd, 20 * MINUTE)
    }
}

/**
 * A depth-first search that returns the first TMBannerAdView in child order, or null when the tree
 * holds none.
 */
fun android.view.View.findBanner(): TMBannerAdView? = when (this) {
    is TMBannerAdView -> this
    is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findBanner() }
    else -> null
}
