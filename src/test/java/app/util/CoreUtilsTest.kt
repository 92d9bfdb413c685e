/*
 * Unit checks of small shared helpers. Covers null checks and their messages, equality and
 * hashing, live set views, coroutine starters, lazy factories and Gson stream reading and writing.
 * Also covers header parameter parsing, XML pull helpers, CSS strings, GL error draining,
 * manufacturer checks and a few list, number and message helpers. Each test pins exact outputs and
 * edge cases (null, empty, overflow, no match), so a change in a helper's format shows here.
 */
package app.util

import android.opengl.GLES20
import android.util.Xml
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.StringReader
import java.io.StringWriter
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import org.xmlpull.v1.XmlPullParser

/**
 * GlErrorShadow stands in for the GL error queue; the GL test fills its `errors` list and expects
 * checkGlErrors to empty it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GlErrorShadow::class])
class CoreUtilsTest {
    /**
     * The check is made inside this method, so the message and stack trace name checkedCall, not
     * the helper.
     */
    private fun checkedCall(value: Any?) = requireNotNullWithMessage(value, "value")

    @Test
    fun nullChecksNameTheCheckedMethodAndStartTheTraceThere() {
        val e = assertThrows(NullPointerException::class.java) { checkedCall(null) }
        assertEquals("Parameter specified as non-null is null: method app.util.CoreUtilsTest.checkedCall, parameter value", e.message)
        // The helper's own frames are removed, so the trace starts at the method that made the
        // check.
        assertEquals("checkedCall", e.stackTrace[0].methodName)
        checkedCall(Any())
        assertEquals("x must not be null", assertThrows(NullPointerException::class.java) { throwIfNullWithMessage(null, "x") }.message)
        assertThrows(NullPointerException::class.java) { null.throwIfNull() }
        assertEquals("lateinit property p has not been initialized",
            assertThrows(UninitializedPropertyAccessException::class.java) { throwUninitialized("p") }.message)
    }

    @Test
    fun equalityAndOrdering() {
        assertTrue(null.areEqual(null))
        assertFalse("a".areEqual(null))
        assertTrue(equalsSafe(listOf(1), listOf(1)))
        assertFalse(equalsSafe(null, 1))
        // compareInts returns exactly -1, 0 or 1, not just the sign of a difference.
        assertEquals(listOf(-1, 0, 1), listOf(1.compareInts(2), 2.compareInts(2), 3.compareInts(2)))
    }

    @Test
    fun hashMixingAndSetHash() {
        // Guava's smear: C2 * rotateLeft(h * C1, 15)
        assertEquals(-1017931171, hashOf(1))
        // The expected values pin the mixing constants, so any change to them changes these
        // results.
        assertEquals(1347135957, 'a'.code.murmurMix())
        assertEquals(0, hashOf(null))
        val set = setOf("a", null, "bc")
        // A null element counts as hash 0, just as it does in HashSet.
        assertEquals(HashSet(set).hashCode(), set.setHashCode())
    }

    @Test
    fun setRemovalAndUnionView() {
        val s = mutableSetOf(1, 2, 3)
        // The result is true only when at least one element was removed. 9 is absent, so the next
        // call gives false.
        assertTrue(s.removeAllFrom(listOf(2, 9).iterator()))
        assertFalse(s.removeAllFrom(listOf(9).iterator()))
        assertEquals(setOf(1, 3), s)
        val union = s.unionView(setOf(5))
        s.add(4)
        // The union is a live view: 4, added to s after the view was made, shows up in it.
        assertEquals(setOf(1, 3, 4, 5), union.toSet())
    }

    @Test
    fun coroutineScopesAndStarts() = runBlocking {
        val scope = createScope(EmptyCoroutineContext)
        assertTrue(scope.isActiveScope())
        var seen: Throwable? = null
        scope.coroutineContext[Job]!!.invokeOnCompletion { seen = it }
        val cause = CancellationException("stop")
        scope.cancelScope(cause)
        assertFalse(scope.isActiveScope())
        // The completion handler receives the very cause passed to cancelScope.
        assertSame(cause, seen)
        assertEquals(3, suspendAndRun { 1 + 2 })
        assertEquals(3, flowOf(1, 2, 3, 4).findFirstMatching { it > 2 })
        // With no element matching, findFirstMatching throws NoSuchElementException rather than
        // returning null.
        assertThrows(NoSuchElementException::class.java) { runBlocking { flowOf(1).findFirstMatching { it > 2 } } }
        var result: Result<Int>? = null
        val block: suspend (Int) -> Int = { it * 2 }
        // With an empty context the block runs at once, so result is set before the next line
        // reads it.
        block.startCoroutine(21, Continuation(EmptyCoroutineContext) { result = it })
        assertEquals(42, result!!.getOrThrow())
        // A coroutine whose Job is already cancelled completes with a CancellationException, its block not run.
        var ran = false
        val cancelled: suspend (Int) -> Int = { ran = true; it }
        // Dispatchers.Unconfined adds no thread switch, so the outcome is known by the next line.
        cancelled.startCoroutine(1, Continuation(Job().apply { cancel() } + Dispatchers.Unconfined) { result = it })
        assertFalse(ran)
        assertTrue(result!!.exceptionOrNull() is CancellationException)
    }

    @Test
    fun lazyFactoriesInitializeOnce() {
        var count = 0
        for (mode in LazyThreadSafetyMode.values()) {
            val lazy = lazyOf(mode) { ++count }
            assertFalse(lazy.isInitialized())
            lazy.value
            lazy.value
        }
        // One increment per mode: there are three modes, and each lazy runs its initializer once,
        // despite two reads.
        assertEquals(3, count)
        assertEquals("v", synchronizedLazy { "v" }.value)
    }

    @Test
    fun jsonReadAndWrite() {
        val element = JsonReader(StringReader("""{"a":[1,2]}""")).readJson()
        assertTrue(element is JsonObject)
        val out = StringWriter()
        element.writeJson(JsonWriter(out))
        // Reading then writing gives back the same compact text.
        assertEquals("""{"a":[1,2]}""", out.toString())
        // Empty input gives the shared JsonNull, while truncated input throws JsonSyntaxException.
        assertSame(JsonNull.INSTANCE, JsonReader(StringReader("")).readJson())
        assertThrows(JsonSyntaxException::class.java) { JsonReader(StringReader("""{"a":""")).readJson() }
    }

    @Test
    fun headerParameters() {
        val seen = mutableListOf<Pair<String, String?>>()
        // Commas inside quotes do not split, quotes are removed, and a name without "=" gets a
        // null value.
        parseParams("no-cache, max-age=60, private=\"x, y\", must-revalidate") { name, value -> seen += name to value }
        assertEquals(listOf("no-cache" to null, "max-age" to "60", "private" to "x, y", "must-revalidate" to null), seen)
        // Values past Int range give Int.MAX_VALUE, negatives give 0, and non-numbers give -1.
        assertEquals(listOf(Int.MAX_VALUE, 0, -1, 60), listOf("5000000000", "-3", "x", "60").map { parseIntSafe(it) })
        assertEquals(2, "ab=c".indexOfAnyFrom(0, ",="))
        // When none of the characters occurs, the string's length is returned, here 4.
        assertEquals(4, "abcd".indexOfAnyFrom(1, ",="))
    }

    @Test
    fun xmlPullParserHelpers() {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader("""<a x="1"><b/></a>"""))
        parser.next()
        assertTrue(parser.isStartTag("a"))
        // isStartTag checks the tag name as well as the event type.
        assertFalse(parser.isStartTag("b"))
        assertEquals("1", parser.attributeValue("x"))
        assertNull(parser.attributeValue("y"))
        // The loop also stops at the document end, so a missing end tag cannot make it run
        // forever.
        while (parser.eventType != XmlPullParser.END_DOCUMENT && !parser.isEndTag("a")) parser.next()
        assertTrue(parser.isEndTag("a"))
    }

    @Test
    fun cssColorAndSelectorInAnyLocale() {
        val locale = Locale.getDefault()
        try {
            // A locale with other digits or separators must not change the output.
            Locale.setDefault(Locale("ar", "EG"))
            // Alpha 0x80 = 128, and 128 / 255 ≈ 0.50196, written with three decimals as 0.502.
            assertEquals("rgba(255,0,0,0.502)", 0x80FF0000.toInt().rgbaString())
        } finally {
            Locale.setDefault(locale)
        }
        // The selector matches the class itself and all its descendants.
        assertEquals(".cue,.cue *", classAndDescendantsSelector("cue"))
    }

    @Test
    fun glErrorsAreDrainedAndLogged() {
        GlErrorShadow.errors.addAll(listOf(GLES20.GL_INVALID_ENUM, GLES20.GL_OUT_OF_MEMORY))
        checkGlErrors()
        assertTrue(GlErrorShadow.errors.isEmpty())
        // Errors are drained in queue order, and each is logged under the tag GlUtil by name.
        assertEquals(listOf("glError invalid enum", "glError out of memory"), ShadowLog.getLogsForTag("GlUtil").map { it.msg })
    }

    @Test
    fun manufacturerIsLgeOrSamsung() {
        ShadowBuild.setManufacturer("LGE")
        assertTrue(isLgeOrSamsung())
        ShadowBuild.setManufacturer("samsung")
        assertTrue(isLgeOrSamsung())
        ShadowBuild.setManufacturer("Google")
        assertFalse(isLgeOrSamsung())
    }

    @Test
    fun listHolderBufferUnsignedAndMessage() {
        // With no list yet, the single element itself is returned.
        assertEquals(1, addToList(null, 1))
        val list = addToList(1, 2)
        assertEquals(listOf(1, 2), list)
        // An existing list is appended to in place, and that same instance is returned.
        assertSame(list, addToList(list, 3))
        assertEquals(listOf(1, 2, 3), list)
        val buffer = newBufferWith("x")
        // The buffer has 32 slots, with the given element at index 0.
        assertEquals(32, buffer.size)
        assertEquals("x", buffer[0])
        // -1L read as unsigned is the largest 64-bit value, which is ULong.MAX_VALUE as a double.
        assertEquals(ULong.MAX_VALUE.toDouble(), unsignedToDouble(-1L), 0.0)
        assertEquals(2.0, unsignedToDouble(2L), 0.0)
        // Each {} is replaced by the next argument.
        assertEquals("a 1 b", formatMessage("a {} b", 1))
    }
}
