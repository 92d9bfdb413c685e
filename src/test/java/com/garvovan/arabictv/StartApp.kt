package com.garvovan.arabictv

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README: mvn -B test -Pstart), not a test: serves the sample data (stubs/server), launches MainActivity
 * in Robolectric, runs it until Home lists the channels, prints the text on screen and saves a screenshot in
 * target/start.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(DataServerRule()).around(compose)

    @Test
    fun start() {
        compose.awaitText("Home")
        compose.awaitText(sampleChannels.keys.first())
        compose.waitForIdle()
        println("== on screen ==")
        printText(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        val shot = File("target/start.png")
        shot.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${shot.absolutePath} ==")
    }

    private fun printText(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println(it.text) }
        node.children.forEach { printText(it) }
    }
}
