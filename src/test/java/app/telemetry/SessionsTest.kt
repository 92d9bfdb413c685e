package app.telemetry

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.FileObserver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Locale

/** Sessions, screen and foreground time, the device's context, the stored id and the storage watcher. */
@RunWith(RobolectricTestRunner::class)
class SessionsTest : WithTheStandIn() {
    /** Starts with this key; the tracking, registered once per process, is moved to this test's Application. */
    private fun start(key: String) {
        Analytics.start(app, key)
        // primary is reset before startTracking so that the call takes this test's Application, as
        // the doc comment above requires.
        FilterDecision.getInstance().primary = null
        FilterDecision.getInstance().startTracking(app, null)
    }

    /** The reports that arrived with this key, each its frames. */
    private fun reports(key: String): List<List<JSONObject>> = server.received().zip(server.keys()).filter { it.second == key }
        .map { (body, _) -> framesOf(body) }

    /** The frames of the reports that arrived with this key. */
    private fun frames(key: String): List<JSONObject> = reports(key).flatten()

    /**
     * Narrows this key's frames to one fl.frame.type.
     */
    private fun frames(key: String, type: String) = frames(key).filter { it.getString("fl.frame.type") == type }

    @Test
    fun anActivityThatStartsOpensASessionAndOneThatStopsClosesIt() {
        start("session")
        // setup creates, starts and resumes the activity, and pause then stop take it back out,
        // opening and then closing one session.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        await("the session's end") { frames("session", "SESSION_ID").size == 2 }
        val (opened, closed) = frames("session", "SESSION_ID")
        // The opening and closing frames share the session id. Only the closing one has an end
        // time, and it is not before the start.
        assertEquals(opened.getLong("fl.session.id"), closed.getLong("fl.session.id"))
        assertFalse(opened.has("fl.session.elapsed.end.time"))
        assertTrue(closed.getLong("fl.session.elapsed.end.time") >= closed.getLong("fl.session.elapsed.start.time"))
        // SESSION_INFO frames show the session active, then inactive, in that order.
        assertEquals(listOf(true, false), frames("session", "SESSION_INFO").map { it.getBoolean("fl.session.active") })
        assertEquals(1, frames("session", "DEVICE_PROPERTIES").size)
        // After the close the session manager keeps no session data.
        assertEquals(null, ServiceRegistry.getInstance().sessionManager.sessionData)
    }

    @Test
    fun theForegroundTimeIsLoggedWhenTrackingIsOn() {
        // The flag is global, so it is turned off again in finally, even if waiting fails.
        SessionTracker.getInstance().trackingEnabled = true
        try {
            start("foreground")
            // Staying in the foreground at least 200 ms sets the lower bound checked below.
            Robolectric.buildActivity(Activity::class.java).setup().also { Thread.sleep(200) }.pause().stop()
            Analytics.getInstance().flush()
            await("the foreground time") { frames("foreground", "ANALYTICS_EVENT").any { it.getJSONObject("fl.event.parameters").has("fl.foreground.time") } }
        } finally {
            SessionTracker.getInstance().trackingEnabled = false
        }
        val event = frames("foreground", "ANALYTICS_EVENT").first { it.getJSONObject("fl.event.parameters").has("fl.foreground.time") }
        // The foreground time is written as a string of milliseconds, so it is parsed before
        // comparing.
        assertTrue(event.getJSONObject("fl.event.parameters").getString("fl.foreground.time").toLong() >= 200)
        // The current screen is the activity's simple class name.
        assertEquals("Activity", event.getJSONObject("fl.event.parameters").getString("fl.current.screen"))
    }

