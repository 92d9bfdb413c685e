/*
 * Drives the analytics library end to end under Robolectric: each test starts it with a key, logs
 * events, flushes, and then reads either what the upload server received or what the block store
 * still holds. Setup puts the device online and points uploads nowhere, so a report lands only
 * after a test calls serve(). Teardown closes that server and points uploads away again. Reports
 * are matched to a test by the key sent with each body, and each test here uses its own key.
 * Storing and sending run off the test thread, so results are waited for with await rather than
 * asserted at once.
 */
package app.telemetry

import analyticsserver.AnalyticsServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The path a caller starts: start, events, the frames' filters, the stored block and its upload. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by serve(). received() asserts it is non-null, so only a test that served can read
     * reports.
     */
    private var server: AnalyticsServer? = null

    /** The device is online and the app may see it (reports are sent only then); nothing listens at the upload URL. */
    @Before
    fun onlineButNothingListens() {
        goOnline(app)
        sendNowhere()
    }

    @After
    fun stop() {
        server?.close()
        sendNowhere()
    }

    /**
     * Remembering the server lets stop() close it and received() read from it.
     */
    private fun serve(): AnalyticsServer = serveAnalytics().also { server = it }

    /** The events of the reports that arrived with this key, by name. */
    private fun received(key: String): Map<String, JSONObject> {
        val server = server!!
        // Bodies and keys are zipped by position, so the nth body pairs with the nth key. Frames
        // that are not events are dropped, and events are keyed by name, so a later event with the
        // same name replaces an earlier one.
        return server.received().zip(server.keys()).filter { it.second == key }.flatMap { (body, _) -> framesOf(body) }
            .filter { it.getString("fl.frame.type") == "ANALYTICS_EVENT" }.associateBy { it.getString("fl.event.name") }
    }

    /**
     * The server starts first so the upload has somewhere to go. The flush puts the logged events
     * into a report, and the call returns once at least one event with this key has arrived.
     */
    private fun sentEvents(key: String, log: (Analytics) -> Unit): Map<String, JSONObject> {
        serve()
        Analytics.start(app, key)
        log(Analytics.getInstance())
        Analytics.getInstance().flush()
        await("the report") { received(key).isNotEmpty() }
        return received(key)
    }

    /**
     * The index name puts the key between AnalyticsData_ and _1. After a successful upload this
     * list becomes empty.
     */
    private fun blocks(key: String) = Analytics.getInstance().sender.indexStore.getBlockIds("AnalyticsData_${key}_1")

    @Test
    fun startSetsTheContextAndKeyRunsTheModulesAndJoinsTheStagesOnce() {
        Analytics.start(app, "first")
        val sender = Analytics.getInstance().sender
        // The sender is captured after the first start, so the assertions prove a second start
        // replaces the context and key but keeps the same sender.
        Analytics.start(app, "second")
        assertSame(app, AppContextHolder.appContext)
        assertEquals("second", TaggedHolder.getInstance().apiKey)
        assertSame(sender, Analytics.getInstance().sender)
        val queue = FrameQueue.getInstance()
        assertEquals(4, queue.filters.size)
        assertTrue(queue.next is FrameRouter)
        // The output is a holder whose value is a FrameOutput, and its handler must already be
        // set.
        assertNotNull((((queue.output.value as ValueHolder).value) as FrameOutput).handler)
        await("the stages to run") { (queue as PipelineStage).state == 4 }
        await("Task kind 1") { ModuleLoader.modulesInitialized }
    }

    @Test
    fun moreThanTenParametersAreDroppedAndCounted() {
        val events = sentEvents("cap") {
            // Twelve parameters is over the limit of ten. The event still arrives, but with an
            // empty parameter map and the count 12 in its system parameters, while the
            // two-parameter event keeps both of its parameters.
            it.logEvent("twelve", EventType.CUSTOM_EVENT, (1..12).associate { i -> "p$i" to "$i" })
            it.logEvent("two", EventType.CUSTOM_EVENT, mapOf("a" to "1", "b" to "2"))
        }
        assertEquals(0, events.getValue("twelve").getJSONObject("fl.event.parameters").length())
        assertEquals("12", events.getValue("twelve").getJSONObject("fl.event.system.parameters").getString("fl.parameter.limit.exceeded"))
        assertEquals("2", events.getValue("two").getJSONObject("fl.event.parameters").getString("b"))
    }

    @Test
    fun aTimedEventsEndCarriesItsDurationAndTheStartsParameters() {
        val events = sentEvents("timed") {
            it.startTimedEvent("watching", mapOf("channel" to "one"))
            // The sleep sets a floor: the reported duration must be at least 300 ms.
            Thread.sleep(300)
            // Ending with null parameters still reports the parameters given at the start, as the
            // last assertion checks.
            it.endTimedEvent("watching", null)
        }
        val end = events.getValue("watching")
        assertTrue(end.getBoolean("fl.event.timed"))
        assertTrue(end.getLong("fl.event.duration") >= 300)
        assertEquals("one", end.getJSONObject("fl.event.parameters").getString("channel"))
    }

    @Test
    fun theFilterDropsAnEventWithoutAName() {
        val events = sentEvents("filter") {
            it.logEvent(" ", EventType.CUSTOM_EVENT, null)
            it.logEvent("named", EventType.CUSTOM_EVENT, null)
        }
        assertEquals(setOf("named"), events.keys)
        // The blank name was logged as a single space but sits in the dropped list as the empty
        // string.
        assertTrue(FrameQueue.getInstance().dropped.any { (it.data as EventData).name == "" })
    }

    @Test
    fun aBlockIsStoredWithItsIndexAndLoadedAgain() {
        Analytics.start(app, "store")
        // This is a new sender separate from the one start() made, so the block is written by this
        // one alone.
        val sender = FlurryStreamingSender()
        // Running the task directly stores the bytes under key store and index 1, which gives the
        // index name AnalyticsData_store_1.
        SenderIndexTask(sender, "[{}]".toByteArray(), "store", "1").run()
        val id = sender.indexStore.getBlockIds("AnalyticsData_store_1").single()
        assertEquals("[{}]", String((DataBlock.storage(id).readFromFile() as DataBlock).data))
        // A second new sender models a restart: sendCachedBlocks must rebuild its index from the
        // stored files and find the same single id.
        val loaded = FlurryStreamingSender()
        loaded.sendCachedBlocks()
        assertEquals(listOf(id), loaded.indexStore.getBlockIds("AnalyticsData_store_1"))
    }

    @Test
    fun anUploadDropsTheBlockAndItsIndexEntry() {
        sentEvents("upload") { it.logEvent("sent", EventType.CUSTOM_EVENT, null) }
        await("the block to go") { blocks("upload").isEmpty() }
        // The name for an empty id is taken as the common prefix of block files, so no file with
        // that prefix may remain.
        assertTrue(app.filesDir.list()!!.none { it.startsWith(DataBlock.fileName("")) })
    }

    @Test
    fun aFailedUploadKeepsTheBlockAndTheNetworkEventSendsItLater() {
        // There is no serve() call here, so the upload goes to setup's empty target and fails.
        Analytics.start(app, "retry")
        Analytics.getInstance().logEvent("later", EventType.CUSTOM_EVENT, null)
        Analytics.getInstance().flush()
        await("the failure to be recorded") { Preferences.get()!!.getInt("last_legacy_http_error_code", 0) == -1 }
        val id = blocks("retry").single()
        await("the block id as the report identifier") {
            // The failure's report identifier must equal the kept block's id, which ties the
            // recorded failure to that block.
            Preferences.get()!!.getString("last_legacy_http_report_identifier", null) == id
        }
        assertNotNull(DataBlock.storage(id).readFromFile())
        serve()
        // Calling the network-change callback by hand triggers the retry. The block must then be
        // received and leave the index.
        NetworkProvider.onNetworkChanged(ServiceRegistry.getInstance().networkProvider, null)
        await("the report") { received("retry").containsKey("later") }
        await("the block to go") { blocks("retry").isEmpty() }
    }
}
