/*
 * Drives TaskRunnable, ActionRunnable and MultiTaskRunnable with different kinds of argument and
 * checks the effect each argument selects. These effects include pumping and flushing file data,
 * resolving hosts, running callables, loading typefaces and bitmaps, drawable and view
 * housekeeping, and answering image-loader waiters. Thread hops are synchronised in two ways.
 * onLoop runs a block on the AsyncServer's loop and waits on a latch. waitFor polls while idling
 * Robolectric's paused main looper so posted callbacks run. The server is stopped after each test.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.SystemClock
import androidx.appcompat.widget.DropDownList
import async.KeyedTask
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.ResponseServedFrom
import com.koushikdutta.ion.bitmap.BitmapInfo
import control.Controller
import engine.EngineCore
import imaging.BitmapDecodeTask
import imaging.DroppedLoad
import imaging.ImageLoader
import imaging.LoadRequest
import imaging.LoadResult
import layout.ContainerChildView
import model.StateHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import pipeline.Stage
import ui.StateDrawable
import work.Job
import work.JobRunner
import java.util.concurrent.CancellationException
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
import async.FileDataEmitter as FilePump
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
import java.io.FileNotFoundException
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
    /**
     * JUnit makes a new instance per test, so each test gets its own AsyncServer, whose loop
     * thread runs the file pumps and host lookups.
     */
    private val server = AsyncServer()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = server.stop()

    /** Runs [block] on the server's loop thread and waits for it. */
    private fun onLoop(block: () -> Unit) {
        // The latch makes the caller wait until block has finished on the loop, failing after five
        // seconds.
        val done = CountDownLatch(1)
        server.post { block(); done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    /**
     * Polls for up to ten seconds, draining the paused main looper each round so callbacks posted
     * there can run. It fails if the condition is still false at the end.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun pumpsAFileInChunksWhileItsReceiverConsumesAndReportsTheEnd() {
        // 20000 bytes are 8192 + 8192 + 3616. The first pass delivers one chunk, the second parks
        // the next chunk in pending, and the third delivers pending and the rest.
        val bytes = ByteArray(20_000) { (it % 251).toByte() }
        val file = File.createTempFile("pump", ".bin").apply { writeBytes(bytes); deleteOnExit() }
        // The async FileDataEmitter, imported as FilePump to keep it apart from the library class
        // of the same name used below.
        val emitter = FilePump(server, file)
        val received = ByteArrayOutputStream()
        val ended = CountDownLatch(1)
        var ending: Exception? = Exception("not ended")
        // The receiver takes one chunk and then pauses the emitter.
        emitter.dataCallback = DataCallback { em, bb -> received.write(bb.allByteArray); em.pause() }
        emitter.setEndCallback { ex -> ending = ex; ended.countDown() }
        onLoop { TaskRunnable(emitter).run() }
        assertEquals(8192, received.size())
        // A pass on the paused emitter reads the next chunk into pending and delivers nothing.
        onLoop { TaskRunnable(emitter).run() }
        assertEquals(8192, received.size())
        // pending holds exactly the second 8192-byte chunk.
        assertEquals(8192, emitter.pending.remaining())
        assertTrue(emitter.isPaused)
        emitter.dataCallback = DataCallback { _, bb -> received.write(bb.allByteArray) }
        emitter.paused = false
        onLoop { TaskRunnable(emitter).run() }
        assertTrue(ended.await(5, TimeUnit.SECONDS))
        // A null end exception means the file ended normally rather than in error.
        assertNull(ending)
        assertArrayEquals(bytes, received.toByteArray())

        var failure: Exception? = null
        // A missing file reaches the end callback as a FileNotFoundException, and run itself
        // returns normally.
        val missing = FilePump(server, File(file.path + ".gone")).apply { setEndCallback { failure = it } }
        onLoop { TaskRunnable(missing).run() }
        assertTrue(failure is FileNotFoundException)
    }

    @Test
    fun flushesPendingBuffersIntoTheEmittersReceiverUnlessItIsPaused() {
        // An empty file, so the emitter has nothing of its own to send.
        val empty = File.createTempFile("empty", ".bin").apply { deleteOnExit() }
        val received = ByteArrayOutputStream()
        val pending = ByteBufferList("abc".toByteArray())
        val more = ByteBufferList("de".toByteArray())
        lateinit var emitter: FileDataEmitter
        onLoop {
            // Made on its loop, the emitter is not paused.
            emitter = FileDataEmitter(server, empty)
            emitter.dataCallback = DataCallback { _, bb -> received.write(bb.allByteArray) }
            // The pair pushes pending into the receiver, draining it to 0 remaining.
            TaskRunnable(Pair<DataEmitter, ByteBufferList>(emitter, pending)).run()
            // Run on the emitter alone, ActionRunnable pauses it, so the next pair flush leaves
            // more untouched at 2 bytes.
            ActionRunnable(emitter).run()
            ActionRunnable(Pair<DataEmitter, ByteBufferList>(emitter, more)).run()
        }
        assertTrue(emitter.isPaused)
        assertEquals("abc", received.toString())
        assertEquals(0, pending.remaining())
        assertEquals(2, more.remaining())
        onLoop {
            // After resume, the same flush goes through and the receiver holds abcde.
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
        // The lookup result is awaited through future.get. The callback records whether it ran on
        // the server's loop thread.
        MultiTaskRunnable(server, "localhost", future).run()
        val addresses = future.get(5, TimeUnit.SECONDS)
        assertTrue(addresses.isNotEmpty())
        // IPv4 addresses come first.
        val v4 = addresses.map { it is Inet4Address }
        // Booleans sort true first, so an unchanged list after sortedDescending means no IPv6
        // address precedes an IPv4 one.
        assertEquals(v4.sortedDescending(), v4)
        waitFor { reportedOnLoop != null }
        assertEquals(true, reportedOnLoop)

        val failed = SimpleFuture<Array<InetAddress>>()
        // An unclosed bracket cannot be resolved, and get wraps the UnknownHostException in an
        // ExecutionException.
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
        // Both results are posted to the handler, so nothing arrives until the main looper is
        // idled. The failing callable yields null.
        assertEquals(emptyList<Any?>(), results)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(42, null), results)
    }

    @Test
    fun deliversALoadedTypefaceToItsTextView() {
        val view = TextView(context)
        // With a live reference, the typeface is set on the view at once, on the calling thread.
        MultiTaskRunnable(Any(), WeakReference(view), Typeface.MONOSPACE).run()
        assertEquals(Typeface.MONOSPACE, view.typeface)
        MultiTaskRunnable(Any(), WeakReference<TextView>(null), Typeface.SERIF).run()   // no target: dropped
        assertEquals(Typeface.MONOSPACE, view.typeface)
    }

    @Test
    fun loadsABitmapForAWaiter() {
        // The path is relative to the working directory, and the test expects a 48 by 48 image
        // there.
        val logo = File("stubs/server/data/logo/world.png").absoluteFile
        var bitmap: Bitmap? = null
        var failure: Exception? = null
        // The error and the bitmap come back through the lambda, and waitFor idles the main looper
        // until one of them arrives.
        MultiTaskRunnable(context, logo.toURI().toString(), { e, b -> failure = e; bitmap = b }).run()
        waitFor { bitmap != null || failure != null }
        assertNull(failure)
        assertEquals(48, bitmap!!.width)
        assertEquals(48, bitmap!!.height)
    }

    @Test
    fun forgetsABrowserClientWhoseBinderDied() {
        var died = 0
        // The death recipient is called exactly once.
        TaskRunnable(IBinder.DeathRecipient { died++ }).run()
        assertEquals(1, died)
    }

    @Test
    fun uiHousekeepingHidesTransitionViewsAndKeepsTheParentFromIntercepting() {
        val views = arrayListOf(View(context), View(context))
        // Every view in the list is made INVISIBLE.
        TaskRunnable(views).run()
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), views.map { it.visibility })

        val requests = mutableListOf<Boolean>()
        val parent = object : FrameLayout(context) {
            override fun requestDisallowInterceptTouchEvent(disallow: Boolean) { requests += disallow }
        }
        val source = View(context).also { parent.addView(it) }
        // For a view with a parent, the parent is asked exactly once to disallow interception.
        ActionRunnable(source).run()
        ActionRunnable(View(context)).run()   // no parent: nothing asked
        assertEquals(listOf(true), requests)
    }

    @Test
    fun fadeStepRunsOneStepOfTheCrossfadeAndSchedulesTheNext() {
        val now = SystemClock.uptimeMillis()
        // 150 ms remain of a 300 ms fade, so the step sits halfway and alpha lands at 128 of 255.
        // Robolectric's clock stands still, so the next step is due one 16 ms frame after now, and
        // the drawable is invalidated once.
        val drawable = StateDrawable().apply { current = ColorDrawable(Color.RED); enterFadeDuration = 300; enterAnimationEnd = now + 150 }
        val scheduled = mutableListOf<Long>()
        var invalidated = 0
        drawable.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) { invalidated++ }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) { scheduled += `when` }
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
        }
        TaskRunnable(drawable).run()
        assertEquals(128, drawable.current.alpha)
        assertEquals(listOf(now + 16), scheduled)
        assertEquals(1, invalidated)
    }

    @Test
    fun hoverResolveClearsThePendingRunnableAndRefreshesTheDrawableState() {
        val list = DropDownList(context)
        list.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(Color.RED))
            addState(intArrayOf(), ColorDrawable(Color.BLUE))
        }
        list.resolveHoverRunnable = Runnable {}
        list.isPressed = true   // waits for the pending resolve
        assertFalse(list.background!!.state.contains(android.R.attr.state_pressed))
        // Running the resolve clears the pending runnable and refreshes the background, which now
        // shows pressed.
        TaskRunnable(list).run()
        assertNull(list.resolveHoverRunnable)
        assertTrue(list.background!!.state.contains(android.R.attr.state_pressed))
    }

    @Test
    fun waiterDropRemovesEveryCallbackOfTheKeyUnanswered() {
        val loader = ImageLoader(Ion.getDefault(context)) {}
        var answered = 0
        repeat(2) { loader.pending.add("logo", FutureCallback<BitmapInfo> { _, _ -> answered++ }) }
        loader.pending.add("other", FutureCallback<BitmapInfo> { _, _ -> answered++ })
        // Dropping the load for logo removes both of its callbacks without calling them, while the
        // single callback for other stays.
        TaskRunnable(DroppedLoad(loader, LoadRequest("logo"))).run()
        assertNull(loader.pending.get("logo"))
        assertEquals(1, loader.pending.get("other").size)
        assertEquals(0, answered)
    }

    @Test
    fun cacheAndNotifyAnswersEveryWaiterOnceAndCachesAllButACancellation() {
        var deferredRuns = 0
        // Counts runs of the deferred-load runner, which is posted to the main looper.
        val loader = ImageLoader(Ion.getDefault(context)) { deferredRuns++ }
        val answers = mutableListOf<Pair<Exception?, BitmapInfo?>>()
        val info = BitmapInfo("logo", "image/png", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), Point(4, 4))
        repeat(2) { loader.pending.add("logo", FutureCallback<BitmapInfo> { e, i -> answers += Pair(e, i) }) }
        // A success answers both waiters with the same info, caches it under logo and clears the
        // key's waiters.
        MultiTaskRunnable(KeyedTask(loader, "logo", true), info, null).run()
        assertEquals(listOf(Pair(null, info), Pair(null, info)), answers)
        assertSame(info, loader.bitmaps.get("logo"))
        assertNull(loader.pending.get("logo"))

        val failure = Exception("gone")
        loader.pending.add("bad", FutureCallback<BitmapInfo> { e, i -> answers += Pair(e, i) })
        // A failure is passed as the error and also wrapped in an info carrying it, and that info
        // is cached too.
        MultiTaskRunnable(KeyedTask(loader, "bad", true), null, failure).run()
        assertSame(failure, answers.last().first)
        assertSame(failure, answers.last().second!!.exception)
        assertSame(failure, loader.bitmaps.get("bad").exception)
        // A cancellation caches nothing.
        MultiTaskRunnable(KeyedTask(loader, "stop", true), null, CancellationException()).run()
        assertNull(loader.bitmaps.get("stop"))
        // Each pass re-posts the deferred loads' runner in place of the one still waiting.
        shadowOf(Looper.getMainLooper()).idle()
        // Three passes above, yet only one run of the deferred-load runner.
        assertEquals(1, deferredRuns)
    }

    @Test
    fun bitmapDecodeDeliversTheDecodedBitmapToTheKeysWaitersUnlessAnotherTaskTookTheKey() {
        val loader = ImageLoader(Ion.getDefault(context)) {}
        val png = File("stubs/server/data/logo/world.png").readBytes()
        var answer: BitmapInfo? = null
        var error: Exception? = null
        // Decodes for a 100 by 100 target. Constructing a task makes it the owner of its key.
        val task = BitmapDecodeTask(loader, "world", 100, 100, false)
        loader.pending.add("world", FutureCallback<BitmapInfo> { e, i -> error = e; answer = i })
        // The decoded bitmap and the served-from value reach the waiter once the main looper runs.
        MultiTaskRunnable(task, ByteBufferList(png), LoadResult(ResponseServedFrom.LOADED_FROM_NETWORK)).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(error)
        assertEquals(48, answer!!.bitmap.width)
        assertEquals(ResponseServedFrom.LOADED_FROM_NETWORK, answer!!.servedFrom)

        val stale = BitmapDecodeTask(loader, "world", 100, 100, false)
        BitmapDecodeTask(loader, "world", 100, 100, false)   // takes the key
        answer = null
        loader.pending.add("world", FutureCallback<BitmapInfo> { _, i -> answer = i })
        val bytes = ByteBufferList(png)
        // The stale task no longer owns world, so the bytes are consumed but no waiter is
        // answered.
        MultiTaskRunnable(stale, bytes, LoadResult(ResponseServedFrom.LOADED_FROM_NETWORK)).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(answer)
        assertEquals(0, bytes.remaining())
    }

    @Test
    fun stageCompletionTellsTheListenerBeforeTheJobCompletes() {
        val job = Job()
        val told = mutableListOf<Any?>()
        // The stage listener is called with a null result and the job while the job is still
        // incomplete, and completion follows.
        MultiTaskRunnable(JobRunner(), Stage { result, j -> told.addAll(listOf(result, j, j.completed)) }, job).run()
        assertEquals(listOf(null, job, false), told)
        assertTrue(job.completed)
    }

    @Test
    fun housekeepingRewindsRemovesResetsAndUpdates() {
        val controller = Controller().apply { position = 7 }
        // Rewinds the controller's position to 0.
        TaskRunnable(controller).run()
        assertEquals(0, controller.position)

        val parent = FrameLayout(context)
        val child = ContainerChildView(context).also { parent.addView(it) }
        // The child removes itself from its parent.
        ActionRunnable(child).run()
        assertEquals(0, parent.childCount)

        val holder = StateHolder().apply { value = "old" }
        // Clears the held value and marks the holder ready.
        ActionRunnable(holder).run()
        assertNull(holder.value)
        assertEquals(true, holder.ready.value)

        var updates = 0
        // Runs the engine's update callback once.
        ActionRunnable(EngineCore { updates++ }).run()
        assertEquals(1, updates)
    }
}
