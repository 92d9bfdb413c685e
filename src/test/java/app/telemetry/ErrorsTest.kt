package app.telemetry

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** Caught errors and uncaught crashes on their way to the report, as the stand-in receives it. */
@RunWith(RobolectricTestRunner::class)
class ErrorsTest : WithTheStandIn() {
    /** Once an error frame with this id is in the writer, ends the report; its error frames with that id. */
    private fun reported(key: String, errorId: String): List<JSONObject> {
        val writer = ((FrameQueue.getInstance().output.value as ValueHolder).value as FrameOutput).handler.next as FrameWriter
        await("the error frame") { synchronized(writer.frames) { writer.frames.any { "\"fl.error.name\":\"$errorId\"" in it } } }
        Analytics.getInstance().flush()
        await("the report") { key in server.keys() }
        return server.received().zip(server.keys()).filter { it.second == key }
            .flatMap { (body, _) -> framesOf(body) }
            .filter { it.optString("fl.error.name") == errorId }
    }

    @Test
    fun aCaughtErrorReachesTheReportWithItsStackTraceAndCause() {
        Analytics.start(app, "caught")
        val error = IllegalStateException("no stream", IOException("reset"))
        ErrorReporter.logError("load_failed", "the channel did not open", error)
        val frame = reported("caught", "load_failed").single()
        assertEquals("the channel did not open", frame.getString("fl.error.message"))
        assertEquals(IllegalStateException::class.java.name, frame.getString("fl.error.class"))
        assertEquals(Severity.CAUGHT_EXCEPTION.code, frame.getInt("fl.error.severity"))
        val lines = { t: Throwable -> t.stackTrace.joinToString("") { "$it\n" } }
        assertEquals(lines(error) + "\nCaused by: " + lines(error.cause!!), frame.getString("fl.error.stack.trace"))
    }

    @Test
    fun aSafeRunnablesFailureIsReported() {
        Analytics.start(app, "safe")
        object : SafeRunnable() {
            override fun doRun() = throw IOException("disk full")
        }.run()
        val frame = reported("safe", "SafeRunnableException").single { it.getString("fl.error.class") == IOException::class.java.name }
        assertEquals("Exception caught by SafeRunnable", frame.getString("fl.error.message"))
    }

    @Test
    fun past50CaughtErrorsInAReportTheRestAreDropped() {
        Analytics.start(app, "limit")
        repeat(51) { ErrorReporter.logError("limit", "error $it", RuntimeException()) }
        val dropped = FrameQueue.getInstance().dropped
        await("the 51st to be dropped") { synchronized(dropped) { dropped.any { (it.data as? ErrorReport)?.errorId == "limit" } } }
        assertEquals((0 until 50).map { "error $it" }.toSet(), reported("limit", "limit").map { it.getString("fl.error.message") }.toSet())
        assertEquals(listOf("error 50"), synchronized(dropped) { dropped.mapNotNull { (it.data as? ErrorReport)?.takeIf { r -> r.errorId == "limit" }?.message } })
    }

    /**
     * Runs the block as the next process would: the library's state new over the same files; the old state back after.
     * The old process is gone on a device, but here its sender lives on: on its own queue, after what it had queued, it
     * forgets the blocks it lists (their files stay), so that only the new state sends them.
     */
    private fun inANewProcess(block: () -> Unit) {
        val analytics = Analytics.instance
        val sender = analytics!!.sender
        sender.submit { sender.indexStore.entries.clear() }.get()
        val queue = FrameQueue.instance
        val registry = ServiceRegistry.instance
        val tracking = FilterDecision.instance
        Analytics.instance = null
        FrameQueue.instance = null
        ServiceRegistry.instance = null
        FilterDecision.instance = null
        Analytics.initialized.set(false)
        try {
            block()
        } finally {
            Analytics.instance = analytics
            FrameQueue.instance = queue
            ServiceRegistry.instance = registry
            FilterDecision.instance = tracking
            Analytics.initialized.set(true)
        }
    }

    @Test
    fun anUncaughtCrashIsStoredBeforeThePreviousHandlerRunsAndTheNextStartSendsIt() {
        // Until the next start nothing listens at the upload URL, so no upload of this process takes the block.
        sendNowhere()
        Analytics.start(app, "uncaught")
        val reporter = ServiceRegistry.getInstance().errorProvider
        await("the error frames' listener") { reporter.listeners.isNotEmpty() } // the first start adds it on the provider's queue
        val holder = Holder.instance
        val before = holder.first
        val stored = ArrayList<ByteArray>()
        val handedOn = ArrayList<Throwable>()
        // The proxy (Holder kind 0) keeps the handler it replaced in first; the caller turns reporting on.
        holder.first = Thread.UncaughtExceptionHandler { _, e ->
            Analytics.getInstance().sender.indexStore.getBlockIds("AnalyticsData_uncaught_1")
                .forEach { stored.add((DataBlock.storage(it).readFromFile() as DataBlock).data) }
            handedOn.add(e)
        }
        reporter.reportingEnabled = true
        val crash = IllegalStateException("player crashed")
        try {
            Thread { throw crash }.apply { start(); join() }
        } finally {
            holder.first = before
            reporter.reportingEnabled = false
        }
        assertEquals(listOf(crash), handedOn)
        val frame = stored.flatMap(::framesOf).single { it.optString("fl.error.name") == ErrorType.UNCAUGHT_EXCEPTION_ID.id }
        assertEquals(" (player crashed)\n", frame.getString("fl.error.message"))
        assertEquals(Severity.UNRECOVERABLE_CRASH.code, frame.getInt("fl.error.severity"))
        val received = { server.received().flatMap(::framesOf).filter { it.optString("fl.error.name") == ErrorType.UNCAUGHT_EXCEPTION_ID.id } }
        inANewProcess {
            System.setProperty("arabictv.analytics.url", server.url())
            Analytics.start(app, "uncaught")
            await("the stored crash") { received().isNotEmpty() }
        }
        assertEquals(listOf(frame.toString()), received().map { it.toString() })
    }
}
