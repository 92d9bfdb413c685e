package com.garvovan.arabictv

import analyticsserver.AnalyticsServer
import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import app.telemetry.Analytics
import app.telemetry.ErrorReporter
import app.telemetry.EventType
import app.telemetry.SessionTracker
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The analytics library's example (README: mvn -B test -Panalytics), not a test: a caller's part. It starts the
 * analytics server's stand-in (stubs/analytics), starts the library with the app's context and a key, runs an
 * activity through start and stop (a session), logs events while it is shown, reports one caught error, has the
 * reports sent and prints the events, the error, the session's frames and the device's frames as the stand-in
 * received them. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class UseAnalytics {
    @Test
    fun useAnalytics() {
        // The host's part (a device does it itself): the network is up, the app may see it, a carrier is named.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("Example Carrier")

        AnalyticsServer.start(0).use { server ->
            System.setProperty("arabictv.analytics.url", server.url())
            SessionTracker.getInstance().trackingEnabled = true // screen and foreground time on
            Analytics.start(app, "example-key")
            val activity = Robolectric.buildActivity(Activity::class.java).setup() // a session starts
            val analytics = Analytics.getInstance()
            analytics.logEvent("channel_opened", EventType.CUSTOM_EVENT, mapOf("channel" to "News One", "category" to "News"))
            analytics.logEvent("settings_saved", EventType.CUSTOM_EVENT, (1..12).associate { "setting$it" to "value$it" })
            try {
                "News One".toInt()
            } catch (e: NumberFormatException) {
                ErrorReporter.logError("channel_number", "could not read the channel number", e)
            }
            analytics.startTimedEvent("watching", mapOf("channel" to "News One"))
            Thread.sleep(1500)
            analytics.endTimedEvent("watching", null)
            analytics.flush()
            activity.pause().stop() // the session ends, and its end ends the next report

            val deadline = System.currentTimeMillis() + 20_000
            while (server.received().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(100)
            println("== the stand-in received ${server.received().size} report(s), key ${server.keys()} ==")
            for ((n, body) in server.received().withIndex()) {
                println("-- report ${n + 1}")
                val frames = JSONArray(String(body))
                for (i in 0 until frames.length()) {
                    val frame = frames.getJSONObject(i)
                    val type = frame.remove("fl.frame.type")
                    frame.remove("fl.frame.version")
                    if (type == "ANALYTICS_ERROR") println("error ${frame.getString("fl.error.name")}: " +
                        "${frame.getString("fl.error.message")} (${frame.getString("fl.error.class")})\n" + frame.getString("fl.error.stack.trace").trimEnd().prependIndent("    "))
                    if (type != "ANALYTICS_EVENT") {
                        if (type != "FLUSH_FRAME" && type != "ANALYTICS_ERROR") println("$type $frame")
                        continue
                    }
                    val parameters = frame.getJSONObject("fl.event.parameters")
                    if (frame.getString("fl.event.type") != "CUSTOM_EVENT") {
                        if (parameters.has("fl.foreground.time")) println("foreground time ${parameters.getString("fl.foreground.time")} ms on ${parameters.getString("fl.current.screen")}")
                        continue
                    }
                    println("${frame.getString("fl.event.name")} parameters=$parameters " +
                        "system=${frame.getJSONObject("fl.event.system.parameters")} timed=${frame.getBoolean("fl.event.timed")} " +
                        "duration=${frame.getLong("fl.event.duration")} ms")
                }
            }
        } // the URL stays on this machine: a send still queued fails at the closed stand-in
    }
}
