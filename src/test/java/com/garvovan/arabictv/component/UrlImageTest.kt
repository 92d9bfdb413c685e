/*
 * Checks that UrlImage shows the loaded image for a URL the loopback server answers, and only its
 * failure slot for a URL that gets a 404. The server is built and started when the test instance
 * is created, and it is stopped in stop(). The test composes both images inside MainActivity and
 * waits until both have settled. It then checks that the good URL has neither its loading text nor
 * its failure text left, and that the bad URL has no tagged image node.
 */
package com.garvovan.arabictv.component

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import com.garvovan.arabictv.MainActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class UrlImageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // a loopback server with one PNG; any other path answers 404
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The PNG is an 8x8 ARGB image, encoded once and served from memory for every request to
        // /logo.png.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", it) }.toByteArray()
        createContext("/") { ex ->
            if (ex.requestURI.path == "/logo.png") {
                ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) }
            } else {
                // A length of -1 sends the 404 with no body at all.
                ex.sendResponseHeaders(404, -1); ex.close()
            }
        }
        // The server starts during construction, so its port (0 asks for a free one) is already
        // bound when the test reads it for the base URL.
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun showsTheImageForAGoodUrlAndTheFailureSlotForABadOne() {
        val base = "http://127.0.0.1:${server.address.port}"
        rule.runOnUiThread { rule.activity.setContent {
            Column {
                UrlImage("$base/logo.png", Modifier.size(40.dp).testTag("logo"), ContentScale.Crop,
                    loading = { Text("loading logo") }, failure = { Text("no logo") })
                UrlImage("$base/missing.png", Modifier.testTag("missing"), ContentScale.Fit,
                    loading = { Text("loading missing") }, failure = { Text("no missing") })
            }
        } }
        // This polls for up to 10 s until the logo's tagged node exists and the bad URL's failure
        // text is shown, so both loads have finished before the checks below.
        rule.waitUntil(10_000) {
            rule.onAllNodesWithTag("logo").fetchSemanticsNodes().isNotEmpty() &&
                rule.onAllNodesWithText("no missing").fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithText("no logo").assertDoesNotExist()
        rule.onNodeWithText("loading logo").assertDoesNotExist()
        // The "missing" tag sits on the image's modifier, so any node carrying it means an image
        // was shown for the 404 URL.
        rule.onAllNodesWithTag("missing").fetchSemanticsNodes().let { check(it.isEmpty()) { "image shown for a bad url" } }
    }
}
