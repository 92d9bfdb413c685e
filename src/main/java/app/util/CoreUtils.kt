/*
 * Collects independent helpers: clamped number parsing, hash mixing, null checks, Gson element
 * reading and writing, coroutine scope utilities, XmlPullParser lookups, GL error draining and a
 * header-parameter parser. The only shared state is utilsClassName, which trimStackTrace and
 * paramNullMessage use to find where this file's frames end, so exceptions thrown here point at
 * the caller. parseParams relies on indexOfAnyFrom returning the string length when no delimiter
 * is left.
 */
package app.util

import android.graphics.Color
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.util.Log

import com.google.common.collect.Sets
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException

import com.google.android.exoplayer2.util.Util

import java.io.EOFException
import java.io.IOException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.internal.resumeCancellableWith

import org.slf4j.helpers.MessageFormatter

import org.xmlpull.v1.XmlPullParser

// Name of this file's class; its frames are cut from the stack traces of the exceptions thrown here.
private val utilsClassName: String = object {}.javaClass.enclosingClass.name

/**
 * The input is parsed as a Long, so a value that fits a Long but not an Int is clamped rather than
 * rejected: "3000000000" gives Int.MAX_VALUE, "-5" gives 0, and "abc" or a number beyond Long
 * range gives -1.
 */
fun parseIntSafe(v: String): Int {
	var ret: Long
	try {
		ret = v.toLong()
	} catch (_: NumberFormatException) {
		return -1
	}
	if (ret > Int.MAX_VALUE)
		return Int.MAX_VALUE
	if (ret < 0)
		return 0
	return ret.toInt()
}

/**
 * The value is null, a single element, or an ArrayList. A null list returns the element itself. A
 * single value becomes a new list holding both. An existing ArrayList is appended to in place and
 * returned.
 */
fun addToList(list: Any?, element: Any?): Any? {
	var ret: Any?
	if (list == null) {
		ret = element
		return ret
	}
	if (list is ArrayList<*>) {
		@Suppress("UNCHECKED_CAST")
		val alist = list as ArrayList<Any?>
		alist.add(element)
		ret = alist
	} else {
		var arrayList : ArrayList<Any?> =  ArrayList(4)
		arrayList.add(list)
		arrayList.add(element)
		ret = arrayList
	}
	return ret
}

/**
 * Drains the whole iterator and returns true if any remove succeeded; a repeated element only
 * makes the later remove return false.
 */
fun <E> MutableSet<E>.removeAllFrom(elements: Iterator<E>): Boolean {
	var result = false
	while (elements.hasNext()) {
		result = result or remove(elements.next())
	}
	return result
}

/**
 * Cuts every frame up to and including the last one from className; frames [A, U, U, B], where U
 * matches, leave [B]. With no match, endIndex stays -1 and the trace is kept whole.
 */
fun <T : Throwable> T.trimStackTrace(className : String): T {
	val stackTrace = this.stackTrace
	var endIndex = -1
	for (i in stackTrace.indices) {
		if (className == stackTrace[i].className)
			endIndex = i
	}
	this.stackTrace = stackTrace.copyOfRange(endIndex + 1, stackTrace.size)
	return this
}

/**
 * Returns the index of the first char at or after startIndex that appears in chars, or this.length
 * when none does; a startIndex already at or past the end is returned unchanged.
 */
fun String.indexOfAnyFrom(
	startIndex : Int,
	chars: String
): Int {
	var index = startIndex
	var c : Char
	while (index < this.length) {
		c = this[index]
		if (chars.indexOf(c) != -1)
			break
		index++
	}
	return index
}

// Scrambles the bits of a hash code.
fun Int.murmurMix() : Int {
	var h32 = this
	// Int multiplication wraps, so the overflow is part of the mixing; an input of 0 stays 0.
	h32 *= 0xcc9e2d51L.toInt()
	h32 = h32.rotateLeft(15)
	h32 *= 0x1b873593L.toInt()
	return h32
}

fun hashOf(obj: Any?): Int {
	// Null hashes as 0 and mixing keeps 0, so null collides with any object whose hashCode is 0.
	return (obj?.hashCode() ?: 0).murmurMix()
}

