package app.telemetry

import analyticsserver.AnalyticsServer
import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.ServerSocket

/** The host's part (a device does it itself): the network is up and the app may see it; reports are sent only then. */
fun goOnline(app: Application) {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
}

/** Starts the analytics server's stand-in and points the library's upload URL at it. */
fun serveAnalytics(): AnalyticsServer = AnalyticsServer.start(0).also { System.setProperty("arabictv.analytics.url", it.url()) }

/** Points the upload URL at a closed port of this machine: a send still queued fails here, not at the library's own host. */
fun sendNowhere() {
    System.setProperty("arabictv.analytics.url", ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/aap.do" })
}

fun await(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        Thread.sleep(50)
    }
}

/** The frames of one report as the stand-in received it. */
fun framesOf(body: ByteArray): List<JSONObject> = JSONArray(String(body)).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

/** A test class whose tests run online with the stand-in; after each, the upload URL points nowhere. */
abstract class WithTheStandIn {
    protected val app: Application = RuntimeEnvironment.getApplication()
    protected lateinit var server: AnalyticsServer

    @Before
    fun online() {
        goOnline(app)
        server = serveAnalytics()
    }

    @After
    fun stop() {
        server.close()
        sendNowhere()
    }
}
