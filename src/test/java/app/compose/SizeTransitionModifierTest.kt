/*
 * Checks, inside a running MainActivity, that SizeTransitionModifier offsets an AnimatedVisibility
 * child by the enter offset while it appears and by the exit offset while it leaves. Both
 * transitions are None, so any movement comes from the modifier's deferred animation alone. The
 * test holds the main clock and steps frames by hand to sample the child mid-slide, then jumps
 * well past the end.
 */
package app.compose

import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.garvovan.arabictv.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// SizeTransitionModifier (with MultiLambda's placement) slides the content of an AnimatedVisibility.
@RunWith(RobolectricTestRunner::class)
class SizeTransitionModifierTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun slidesTheChildInFromTheEnterOffsetAndOutToTheExitOffset() {
        var visible by mutableStateOf(false)
        // MainActivity sets its own content in onCreate: this replaces it.
        rule.runOnUiThread { rule.activity.setContent {
            AnimatedVisibility(visible, enter = EnterTransition.None, exit = ExitTransition.None) {
                // A deferred IntOffset animation on AnimatedVisibility's own transition, handed to
                // the modifier to drive.
                val slide = transition.createDeferredAnimation(IntOffset.VectorConverter, "slide")
                // For the 40dp box, the enter offset is one width to the left and the exit offset
                // is one height down.
                Box(Modifier.size(40.dp)
                    .then(SizeTransitionModifier(slide, { size: IntSize -> IntOffset(-size.width, 0) }, { size: IntSize -> IntOffset(0, size.height) }))
                    .testTag("child"))
            }
        } }
        val child = rule.onNodeWithTag("child")
        rule.waitForIdle()
        rule.mainClock.autoAdvance = false
        visible = true
        rule.waitForIdle()   // the change is applied; with the clock held, frames run only as advanced
        // Five frames in, the slide is under way, so the left edge lies strictly between -40dp and
        // 0.
        repeat(5) { rule.mainClock.advanceTimeByFrame() }
        val entering = child.getBoundsInRoot()
        assertTrue("starts left of its place: ${entering.left}", entering.left < 0.dp && entering.left > (-40).dp)
        assertEquals(0.dp, entering.top)
        // Three seconds is taken as long past the slide's end, when the child rests at its own
        // place.
        rule.mainClock.advanceTimeBy(3_000)
        assertEquals(0.dp, child.getBoundsInRoot().left)

        visible = false
        rule.waitForIdle()
        repeat(5) { rule.mainClock.advanceTimeByFrame() }
        val exiting = child.getBoundsInRoot()
        assertTrue("moves down: ${exiting.top}", exiting.top > 0.dp && exiting.top < 40.dp)
        assertEquals(0.dp, exiting.left)
        rule.mainClock.advanceTimeBy(3_000)
        // Once the exit has finished, AnimatedVisibility removes the child from the tree.
        child.assertDoesNotExist()
    }
}
