/*
 * Checks that ChangeSize behaves as a value: it is equal, with equal hashes, only when alignment,
 * startSize, animation spec and clip all match, and it prints as ChangeSize(alignment=…, …,
 * clip=…).
 */
package app.compose

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChangeSizeTest {
    @Test
    fun transitionsAreEqualOnlyWhenAllFourPartsAre() {
        val start: (IntSize) -> IntSize = { IntSize(0, it.height) }
        val spec = spring<IntSize>()
        val a = ChangeSize(Alignment.BottomEnd, start, spec, true)
        // A fresh spring() still equals spec, since default spring specs compare by value.
        // startSize must be the very same lambda, because a new one such as { it } makes the pair
        // unequal.
        val same = ChangeSize(Alignment.BottomEnd, start, spring(), true)
        assertEquals(a, same)
        assertEquals(a.hashCode(), same.hashCode())
        assertNotEquals(a, ChangeSize(Alignment.TopStart, start, spec, true))
        assertNotEquals(a, ChangeSize(Alignment.BottomEnd, { it }, spec, true))
        assertNotEquals(a, ChangeSize(Alignment.BottomEnd, start, tween(), true))
        assertNotEquals(a, ChangeSize(Alignment.BottomEnd, start, spec, false))
        assertTrue(a.toString().startsWith("ChangeSize(alignment=${Alignment.BottomEnd}, startSize="))
        assertTrue(a.toString().endsWith(", clip=true)"))
    }
}
