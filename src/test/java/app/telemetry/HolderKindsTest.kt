/*
 * Runs one Holder type through many of its constructors, each wrapping a different object, and
 * checks the behaviour each wrapping gives: pointer events, child bounds, timestamp search in a
 * program stream, PAT parsing in a transport stream, HLS playlist filtering, insets padding, Gson
 * object construction, HTTP completion, proxy CONNECT replies, socket closing, byte pumping and
 * keyboard actions. Most tests build their input by hand (bytes, playlists, spans) and trace it to
 * an exact expected value. Sockets are replaced by a dynamic proxy that records each call with its
 * arguments, so the order of calls can be asserted. Robolectric lets View, MotionEvent and Uri run
 * on the JVM.
 */
package app.telemetry

import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult
import com.google.android.exoplayer2.extractor.DefaultExtractorInput
import com.google.android.exoplayer2.extractor.ts.SectionReader
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.google.android.exoplayer2.util.Util
import com.google.gson.InstanceCreator
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.koushikdutta.async.AsyncServer
import com.koushikdutta.async.AsyncSocket
import com.koushikdutta.async.ByteBufferList
import com.koushikdutta.async.callback.ConnectCallback
import com.koushikdutta.async.future.SimpleCancellable
import com.koushikdutta.async.http.AsyncHttpClient
import com.koushikdutta.async.http.AsyncHttpClientMiddleware
import com.koushikdutta.async.http.AsyncHttpRequest
import com.koushikdutta.async.http.AsyncSSLSocketMiddleware
import com.koushikdutta.async.http.ConnectState
import com.koushikdutta.async.http.SimpleMiddleware
import com.koushikdutta.async.parser.ByteBufferListParser
import http.PendingRequest
import http.ResponseHandler
import layout.BoundsCallback
import media.ByteCursor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sheet.InsetsCallback
import state.IntValue
import ts.TsReader
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.SortedSet
import java.util.TreeSet

/**
 * Two variants, bandwidth 1000 then 2000. Variant index 1 in the stream-key test is therefore
 * high.m3u8.
 */
const val MASTER_PLAYLIST = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1000\nlow.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=2000\nhigh.m3u8\n"

