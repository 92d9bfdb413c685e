/*
 * Builds two layouts with material's StaticLayoutBuilderCompat from the same long text, at a width
 * of 120 px with 20 px text. The first is limited to one line with an end ellipsis; the second is
 * marked RTL and left to wrap. NATIVE graphics mode gives real text measurement, so the line
 * counts and the ellipsis reflect actual glyph widths.
 */
package com.google.android.material.internal

import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StaticLayoutBuilderCompatTest {
    private val text = "A line of text far too long for the width it is given"

    @Test
    fun buildsASingleEllipsizedLineOrWrapsAndAlignsForRtl() {
        val paint = TextPaint().apply { textSize = 20f }
        val single = StaticLayoutBuilderCompat(text, paint, 120)
        single.maxLines = 1
        single.ellipsize = TextUtils.TruncateAt.END
        val line = single.build()
        assertEquals(1, line.lineCount)
        // The ellipsized layout's text is shorter than the input and ends in U+2026, the ellipsis
        // character.
        assertTrue(line.text.length < text.length)
        assertTrue(line.text.endsWith("\u2026"))
        assertEquals(Layout.Alignment.ALIGN_NORMAL, line.alignment)

        val rtl = StaticLayoutBuilderCompat(text, paint, 120)
        rtl.isRtl = true
        val wrapped = rtl.build()
        assertTrue(wrapped.lineCount > 1)
        assertEquals(text, wrapped.text.toString())
        // With isRtl set, the built layout's alignment is ALIGN_OPPOSITE, and the first paragraph
        // runs right to left.
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, wrapped.alignment)
        assertEquals(Layout.DIR_RIGHT_TO_LEFT, wrapped.getParagraphDirection(0))
    }
}