// The start is cancellable (kotlinx's DEFAULT start): a coroutine whose Job is already cancelled
// when it is dispatched completes with a CancellationException without running the block.
@OptIn(InternalCoroutinesApi::class)
fun <R, T> (suspend (R) -> T).startCoroutine(
	receiver: R,
	completion: Continuation<T>,
	onCancellation: ((Throwable) -> Unit)? = null,
) {
	try {
		// The coroutine is created undispatched and then wrapped by the context's interceptor, so
		// the first step runs through the dispatcher. A throw during creation or start reaches
		// completion as a failure instead of escaping.
		val coroutine: Continuation<Unit> = createCoroutineUnintercepted(receiver, completion).intercepted()
		coroutine.resumeCancellableWith(Result.success(Unit))
	} catch (ex : Throwable) {
		completion.resumeWith(Result.failure(ex))
	}
}

fun formatMessage(message : String, arg: Any?) : String {
	// Fills the first {} placeholder with arg, SLF4J style.
	return MessageFormatter.format(message, arg).message
}

fun throwUninitialized(varName: String): Nothing {
	throw UninitializedPropertyAccessException("lateinit property $varName has not been initialized").trimStackTrace(utilsClassName)
}

fun Int.rgbaString() : String {
	// Alpha is scaled to 0..1 with three decimals: 0x80FF0000 gives rgba(255,0,0,0.502). The
	// invariant formatting keeps a dot as the decimal mark in any locale.
	return Util.formatInvariant("rgba(%d,%d,%d,%.3f)", Color.red(this), Color.green(this), Color.blue(this), Color.alpha(this) / 255.0)
}

fun JsonReader.readJson() : JsonElement {
	try {
		var seenData = false
		// When the input is empty, peek throws EOFException before seenData is set, and the result
		// is JsonNull. An EOF after peek has succeeded means the JSON was cut short and becomes
		// JsonSyntaxException.
		try {
			peek()
			seenData = true
			return TypeAdapters.JSON_ELEMENT.read(this)
		} catch (e : EOFException) {
			if (seenData)
				throw JsonSyntaxException(e)
			return JsonNull.INSTANCE
		}
	} catch (e : MalformedJsonException) {
		// This catch has to come before IOException, its superclass, so syntax errors are not
		// reported as I/O errors.
		throw JsonSyntaxException(e)
	} catch (e : IOException) {
		throw JsonIOException(e)
	} catch (e : NumberFormatException) {
		throw JsonSyntaxException(e)
	}
}

fun JsonElement.writeJson(writer: JsonWriter) {
	TypeAdapters.JSON_ELEMENT.write(writer, this)
}

fun createScope(context: CoroutineContext): CoroutineScope {
	// Adds a Job only when the context has none, so cancelScope finds a Job on scopes built here.
	return CoroutineScope(if (context[Job] == null) context + Job() else context)
}

fun <T> T.areEqual(other: Any?): Boolean =
	this == other

fun CoroutineScope.cancelScope(cause : CancellationException? = null) : Unit {
	val job : Job = this.coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $this")
	job.cancel(cause)
}

fun requireNotNullParam(value: Any?, name: String) {
	if (value == null) {
		throw IllegalStateException("$name must not be null").trimStackTrace(utilsClassName)
	}
}

fun checkGlErrors() {
	while (true) {
		// glGetError returns one pending error per call and 0 once none remain, so this loop logs
		// and clears them all.
		val error = GLES20.glGetError()
		if (error == 0) break
		Log.e("GlUtil", "glError " + GLU.gluErrorString(error))
	}
}

fun Any?.throwIfNull() {
	if (this == null) {
		throw NullPointerException().trimStackTrace(utilsClassName)
	}
}

fun throwIfNullWithMessage(value: Any?, expression: String) {
	if (value == null) {
		throw NullPointerException("$expression must not be null").trimStackTrace(utilsClassName)
	}
}

fun requireNotNullWithMessage(value: Any?, paramName: String) {
	if (value == null) {
		throw NullPointerException(paramNullMessage(paramName)).trimStackTrace(utilsClassName)
	}
}

fun throwIaeIfNull(value: Any?, paramName: String) {
	if (value == null) {
		throw IllegalArgumentException(paramNullMessage(paramName)).trimStackTrace(utilsClassName)
	}
}

fun Int.compareInts(other: Int): Int {
	return if (this < other) -1 else if (this == other) 0 else 1
}

suspend fun <R> suspendAndRun(block: suspend CoroutineScope.() -> R): R {
	return coroutineScope(block)
}

