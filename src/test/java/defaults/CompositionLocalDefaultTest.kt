/*
 * Checks the factories in CompositionLocalDefault by reading each one through a fresh
 * staticCompositionLocalOf that nothing provides, inside a real composition. For that, read()
 * builds a Composition over a no-op applier and a Recomposer, captures local.current during
 * setContent, then disposes of both. The first test compares each result with its expected value,
 * or with the "not present" error message. The second checks that the Material entries yield the
 * same defaults as the real Material locals.
 */
package defaults

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Shapes
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompositionLocalDefaultTest {
    /**
     * The content emits no nodes, so every tree operation on this Unit-rooted applier can be a
     * no-op.
     */
    private class NoNodes : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) {}
        override fun insertBottomUp(index: Int, instance: Unit) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }

    /** Reads, in a real composition, a CompositionLocal that nothing provides and whose default is [factory]. */
    @Suppress("UNCHECKED_CAST")
    private fun readDefault(factory: CompositionLocalDefault): Any? = read(staticCompositionLocalOf(factory as () -> Any?))

    /** Reads [local], which nothing provides, in a real composition. */
    private fun read(local: CompositionLocal<*>): Any? {
        var value: Any? = null
        val recomposer = Recomposer(EmptyCoroutineContext)
        // setContent runs the initial composition synchronously, so value is set once it returns,
        // even though the recomposer is never run.
        val composition = Composition(NoNodes(), recomposer)
        try {
            composition.setContent { value = local.current }
        } finally {
            // Disposal and cancellation happen even when reading throws, and the exception still
            // reaches the caller's assertThrows.
            composition.dispose()
            recomposer.cancel()
        }
        return value
    }

    @Test
    fun unprovidedLocalsTakeTheirDefaultOrNameTheMissingLocal() {
        assertNull(readDefault(CompositionLocalDefault.nullDefault))
        assertEquals(1.0f, readDefault(CompositionLocalDefault.oneDefault))
        assertEquals(Shapes(), readDefault(CompositionLocalDefault.shapesDefault))
        assertEquals(Typography(), readDefault(CompositionLocalDefault.typographyDefault))
        assertEquals(false, readDefault(CompositionLocalDefault.falseDefault))
        assertEquals(Unit, readDefault(CompositionLocalDefault.unitDefault))
        assertEquals("DEFAULT_TEST_TAG", readDefault(CompositionLocalDefault.testTagDefault))
        val e = assertThrows(IllegalStateException::class.java) { readDefault(CompositionLocalDefault.configurationNotPresent) }
        assertEquals("CompositionLocal LocalConfiguration not present", e.message)
        assertEquals("CompositionLocal LocalWindowInfo not present",
            assertThrows(IllegalStateException::class.java) { readDefault(CompositionLocalDefault.windowInfoNotPresent) }.message)
    }

    @Test
    @Suppress("DEPRECATION_ERROR", "DEPRECATION")
    @OptIn(ExperimentalMaterialApi::class)
    fun materialIndexesGiveTheDefaultsOfTheirLocals() {
        // assertSame requires the very same instance as the real local's default, while the ripple
        // configuration is compared only by equality.
        assertSame(read(LocalRippleTheme), readDefault(CompositionLocalDefault.rippleThemeDefault))
        assertSame(read(LocalElevationOverlay), readDefault(CompositionLocalDefault.elevationOverlayDefault))
        assertEquals(read(LocalRippleConfiguration), readDefault(CompositionLocalDefault.rippleConfigurationDefault))
    }
}
