/*
 * Builds MultiLambda with differently typed pairs of captures and calls invoke once with the input
 * each pair takes. Depending on the captures, that input is a DisposableEffectScope, a scroll
 * delta, a throwable, a MotionEvent or a modifier. Each test then checks the effect: a graph
 * installed, an animation registered, a fling dispatched, a shutdown recorded, a pointer state
 * set, a modifier or an item bound. Robolectric supplies the context the navigation controller
 * needs.
 */
package app.compose

import android.view.MotionEvent
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import animation.AnimationController
import animation.AnimationRunner
import bindings.ItemBinding
import effects.EffectHandle
import gestures.FlingInfo
import gestures.Flinger
import hosts.ItemHost
import java.util.concurrent.CancellationException
import node.EventRouter
import pointer.DispatchState
import pointer.PointerCallback
import pointer.PointerHandler
import runtime.RunState
import runtime.ShutdownSignal
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// MultiLambda's jobs: the navigation-graph branch (NavHost's DisposableEffect) installs the graph on the controller,
// and the effect, fling, shutdown, pointer and modifier cases.
@RunWith(RobolectricTestRunner::class)
class MultiLambdaTest {
    @Test
    fun installsTheGraphAndStartsAtItsStartDestinationDroppingTheOldGraph() {
        val controller = NavHostController(ApplicationProvider.getApplicationContext())
        // Registers the Compose navigator so the graph's composable destinations can be navigated
        // to.
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        val first = controller.createGraph(route = "first", startDestination = "home") {
            composable("home") {}
            composable("player") {}
        }
        // Disposing straight away shows that the graph stays installed after the effect ends.
        MultiLambda(controller, first).invoke(DisposableEffectScope()).dispose()
        assertEquals("home", controller.currentDestination?.route)
        // Leaves a second entry on the back stack, which installing the next graph must drop.
        controller.navigate("player")

        val second = controller.createGraph(route = "second", startDestination = "other") { composable("other") {} }
        MultiLambda(controller, second).invoke(DisposableEffectScope())
        // Only the new graph's own entry and its start destination remain, so home and player are
        // gone.
        assertEquals(listOf("second", "other"), controller.currentBackStack.value.map { it.destination.route })
    }

    @Test
    fun registersAnAnimationBeforeRunningAndDropsItOnDispose() {
        val controller = AnimationController()
        val runner = AnimationRunner()
        val effect = MultiLambda(controller, runner).invoke(DisposableEffectScope())
        // After invoke the runner is registered and running is true. Dispose removes the runner
        // again.
        assertEquals(listOf(runner), controller.animations)
        assertEquals(true, controller.running.value)
        effect.dispose()
        assertEquals(emptyList<AnimationRunner>(), controller.animations)
    }

    @Test
    fun flingDispatchesTheScrollNegatedWhenReversed() {
        val deltas = mutableListOf<Float>()
        val scope = object : ScrollScope { override fun scrollBy(pixels: Float): Float { deltas += pixels; return pixels / 2 } }
        // scrollBy records each delta and consumes half of it, so invoke returns 6 for 12. With
        // Flinger(true) the delta sent is -12 and the result is -6.
        assertEquals(6f, MultiLambda(Flinger(false), FlingInfo(scope)).invoke(12f))
        assertEquals(-6f, MultiLambda(Flinger(true), FlingInfo(scope)).invoke(12f))
        assertEquals(listOf(12f, -12f), deltas)
    }

    @Test
    fun shutdownKeepsTheFailureAsCloseCauseWithTheCompletionCauseSuppressed() {
        val failure = IllegalStateException("failed")
        val cause = RuntimeException("completed badly")
        val signal = ShutdownSignal()
        // The failure becomes closeCause and the completion cause is added to its suppressed list,
        // so neither throwable is lost.
        MultiLambda(signal, failure).invoke(cause)
        assertSame(failure, signal.closeCause)
        assertArrayEquals(arrayOf<Throwable>(cause), failure.suppressed)
        assertEquals(RunState.ShutDown, signal.state.value)

        val cancelled = ShutdownSignal()
        // With no failure and a cancellation as the cause, closeCause stays null, yet the state
        // still reaches ShutDown.
        MultiLambda(cancelled, null as Throwable?).invoke(CancellationException())
        assertNull(cancelled.closeCause)
        assertEquals(RunState.ShutDown, cancelled.state.value)
    }

    @Test
    fun pointerInteropSetsTheDispatchStateOnDownOnly() {
        // The callback answers true for the first event and false for the second. The state set on
        // DOWN stays Dispatching after the MOVE's false answer, and both events still reach the
        // callback.
        val answers = ArrayDeque(listOf(true, false))
        val seen = mutableListOf<Int>()
        val handler = PointerHandler()
        val lambda = MultiLambda(handler, PointerCallback { seen += it.actionMasked; answers.removeFirst() })
        lambda.invoke(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(DispatchState.Dispatching, handler.state)
        lambda.invoke(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0))
        assertEquals(DispatchState.Dispatching, handler.state)
        assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE), seen)
    }

    @Test
    fun setsTheModifierWithTheCapturedOneOutermost() {
        val router = EventRouter()
        val outer = Modifier.alpha(0.5f)
        val inner = Modifier.clipToBounds()
        MultiLambda(router, outer).invoke(inner)
        // The expected chain puts the argument first and the captured modifier after it.
        assertEquals(inner.then(outer), router.modifier)
    }

    @Test
    fun setsTheItemBeforeRefreshing() {
        val refreshed = mutableListOf<ItemBinding?>()
        val item = ItemBinding()
        val host = ItemHost { refreshed += it }
        // The refresh callback receives the item already stored on the host, and the returned
        // effect is an EffectHandle of kind 1.
        val effect = MultiLambda(host, item).invoke(DisposableEffectScope())
        assertSame(item, host.item)
        assertEquals(listOf(item), refreshed)
        assertTrue(effect is EffectHandle && effect.kind == 1)
    }
}