fun paramNullMessage(parameterName: String): String {
	// The caller is the frame right after the last one of this file, whatever the runtime puts
	// on top of the stack (ART has one frame more than a JVM).
	val stackTrace = Thread.currentThread().stackTrace
	val caller = stackTrace[stackTrace.indexOfLast { it.className == utilsClassName } + 1]
	return "Parameter specified as non-null is null: " +
			"method ${caller.className}.${caller.methodName}, parameter $parameterName"
}

fun classAndDescendantsSelector(target: String): String =
	".$target,.$target *"

fun equalsSafe(first: Any?, second: Any?): Boolean {
	// Identity is checked first, so two nulls are equal; a null first argument returns false
	// without calling equals.
	return first === second || (first != null && first.equals(second))
}

suspend fun <T> Flow<T>.findFirstMatching(predicate: suspend (T) -> Boolean): T {
	// A matching null element is still returned; with no match, NoSuchElementException is
	// thrown ("Expected at least one element matching the predicate ...").
	return first { predicate(it) }
}

fun XmlPullParser.attributeValue(name: String): String? {
	val attributeCount = this.attributeCount
	// The first attribute whose name matches exactly wins.
	for (i in 0 until attributeCount) {
		if (this.getAttributeName(i) == name) {
			return this.getAttributeValue(i)
		}
	}
	return null
}

fun XmlPullParser.isStartTag(tag: String): Boolean {
	return (this.eventType == XmlPullParser.START_TAG) && (this.name == tag)
}

fun XmlPullParser.isEndTag(tag: String): Boolean {
	return (this.eventType == XmlPullParser.END_TAG) && (this.name == tag)
}


fun <T : Any> Set<T?>.setHashCode(): Int {
	var hashCode = 0
	for (element in this) {
		// Sums with Int wraparound, as Set.hashCode does; a null element adds 0.
		hashCode += element.hashCode()
	}
	return hashCode
}

fun <E> Set<E>.unionView(set2: Set<out E>): Sets.SetView<E> {
	Objects.requireNonNull(this, "set1")
	Objects.requireNonNull(set2, "set2")
	// The result is a live view that reflects later changes to either set.
	return Sets.union(this, set2)
}

fun <T> lazyOf(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
	return when (mode) {
		LazyThreadSafetyMode.SYNCHRONIZED -> lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
		LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
		LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
	}
}

fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> {
	return lazy(initializer)
}

fun CoroutineScope.isActiveScope() : Boolean {
	// A scope without a Job counts as active.
	return this.coroutineContext[Job]?.isActive ?: true
}

fun isLgeOrSamsung(): Boolean {
	return Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "lge" || Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "samsung"
}

// Parses comma-separated name=value pairs, where a value may be quoted or missing.
fun parseParams(header: String?, handler: (String, String?) -> Unit) {
	if (header == null) {
		return
	}
	// Example: a=1, b="x y", c calls handler with (a, 1), then (b, x y), then (c, null).
	var index = 0
	while (index < header.length) {
		var end = header.indexOfAnyFrom(index, "=,")
		val name = header.substring(index, end).trim { it <= ' ' }
		// A name followed by '=' has a value; a name followed by ',' or the end of input gets
		// null.
		if (end != header.length && header[end] != ',') {
			do {
				end++
				if (end >= header.length) {
					break
				}
				val c = header[end]
			} while (c == ' ' || c == '\t')
			val value: String
			// A quoted value keeps its inner spaces and commas. An unclosed quote runs to the end
			// of input.
			if (end < header.length && header[end] == '"') {
				end++
				val close = header.indexOfAnyFrom(end, "\"")
				value = header.substring(end, close)
				index = close + 1
			} else {
				index = header.indexOfAnyFrom(end, ",")
				value = header.substring(end, index).trim { it <= ' ' }
			}
			// The next name starts after the comma that ends this value.
			index = header.indexOfAnyFrom(index, ",") + 1
			handler(name, value)
			continue
		}
		// Steps past the comma so that the next name starts after it.
		end++
		handler(name, null)
		index = end
	}
}

// Returns a buffer of 32 slots holding the element in the first one.
fun newBufferWith(element: Any?): Array<Any?> {
	val buffer = arrayOfNulls<Any?>(32)
	buffer[0] = element
	return buffer
}

// Converts the value, read as unsigned, to a double.
fun unsignedToDouble(value: Long): Double {
	// The top 53 bits and the low 11 bits each convert exactly, so only the final addition rounds:
	// -1L gives 2^64 - 1, rounded to 1.8446744073709552E19.
	return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
}
