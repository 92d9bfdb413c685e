package app.media

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.core.util.Pair
import androidx.test.core.app.ApplicationProvider
import com.koushikdutta.async.AsyncServer
import com.koushikdutta.async.ByteBufferList
import com.koushikdutta.async.DataEmitter
import com.koushikdutta.async.FileDataEmitter
import com.koushikdutta.async.callback.DataCallback
import com.koushikdutta.async.future.SimpleFuture
import com.koushikdutta.ion.Ion
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

// The merged runnables of app/media, one test per job they do.
@RunWith(RobolectricTestRunner::class)
class RunnablesTest {
    private val server = AsyncServer()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = server.stop()

    /** Runs [block] on the server's loop thread and waits for it. */
    private fun onLoop(block: () -> Unit) {
        val done = CountDownLatch(1)
        server.post { block(); done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun streamsAFileInChunksAndStopsWhileTheReceiverHoldsItBack() {
        val bytes = ByteArray(20_000) { (it % 251).toByte() }
        val file = File.createTempFile("pump", ".bin").apply { writeBytes(bytes); deleteOnExit() }
        val emitter = FileDataEmitter(server, file)
        val received = ByteArrayOutputStream()
        val ended = CountDownLatch(1)
        var ending: Exception? = Exception("not ended")
        // The receiver takes one chunk and then holds the emitter back.
        emitter.dataCallback = DataCallback { em, bb -> received.write(bb.allByteArray); em.pause() }
        emitter.setEndCallback { ex -> ending = ex; ended.countDown() }
        onLoop { TaskRunnable(emitter).run() }
        onLoop { }
        assertEquals(8192, received.size())
        emitter.dataCallback = DataCallback { _, bb -> received.write(bb.allByteArray) }
        onLoop { TaskRunnable(emitter).run() }
        assertTrue(ended.await(5, TimeUnit.SECONDS))
        assertNull(ending)
        assertArrayEquals(bytes, received.toByteArray())
    }

    @Test
    fun flushesPendingBuffersIntoTheEmittersReceiverUnlessItIsPaused() {
        val empty = File.createTempFile("empty", ".bin").apply { deleteOnExit() }
        val received = ByteArrayOutputStream()
        val pending = ByteBufferList("abc".toByteArray())
        val more = ByteBufferList("de".toByteArray())
        lateinit var emitter: FileDataEmitter
        onLoop {
            // Made on its loop, the emitter is not paused.
            emitter = FileDataEmitter(server, empty)
            emitter.dataCallback = DataCallback { _, bb -> received.write(bb.allByteArray) }
            TaskRunnable(Pair<DataEmitter, ByteBufferList>(emitter, pending)).run()
            ActionRunnable(emitter).run()
            ActionRunnable(Pair<DataEmitter, ByteBufferList>(emitter, more)).run()
        }
        assertTrue(emitter.isPaused)
        assertEquals("abc", received.toString())
        assertEquals(0, pending.remaining())
        assertEquals(2, more.remaining())
        onLoop {
            emitter.resume()
            ActionRunnable(Pair<DataEmitter, ByteBufferList>(emitter, more)).run()
        }
        assertEquals("abcde", received.toString())
    }

    @Test
    fun resolvesAHostOnAWorkerAndReportsOnTheLoop() {
        val future = SimpleFuture<Array<InetAddress>>()
        var reportedOnLoop: Boolean? = null
        future.setCallback { _, _ -> reportedOnLoop = server.isAffinityThread }
        MultiTaskRunnable(server, "localhost", future).run()
        val addresses = future.get(5, TimeUnit.SECONDS)
        assertTrue(addresses.isNotEmpty())
        // IPv4 addresses come first.
        val v4 = addresses.map { it is Inet4Address }
        assertEquals(v4.sortedDescending(), v4)
        waitFor { reportedOnLoop != null }
        assertEquals(true, reportedOnLoop)

        val failed = SimpleFuture<Array<InetAddress>>()
        MultiTaskRunnable(server, "[1::2", failed).run()
        val error = runCatching { failed.get(5, TimeUnit.SECONDS) }.exceptionOrNull()
        assertTrue(error is ExecutionException && error.cause is UnknownHostException)
    }

    @Test
    fun runsACallableAndHandsItsResultToTheCallbackOnTheHandler() {
        val results = mutableListOf<Any?>()
        val handler = Handler(Looper.getMainLooper())
        MultiTaskRunnable(handler, Callable { 42 }, Consumer<Any?> { results += it }).run()
        MultiTaskRunnable(handler, Callable { error("no value") }, Consumer<Any?> { results += it }).run()
        assertEquals(emptyList<Any?>(), results)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(42, null), results)
    }

    @Test
    fun deliversALoadedTypefaceToItsTextView() {
        val view = TextView(context)
        MultiTaskRunnable(Any(), WeakReference(view), Typeface.MONOSPACE).run()
        assertEquals(Typeface.MONOSPACE, view.typeface)
        MultiTaskRunnable(Any(), WeakReference<TextView>(null), Typeface.SERIF).run()   // no target: dropped
        assertEquals(Typeface.MONOSPACE, view.typeface)
    }

    @Test
    fun loadsABitmapForAWaiterAndCancelsALoad() {
        val logo = File("stubs/server/data/logo/world.png").absoluteFile
        var bitmap: Bitmap? = null
        var failure: Exception? = null
        MultiTaskRunnable(context, logo.toURI().toString(), { e, b -> failure = e; bitmap = b }).run()
        waitFor { bitmap != null || failure != null }
        assertNull(failure)
        assertEquals(48, bitmap!!.width)
        assertEquals(48, bitmap!!.height)

        val other = Ion.with(context).load(File("stubs/server/data/logo/news.png").absoluteFile.toURI().toString()).asBitmap()
        TaskRunnable(other).run()
        assertTrue(other.isCancelled)
    }

    @Test
    fun forgetsABrowserClientWhoseBinderDied() {
        var died = 0
        TaskRunnable(IBinder.DeathRecipient { died++ }).run()
        assertEquals(1, died)
    }

    @Test
    fun uiHousekeepingHidesTransitionViewsAndKeepsTheParentFromIntercepting() {
        val views = arrayListOf(View(context), View(context))
        TaskRunnable(views).run()
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), views.map { it.visibility })

        val requests = mutableListOf<Boolean>()
        val parent = object : FrameLayout(context) {
            override fun requestDisallowInterceptTouchEvent(disallow: Boolean) { requests += disallow }
        }
        val source = View(context).also { parent.addView(it) }
        ActionRunnable(source).run()
        ActionRunnable(View(context)).run()   // no parent: nothing asked
        assertEquals(listOf(true), requests)
    }
}
