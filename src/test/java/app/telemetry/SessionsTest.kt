package app.telemetry

import analyticsserver.AnalyticsServer
import android.app.Activity
import android.content.Intent
import android.os.FileObserver
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Locale

/** Sessions, screen and foreground time, the device's context, the stored id and the storage watcher. */
@RunWith(RobolectricTestRunner::class)
class SessionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: AnalyticsServer

    @Before
    fun startWithTheStandIn() {
        goOnline(app)
        server = serveAnalytics()
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty("arabictv.analytics.url")
    }

    /** Starts with this key; the tracking, registered once per process, is moved to this test's Application. */
    private fun start(key: String) {
        Analytics.start(app, key)
        FilterDecision.getInstance().primary = null
        FilterDecision.getInstance().startTracking(app, null)
    }

    /** The frames of the reports that arrived with this key. */
    private fun frames(key: String): List<JSONObject> = server.received().zip(server.keys()).filter { it.second == key }
        .flatMap { (body, _) -> JSONArray(String(body)).let { a -> (0 until a.length()).map { a.getJSONObject(it) } } }

    private fun frames(key: String, type: String) = frames(key).filter { it.getString("fl.frame.type") == type }

    @Test
    fun anActivityThatStartsOpensASessionAndOneThatStopsClosesIt() {
        start("session")
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        await("the session's end") { frames("session", "SESSION_ID").size == 2 }
        val (opened, closed) = frames("session", "SESSION_ID")
        assertEquals(opened.getLong("fl.session.id"), closed.getLong("fl.session.id"))
        assertFalse(opened.has("fl.session.elapsed.end.time"))
        assertTrue(closed.getLong("fl.session.elapsed.end.time") >= closed.getLong("fl.session.elapsed.start.time"))
        assertEquals(listOf(true, false), frames("session", "SESSION_INFO").map { it.getBoolean("fl.session.active") })
        assertEquals(1, frames("session", "DEVICE_PROPERTIES").size)
        assertEquals(null, ServiceRegistry.getInstance().sessionManager.sessionData)
    }

    @Test
    fun theForegroundTimeIsLoggedWhenTrackingIsOn() {
        SessionTracker.getInstance().trackingEnabled = true
        try {
            start("foreground")
            Robolectric.buildActivity(Activity::class.java).setup().also { Thread.sleep(200) }.pause().stop()
            Analytics.getInstance().flush()
            await("the foreground time") { frames("foreground", "ANALYTICS_EVENT").any { it.getJSONObject("fl.event.parameters").has("fl.foreground.time") } }
        } finally {
            SessionTracker.getInstance().trackingEnabled = false
        }
        val event = frames("foreground", "ANALYTICS_EVENT").first { it.getJSONObject("fl.event.parameters").has("fl.foreground.time") }
        assertTrue(event.getJSONObject("fl.event.parameters").getString("fl.foreground.time").toLong() >= 200)
        assertEquals("Activity", event.getJSONObject("fl.event.parameters").getString("fl.current.screen"))
    }

    @Test
    fun aLocaleChangeSendsTheNewLocale() {
        start("locale")
        val before = Locale.getDefault()
        try {
            Locale.setDefault(Locale("fr", "CA"))
            ServiceRegistry.getInstance().primaryDispatcher.receiver.onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
            Thread.sleep(300)
            Analytics.getInstance().flush()
            await("the locale") { frames("locale", "LOCALE").any { it.getString("fl.language") == "fr" } }
        } finally {
            Locale.setDefault(before)
        }
        assertEquals("CA", frames("locale", "LOCALE").last().getString("fl.country"))
    }

    @Test
    fun theStoredIdIsReadBackAndAnInvalidOneIsReplaced() {
        start("id")
        val provider = ServiceRegistry.getInstance().networkMonitor
        Holder.writeStoredValue("device-42")
        provider.refresh()
        await("the stored id") { provider.session.storedId == "device-42" }
        Holder.writeStoredValue("9774d56d682e549c")
        provider.refresh()
        await("a new id") { provider.session.storedId != "device-42" }
        assertNotEquals("9774d56d682e549c", provider.session.storedId)
        assertEquals(provider.session.storedId, Holder.readStoredId())
    }

    @Test
    fun theWatcherHandsANewFileInTheStorageDirectoryToTheProcessor() {
        start("files")
        val processor = FrameQueue.getInstance().backend
        await("the watcher") { processor.state?.path == StoragePaths.getDirectory() }
        val file = File(StoragePaths.getDirectory(), "new.bin").apply { parentFile!!.mkdirs(); writeText("x") }
        processor.state!!.onEvent(FileObserver.CLOSE_WRITE, file.name)
        await("the file") { (processor.source as StorageFiles).paths.contains(file.absolutePath) }
    }
}
