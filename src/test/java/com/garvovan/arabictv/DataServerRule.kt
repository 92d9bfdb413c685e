package com.garvovan.arabictv

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import dataserver.DataServer
import org.junit.rules.ExternalResource

/**
 * Starts the data-server stand-in (stubs/server) on a free loopback port and points the app's setting, the system
 * property arabictv.server, at it. With down = true the setting points at a port where nothing listens. Chain it
 * OUTSIDE the compose rule, so the app reads the setting when MainActivity starts.
 */
class DataServerRule(private val down: Boolean = false) : ExternalResource() {
    lateinit var server: DataServer
        private set

    override fun before() {
        server = DataServer.start(0)
        System.setProperty("arabictv.server", server.baseUrl())
        if (down) server.close()
    }

    override fun after() {
        server.close()
        System.clearProperty("arabictv.server")
    }
}

/** The sample data's channels (stubs/server/data/channels.json): name to category. */
val sampleChannels = mapOf(
    "Demo News" to "News",
    "World News" to "News",
    "Sport One" to "Sports",
    "Match Live" to "Sports",
)

/** Waits, letting the app's clock run (the splash waits 1 s), until a node matches. */
fun ComposeTestRule.awaitNode(matcher: SemanticsMatcher, timeoutMillis: Long = 10_000) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for ${matcher.description}" }
        mainClock.advanceTimeBy(100)
        Thread.sleep(10)
    }
}

fun ComposeTestRule.awaitText(text: String) = awaitNode(hasText(text))