@RunWith(RobolectricTestRunner::class)
class HolderKindsTest {
    /**
     * Each class exercises one step of Gson's constructor search. NoArg has only a private no-arg
     * constructor, NeedsArg has none, and Failing throws from its initializer.
     */
    class NoArg private constructor()
    class NeedsArg(val x: Int)
    class Failing {
        init { throw IllegalStateException("boom") }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** An AsyncSocket that records the calls made on it. */
    private fun socket(calls: MutableList<String>) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AsyncSocket::class.java)) { _, m, args ->
        calls += m.name + (args?.toList() ?: ""); null
    } as AsyncSocket

    @Test
    fun aPointerEventIsKeptAsItsMotionEventWithItsMap() {
        val motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 2f, 0)
        // A PointerEvent that carries a MotionEvent is stored as kind 2, with the MotionEvent as
        // first and the map as second.
        val holder = Holder(mapOf("a" to 1), PointerEvent(emptyList()).copy(emptyList(), motion))
        assertEquals(listOf(2, motion, mapOf("a" to 1)), listOf(holder.kind, holder.first, holder.second))
    }

    @Test
    fun viewBoundsFindTheFirstPreferredChildElseTheLastAcceptableOne() {
        // Parent spans 0..100. Child 0 (-20..30) and child 2 (80..130) only overlap it, while
        // child 1 (30..80) lies fully inside.
        val spans = listOf(-20 to 30, 30 to 80, 80 to 130)
        val views = spans.map { View(context) }
        val holder = Holder(object : BoundsCallback {
            override fun getChildAt(index: Int) = views[index]
            override fun getParentStart() = 0
            override fun getParentEnd() = 100
            override fun getChildStart(view: View) = spans[views.indexOf(view)].first
            override fun getChildEnd(view: View) = spans[views.indexOf(view)].second
        })
        val fully = 3 or (6 shl 12) // start >= parent start, end <= parent end
        val partly = (4 shl 4) or (1 shl 8) // start < parent end, end > parent start
        // Scanning from index 2 down to -1, child 2 is only acceptable and child 1 is preferred,
        // so child 1 is returned at once.
        assertSame(views[1], holder.findViewInBounds(2, -1, fully, partly))
        // With no preferred flags nothing is returned early, so the last acceptable child seen is
        // kept: scanning 0 to 3, that is child 2.
        assertSame(views[2], holder.findViewInBounds(0, 3, 0, partly))
        // The same scan run backwards ends on child 0, the last acceptable child in that order.
        assertSame(views[0], holder.findViewInBounds(2, -1, 0, partly))
        assertTrue(holder.isViewInBounds(views[1], fully))
        assertFalse(holder.isViewInBounds(views[2], fully))
        // A flag mask of 0 never matches, even for a child that lies fully inside.
        assertFalse(holder.isViewInBounds(views[1], 0))
    }

    /** A pack header with the clock reference (90 kHz) and no stuffing, then one 2-byte PES packet: 22 bytes. */
    private fun pack(scr: Long): ByteArray {
        // The 3-bit, 15-bit and 15-bit parts of scr go to bits 43-45, 27-41 and 11-25, with a 1
        // bit set between the parts and around them.
        val bits = (1L shl 46) or ((scr shr 30 and 7) shl 43) or (1L shl 42) or ((scr shr 15 and 0x7FFF) shl 27) or
            (1L shl 26) or ((scr and 0x7FFF) shl 11) or (1L shl 10) or 1L
        // The 48-bit value is written into six bytes, high byte first (shift 40, 32, … 0), after
        // the 4-byte start code.
        return byteArrayOf(0, 0, 1, 0xBA.toByte()) + ByteArray(6) { (bits shr (40 - 8 * it)).toByte() } +
            byteArrayOf(0, 0, 3, 0xF8.toByte(), 0, 0, 1, 0xE0.toByte(), 0, 2, 0x11, 0x22)
    }

    @Test
    fun aPackHeaderBufferGivesTheTimestampSearchResult() {
        // 90_000 and 180_000 ticks at 90 kHz are 1 s and 2 s, and the buffer is 2 × 22 = 44 bytes
        // long.
        val bytes = pack(90_000) + pack(180_000) // 1 s at 4, 2 s at 26
        // DO_NOT_OFFSET keeps the clock values as they are, so 90_000 ticks map to exactly
        // 1_000_000 µs.
        val holder = Holder(TimestampAdjuster(TimestampAdjuster.DO_NOT_OFFSET))
        fun search(targetUs: Long): List<Any> {
            // Each search opens a fresh source, because a read consumes the input.
            val source = ByteArrayDataSource(bytes).apply { open(DataSpec(Uri.EMPTY)) }
            val result = holder.searchForTimestamp(DefaultExtractorInput(source, 0, bytes.size.toLong()), targetUs)
            return listOf("type", "timestampToUpdate", "bytePositionToUpdate").map {
                // The result fields are read reflectively with access forced, and compared as a
                // list of type, timestamp and position.
                TimestampSearchResult::class.java.getDeclaredField(it).apply { isAccessible = true }.get(result)
            }
        }
        // A target between the two packs, or just past the first, is found at the first pack's
        // recorded position. Only a target past 2 s moves to the second pack.
        assertEquals(listOf(TimestampSearchResult.TYPE_TARGET_TIMESTAMP_FOUND, C.TIME_UNSET, 4L), search(1_050_000))
        assertEquals(listOf(TimestampSearchResult.TYPE_TARGET_TIMESTAMP_FOUND, C.TIME_UNSET, 4L), search(1_500_000))
        assertEquals(listOf(TimestampSearchResult.TYPE_TARGET_TIMESTAMP_FOUND, C.TIME_UNSET, 26L), search(2_050_000))
        // A target before the first clock value reports the search as overestimated, with that
        // first value (1 s) and position 0.
        assertEquals(listOf(TimestampSearchResult.TYPE_POSITION_OVERESTIMATED, 1_000_000L, 0L), search(500_000))
        // A target past the last clock value is underestimated, with the last value (2 s) and the
        // end of the buffer, 44.
        assertEquals(listOf(TimestampSearchResult.TYPE_POSITION_UNDERESTIMATED, 2_000_000L, 44L), search(3_000_000))
        holder.onSeekFinished()
        // After onSeekFinished, a search over an empty range (0 to 0) gives the shared
        // no-timestamp result.
        assertSame(TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT, holder.searchInBuffer(holder.second as ByteCursor, 0, 0))
    }

    @Test
    fun aPatSectionWithTwoProgramsGivesTwoPmtReadersAndARepeatedOneAddsNone() {
        // Pointer field, then table 0 (section length 21): programs 0 (network PID), 1 on PID 0x100, 2 on 0x101.
        val section = byteArrayOf(0, 0, 0xB0.toByte(), 21, 0, 1, 0xC1.toByte(), 0, 0,
            0, 0, 0xE0.toByte(), 0x10, 0, 1, 0xE1.toByte(), 0, 0, 2, 0xE1.toByte(), 1)
        // The CRC covers the section from index 1 up to its end, skipping the pointer field, and
        // starts from -1. It is appended high byte first.
        val crc = Util.crc32(section, 1, section.size, -1)
        val packet = section + ByteArray(4) { (crc shr (24 - 8 * it)).toByte() }
        // Puts a SectionReader at PID 0, then feeds the same packet `times` times, each marked as
        // the start of a payload unit.
        fun read(mode: Int, times: Int) = TsReader(mode).apply {
            readers.put(0, SectionReader(Holder(this)))
            repeat(times) { readers.get(0)?.consume(ParsableByteArray(packet), TsPayloadReader.FLAG_PAYLOAD_UNIT_START_INDICATOR) }
        }
        val hls = read(TsReader.MODE_HLS, 2)
        // Program 0 gives no reader, programs 1 and 2 add PIDs 0x100 and 0x101, and the second
        // identical PAT adds nothing more.
        assertEquals(listOf(0, 0x100, 0x101), (0 until hls.readers.size()).map { hls.readers.keyAt(it) })
        assertEquals(2, hls.remainingPmts)
        // In multi-PMT mode the PAT reader at PID 0 is gone after a single packet.
        assertNull(read(TsReader.MODE_MULTI_PMT, 1).readers.get(0))
    }

    @Test
    fun theHlsParserFactoryFiltersPlaylistsToTheStreamKeys() {
        // The stream key keeps only variant index 1 of the master playlist.
        val factory = Holder(DefaultHlsPlaylistParserFactory(), listOf(StreamKey(HlsMasterPlaylist.GROUP_INDEX_VARIANT, 1)))
        val master = factory.createPlaylistParser().parse(Uri.parse("http://h/m.m3u8"), MASTER_PLAYLIST.byteInputStream()) as HlsMasterPlaylist
        assertEquals(listOf(Uri.parse("http://h/high.m3u8")), master.variants.map { it.url })
        // A media playlist is parsed against the filtered master, and its one #EXTINF entry gives
        // one segment.
        val media = factory.createPlaylistParser(master, null).parse(Uri.parse("http://h/high.m3u8"),
            "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4,\na.ts\n#EXT-X-ENDLIST\n".byteInputStream()) as HlsMediaPlaylist
        assertEquals(1, media.segments.size)
    }

    @Test
    fun theBottomSystemInsetPadsTheSheet() {
        val view = View(context)
        // Only the bottom inset is non-zero, 48 px, so that is the only padding expected.
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 48)).build()
        // The listener returns the very insets object it received, and sets the view's bottom
        // padding from it.
        assertSame(insets, Holder(InsetsCallback(InsetsCallback.Target(view)), IntValue(0)).onApplyWindowInsets(view, insets))
        assertEquals(48, view.paddingBottom)
    }

    @Test
    fun objectConstructorsTryCreatorsThenTheNoArgConstructorThenContainersThenAllocation() {
        val made = NeedsArg(7)
        // An InstanceCreator registered for NeedsArg takes priority over every other way of
        // building it.
        val holder = Holder(mapOf(NeedsArg::class.java to InstanceCreator<NeedsArg> { made }))
        fun make(token: TypeToken<*>, on: Holder = holder) = on.get(token).construct()
        assertSame(made, make(TypeToken.get(NeedsArg::class.java)))
        // Without a creator, NeedsArg has no no-arg constructor, so it is allocated without
        // running one, and its Int field stays 0.
        assertEquals(0, (make(TypeToken.get(NeedsArg::class.java), Holder(emptyMap<Any, Any>())) as NeedsArg).x)
        // The private no-arg constructor is still used.
        assertTrue(make(TypeToken.get(NoArg::class.java)) is NoArg)
        assertTrue(make(object : TypeToken<List<String>>() {}) is ArrayList<*>)
        assertTrue(make(object : TypeToken<SortedSet<String>>() {}) is TreeSet<*>)
        // A map with String keys becomes a LinkedTreeMap. Any other key type, like Int below, gets
        // a LinkedHashMap.
        assertTrue(make(object : TypeToken<Map<String, Int>>() {}) is LinkedTreeMap<*, *>)
        assertTrue(make(object : TypeToken<Map<Int, Int>>() {}) is LinkedHashMap<*, *>)
        // An exception thrown by the constructor comes back wrapped in a RuntimeException, with
        // the original as its cause.
        val error = assertThrows(RuntimeException::class.java) { make(TypeToken.get(Failing::class.java)) }
        assertEquals("boom", error.cause!!.message)
    }

    @Test
    fun receivedHeadersGoToTheMiddlewareUnlessCancelledAndAnErrorCompletesTheRequest() {
        val client = AsyncHttpClient(AsyncServer.getDefault())
        val seen = mutableListOf<Any>()
        client.insertMiddleware(object : SimpleMiddleware() {
            override fun onHeadersReceived(data: AsyncHttpClientMiddleware.OnHeadersReceivedData) { seen += data }
        })
        val headers = AsyncHttpClientMiddleware.OnHeadersReceivedData()
        // Each call builds a fresh ResponseHandler around the same client and headers, and
        // completes it with the given error.
        fun complete(request: PendingRequest, error: Exception?) =
            Holder(client, ResponseHandler(client, AsyncHttpRequest(Uri.parse("http://h/"), "GET"), request, headers)).onCompleted(error)
        val timeout = SimpleCancellable()
        // A pending timeout is cancelled when the request completes.
        complete(PendingRequest().apply { timeoutRunnable = Runnable {}; timeoutCancellable = timeout }, null)
        // A request already cancelled completes without passing the headers to the middleware, so
        // only one entry reaches `seen`.
        complete(PendingRequest().apply { cancel() }, null)
        assertEquals(listOf<Any>(headers), seen)
        assertTrue(timeout.isCancelled)
        val failed = PendingRequest()
        val error = IOException("reset")
        // A completion error is stored on the request, where tryGetException returns that same
        // instance.
        complete(failed, error)
        assertSame(error, failed.tryGetException())
    }

    @Test
    fun aConnectStatusLine200HandsTheConnectionOnAndA407FailsIt() {
        val handshakes = mutableListOf<AsyncSocket>()
        val errors = mutableListOf<Exception?>()
        // tryHandshake is overridden to record the socket, so no real TLS handshake starts.
        val middleware = object : AsyncSSLSocketMiddleware(AsyncHttpClient(AsyncServer.getDefault())) {
            override fun tryHandshake(socket: AsyncSocket, data: AsyncHttpClientMiddleware.GetSocketData, uri: Uri, port: Int,
                callback: ConnectCallback) { handshakes += socket }
        }
        // Returns the calls made on the proxy socket while feeding the given lines one by one as
        // received strings.
        fun connect(vararg lines: String) = mutableListOf<String>().also { calls ->
            val data = AsyncHttpClientMiddleware.GetSocketData().apply { request = AsyncHttpRequest(Uri.parse("https://h/"), "GET") }
            val state = ConnectState(middleware, data, Uri.parse("https://h/"), 443, ConnectCallback { e, _ -> errors += e })
            lines.forEach(Holder(TaggedHolder(socket(calls), state))::onStringAvailable)
        }
        val detached = listOf("setDataCallback[null]", "setEndCallback[null]")
        // A 200 status with headers but no blank line yet leaves the socket untouched and starts
        // no handshake.
        assertEquals(emptyList<String>(), connect("HTTP/1.1 200 Connection established", "Proxy-Agent: p"))
        assertTrue(handshakes.isEmpty())
        // The empty line ends the reply. The data and end callbacks are then cleared, in that
        // order, and the handshake starts once.
        assertEquals(detached, connect("HTTP/1.1 200 Connection established", "Proxy-Agent: p", ""))
        assertEquals(1, handshakes.size)
        assertTrue(errors.isEmpty())
        // A 407 fails at the status line. The callbacks are cleared, no handshake is added, and
        // the callback gets an IOException.
        assertEquals(detached, connect("HTTP/1.1 407 Proxy Authentication Required"))
        assertEquals(1, handshakes.size)
        assertTrue(errors.single() is IOException)
    }

    @Test
    fun closingDetachesTheCloseCallbackThenCloses() {
        val calls = mutableListOf<String>()
        // Completing with no error clears the closed callback first, then closes, so the recorded
        // order is exactly these two calls.
        Holder(AsyncHttpClient(AsyncServer.getDefault()).socketMiddleware, socket(calls)).onCompleted(null)
        assertEquals(listOf("setClosedCallback[null]", "close"), calls)
    }

    @Test
    fun thePumpMovesEveryByteIntoTheSink() {
        val sink = ByteBufferList()
        val source = ByteBufferList(byteArrayOf(1, 2, 3))
        // The emitter is null here. Every remaining byte of the source is moved to the sink,
        // leaving the source empty.
        Holder(ByteBufferListParser(), sink).onDataAvailable(null, source)
        assertArrayEquals(byteArrayOf(1, 2, 3), sink.allByteArray)
        assertEquals(0, source.remaining())
    }

    @Test
    fun keyboardActionsFailUntilSet() {
        val holder = Holder(1)
        // Before `first` is set, keyboardActions throws UninitializedPropertyAccessException
        // rather than returning a default.
        assertThrows(UninitializedPropertyAccessException::class.java) { holder.keyboardActions }
        holder.first = KeyboardActions.Default
        assertSame(KeyboardActions.Default, holder.keyboardActions)
    }
}
