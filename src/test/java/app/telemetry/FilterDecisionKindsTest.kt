/*
 * Exercises the many kinds FilterDecision takes on, each picked by the arguments given to its
 * constructor, from message sending and text editing to caption tracks, manifest parsing and task
 * continuations. Each test builds one kind and checks what its methods return or what its primary
 * and secondary fields hold. Work posted to the main looper stays paused until a test calls
 * idle(). This lets tests show that some callbacks are posted rather than run at once.
 */
package app.telemetry

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.view.animation.AlphaAnimation
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.widget.TextView
import androidx.core.provider.FontsContractCompat.FontRequestCallback
import androidx.test.core.app.ApplicationProvider
import app.fonts.loading.FontResult
import app.tasks.TaskError
import app.tasks.callbacks.ResultCallback
import app.tasks.operations.OperationRunner
import app.tasks.operations.OperationSource
import app.tasks.operations.OperationStarter
import app.tasks.operations.PendingOperation
import app.text.TextRange
import app.text.input.EditCommand
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.upstream.DataReader
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class FilterDecisionKindsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Runs every message waiting on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun sendMessageHandsTheServiceWhatDataAndReplyToWithArg1One() {
        var got: Message? = null
        // The message is copied because Android recycles the original once the handler returns.
        val service = Messenger(Handler(Looper.getMainLooper()) { got = Message.obtain(it); true })
        val replyTo = Messenger(Handler(Looper.getMainLooper()))
        // sendMessage must put what 7, arg1 1, the given bundle's data and replyTo on the message
        // sent to the service binder.
        FilterDecision(service.binder, Bundle()).sendMessage(7, Bundle().apply { putString("k", "v") }, replyTo)
        idle()
        assertEquals(listOf(7, 1, "v", replyTo), got!!.let { listOf(it.what, it.arg1, it.data.getString("k"), it.replyTo) })
    }

    @Test
    fun theTextClassifierIsTheSystemOneUnlessOneIsSet() {
        val system = object : TextClassifier {}
        // Setting the system classifier makes the default path observable.
        context.getSystemService(TextClassificationManager::class.java)!!.setTextClassifier(system)
        val decision = FilterDecision(TextView(context))
        assertSame(system, decision.textClassifier)
        // Once secondary is set, textClassifier returns it in place of the system classifier.
        decision.secondary = TextClassifier.NO_OP
        assertSame(TextClassifier.NO_OP, decision.textClassifier)
    }

    @Test
    fun eachThreadSeesOnlyItsOwnValue() {
        // The argument 3 gives the per-thread map that the calls below use.
        val map = FilterDecision(3)
        map.setForCurrentThread("main")
        var seen = listOf<Any?>()
        // The new thread first sees null, not main, and then only the value it set itself.
        thread { seen = listOf(map.forCurrentThread, map.also { it.setForCurrentThread("other") }.forCurrentThread) }.join()
        assertEquals(listOf(null, "other"), seen)
        // The main thread's value survives the other thread's write and can still be replaced.
        map.setForCurrentThread("again")
        assertEquals("again", map.forCurrentThread)
    }

    @Test
    fun aTextEditCommandListChangesTheTextInOrderOnOneBuffer() {
        val editor = FilterDecision(4)
        // Inserting 11 characters leaves the selection collapsed at 11..11, and setComposition(0,
        // 5) marks hello as the composition.
        val first = editor.applyEditCommands(listOf(EditCommand { it.replace(0, 0, "hello world") }, EditCommand { it.setComposition(0, 5) }))
        assertEquals(listOf("hello world", TextRange.of(11, 11), TextRange.of(0, 5)), listOf(first.text.text, first.selection, first.composition!!.packed))
        // The second list runs on the same buffer, so 6..11 addresses world from the first result.
        // The result has no composition and becomes primary.
        val second = editor.applyEditCommands(listOf(EditCommand { it.replace(6, 11, "there") }))
        assertEquals("hello there", second.text.text)
        assertNull(second.composition)
        assertSame(second, editor.primary)
    }

    @Test
    fun gradientColourStopsPairColoursWithPositions() {
        // Given colours with positions, the kind keeps the positions as they are.
        val listed = FilterDecision(listOf(1, 2), listOf(0.25f, 0.75f))
        assertArrayEquals(intArrayOf(1, 2), listed.primary as IntArray)
        assertArrayEquals(floatArrayOf(0.25f, 0.75f), listed.secondary as FloatArray, 0f)
        // Three colours with no positions get evenly spaced stops, i/(n-1) for n = 3: 0, 0.5 and
        // 1.
        assertArrayEquals(floatArrayOf(0f, 0.5f, 1f), FilterDecision(1, 2, 3).secondary as FloatArray, 0f)
    }

    @Test
    fun aFontCallbackPostsItsTypefaceOrItsFailure() {
        val got = mutableListOf<Any>()
        val font = FilterDecision(object : FontRequestCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface) { got += typeface }
            override fun onTypefaceRequestFailed(reason: Int) { got += reason }
        }, Handler(Looper.getMainLooper()))
        // Both results are posted to the handler rather than delivered at once, so nothing arrives
        // until idle().
        font.onFontRetrieved(FontResult(Typeface.MONOSPACE))
        font.onFontRetrieved(FontResult(FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND))
        assertTrue(got.isEmpty())
        idle()
        // Delivery keeps the posting order: the typeface first, then the failure reason.
        assertEquals(listOf(Typeface.MONOSPACE, FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND), got)
    }

    @Test
    fun aFragmentTransitionHoldsItsAnimationOrItsAnimator() {
        val animation = AlphaAnimation(0f, 1f)
        val animator = ValueAnimator()
        // Each constructor fills one slot and leaves the other null.
        assertEquals(listOf(animation, null), FilterDecision(animation).let { listOf(it.primary, it.secondary) })
        assertEquals(listOf(null, animator), FilterDecision(animator).let { listOf(it.primary, it.secondary) })
    }

    /**
     * Records the last format it was given. Sample calls are ignored, and reading sample data
     * reports 0 bytes.
     */
    class Track(val id: Int, val type: Int) : TrackOutput {
        var format: Format? = null
        override fun format(format: Format) { this.format = format }
        override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, sampleDataPart: Int) = 0
        override fun sampleData(data: ParsableByteArray, length: Int, sampleDataPart: Int) {}
        override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) {}
    }

    @Test
    fun captionFormatsGetATextTrackEachAndOtherTypesAreRejected() {
        val tracks = mutableListOf<Track>()
        val output = object : ExtractorOutput {
            override fun track(id: Int, type: Int) = Track(id, type).also { tracks += it }
            override fun endTracks() {}
            override fun seekMap(seekMap: SeekMap) {}
        }
        val formats = listOf(Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_CEA608).setLanguage("en").setAccessibilityChannel(1).build(),
            Format.Builder().setId("cc").setSampleMimeType(MimeTypes.APPLICATION_CEA708).build())
        // TrackIdGenerator(1, 10, 1) hands out 1/10 and then 1/11. The first format has no id and
        // takes 1/10, while the second keeps its own id cc. Both tracks get type 3, the text track
        // type.
        FilterDecision(formats).setupCaptions(output, TrackIdGenerator(1, 10, 1))
        assertEquals(listOf(10 to 3, 11 to 3), tracks.map { it.id to it.type })
        assertEquals(listOf("1/10", "cc"), tracks.map { it.format!!.id })
        // Mime type, language and accessibility channel carry over from the caption format.
        assertEquals(listOf<Any?>(MimeTypes.APPLICATION_CEA608, "en", 1), tracks[0].format!!.let { listOf(it.sampleMimeType, it.language, it.accessibilityChannel) })
        val video = FilterDecision(listOf(Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).build()))
        assertThrows(IllegalArgumentException::class.java) { video.setupCaptions(output, TrackIdGenerator(0, 1)) }
    }

    @Test
    fun writeUnsignedIntWritesTheLow32BitsMostSignificantFirst() {
        // The argument 14 gives the kind whose primary is the byte stream and whose secondary is
        // the DataOutputStream writing into it, as the casts below show.
        val encoder = FilterDecision(14)
        // 0x1_0102_03FF has a bit above 32. Only the low 32 bits, 0x010203FF, are written,
        // big-endian, as 01 02 03 FF, and the last prints as the signed byte -1.
        FilterDecision.writeUnsignedInt(encoder.secondary as DataOutputStream, 0x1_0102_03FFL)
        assertArrayEquals(byteArrayOf(1, 2, 3, -1), (encoder.primary as ByteArrayOutputStream).toByteArray())
    }

    @Test
    fun theManifestParserFiltersOnlyWhenGivenStreamKeys() {
        fun variants(keys: List<StreamKey>?) = (FilterDecision(HlsPlaylistParser(), keys)
            .parse(Uri.parse("http://h/m.m3u8"), MASTER_PLAYLIST.byteInputStream()) as HlsMasterPlaylist).variants.size
        // The key for group 0, track 0 keeps one of the two variants. An empty list and null both
        // leave both variants, so an empty key list filters nothing.
        assertEquals(listOf(1, 2, 2), listOf(variants(listOf(StreamKey(0, 0))), variants(emptyList()), variants(null)))
    }

    @Test
    fun anEnumSetFieldIsConstructedAndARawEnumSetIsRejected() {
        val holder = Holder(emptyMap<Any, Any>())
        @Suppress("UNCHECKED_CAST")
        val set = holder.get(object : TypeToken<EnumSet<TimeUnit>>() {}).construct() as EnumSet<TimeUnit>
        assertTrue(set.isEmpty() && set.add(TimeUnit.SECONDS))
        // A raw EnumSet gives no element type to build from, so construction fails with
        // JsonIOException.
        assertThrows(JsonIOException::class.java) { FilterDecision(holder, EnumSet::class.java).construct() }
    }

    @Test
    fun anOperationContinuationRunsOnSuccessAndOnFailure() {
        val results = mutableListOf<Any?>()
        val callback = ResultCallback { result, error -> results.add(listOf(result, error?.exception)) }
        val boom = IOException("boom")
        // onComplete with null reports a null error, and with an exception it passes that
        // exception. Both reach the same callback in call order.
        FilterDecision(object : OperationSource {}, PendingOperation(callback)).apply { onComplete(null); onComplete(boom) }
        // onFailure reports the exception, so the third entry matches the second.
        FilterDecision(object : OperationStarter {}, callback).onFailure(boom, TaskError(boom))
        assertEquals(listOf(listOf(null, null), listOf(null, boom), listOf(null, boom)), results)
    }

    @Test
    fun aTaskContinuationHandsAFailedTaskToTheErrorHandler() {
        val handled = mutableListOf<Pair<Exception, Task<*>>>()
        val runner = OperationRunner { e, task -> handled += e to task }
        val failed = Tasks.forException<Any>(IOException("boom"))
        // A successful task never reaches the handler. Only the failed task does, paired with its
        // own exception.
        FilterDecision(runner, Tasks.forResult<Any>("fine")).onComplete(null)
        FilterDecision(runner, failed).onComplete(null)
        // The handler is reached only after the main looper runs, so the check follows idle().
        idle()
        assertEquals(listOf(failed.exception to failed), handled)
    }
}