    @Test
    fun aReportEndedAfterALocaleChangeHoldsTheNewLocaleAndTheDevicesContext() {
        start("locale")
        val activity = Robolectric.buildActivity(Activity::class.java).setup() // the network is published in the foreground
        // Reaches the FrameWriter at the end of the output chain, to see frames before they are
        // uploaded.
        val writer = ((FrameQueue.getInstance().output.value as ValueHolder).value as FrameOutput).handler.next as FrameWriter
        // frames is read under its own lock because frames are added from another thread.
        await("the network") { synchronized(writer.frames) { writer.frames.any { "\"NETWORK\"" in it } } }
        Analytics.getInstance().flush()
        await("the first report") { reports("locale").isNotEmpty() }
        val before = Locale.getDefault()
        val report: List<JSONObject>
        try {
            Locale.setDefault(Locale("fr", "CA"))
            // The broadcast is delivered straight to the locale receiver, after the default locale
            // is changed.
            ServiceRegistry.getInstance().localeProvider.receiver.onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
            // The pause gives the receiver's work time to write the new LOCALE frame before the
            // flush.
            Thread.sleep(300)
            Analytics.getInstance().flush()
            await("the locale") { reports("locale").size == 2 }
            // The second report is the one ended after the change.
            report = reports("locale")[1]
        } finally {
            Locale.setDefault(before)
            activity.pause().stop()
        }
        // Several LOCALE frames can be in one report, so the last one is the one that carries the
        // change.
        assertEquals("CA", report.last { it.getString("fl.frame.type") == "LOCALE" }.getString("fl.country"))
        assertTrue(report.map { it.getString("fl.frame.type") }.containsAll(listOf("TIMEZONE", "NETWORK")))
    }

    @Test
    fun aGrantedLocationWithALastKnownFixIsReportedWhenTheAppComesToTheForeground() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The cached result is cleared so that the grant just made is read. It is cleared again in
        // finally for later tests.
        PermissionCache.fineLocationGranted = null // the first check is kept for the process
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.0444; longitude = 31.2357 }
        // The fix is the last known location of the GPS provider, so no location update needs to
        // arrive.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        try {
            start("location")
            Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
            Analytics.getInstance().flush()
            await("the location") { frames("location", "LOCATION").any { it.has("fl.location.latitude") } }
        } finally {
            PermissionCache.fineLocationGranted = null
        }
        val frame = frames("location", "LOCATION").first { it.has("fl.location.latitude") }
        // The coordinates must come back exactly, with a delta of 0.0.
        assertEquals(30.0444, frame.getDouble("fl.location.latitude"), 0.0)
        assertEquals(31.2357, frame.getDouble("fl.location.longitude"), 0.0)
        assertTrue(frame.getBoolean("fl.location.fine.granted"))
    }

    @Test
    fun theStoredIdIsReadBackAndAnInvalidOneIsReplaced() {
        start("id")
        val provider = ServiceRegistry.getInstance().idProvider
        // writeStoredValue sets the stored id directly, then refresh makes the provider read it
        // again.
        Holder.writeStoredValue("device-42")
        provider.refresh()
        await("the stored id") { provider.session.storedId == "device-42" }
        // This value is not accepted as an id: after refresh the provider replaces it.
        Holder.writeStoredValue("9774d56d682e549c")
        provider.refresh()
        await("a new id") { provider.session.storedId != "device-42" }
        // The replacement is new, not the rejected value, and it is written back, so readStoredId
        // returns it.
        assertNotEquals("9774d56d682e549c", provider.session.storedId)
        assertEquals(provider.session.storedId, Holder.readStoredId())
    }

    @Test
    fun theWatcherHandsANewFileInTheStorageDirectoryToTheProcessor() {
        start("files")
        val processor = FrameQueue.getInstance().fileProcessor
        // The watcher is ready once its path is the storage directory.
        await("the watcher") { processor.state?.path == StoragePaths.getDirectory() }
        val file = File(StoragePaths.getDirectory(), "new.bin").apply { parentFile!!.mkdirs(); writeText("x") }
        // The close-write event is delivered by calling onEvent directly, with the name relative
        // to the watched directory.
        processor.state!!.onEvent(FileObserver.CLOSE_WRITE, file.name)
        // The processor's source then lists the file by its absolute path.
        await("the file") { (processor.source as StorageFiles).paths.contains(file.absolutePath) }
    }
}
