/*
 * Runs the package's fetch functions against the files DataServerRule serves: the menu, each
 * category's channel file, and the full channel list with its resolved URLs. It also checks how a
 * missing file and malformed JSON fail.
 */
package com.garvovan.arabictv.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.garvovan.arabictv.DataServerRule
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.FileNotFoundException

/** The fetch functions' rules, against the data-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FetchTest {
    @get:Rule
    val data = DataServerRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun eachMenuItemsFileListsThatCategorysChannels() {
        // The menu must load, with exactly "News" then "Sports" in that order.
        val menu = context.getMenu()!!
        assertEquals(listOf("News", "Sports"), menu.map { it.title })
        menu.forEach { item ->
            val channels = fetchCategoryChannels(context, item.file!!)!!
            // distinct().single() fails if a category file is empty or mixes categories, so every
            // channel in a file must carry that item's title.
            assertEquals(item.title, channels.map { it.category }.distinct().single())
        }
    }

    @Test
    fun channelUrlsPointBackAtTheServer() {
        val demo = context.fetchAllChannels()!!.first { it.name == "Demo News" }
        // Relative paths in the data come back joined to the server's base URL, for example
        // baseUrl() + "hls/demo.m3u8".
        assertEquals(data.server.baseUrl() + "hls/demo.m3u8", demo.url)
        assertEquals(data.server.baseUrl() + "logo/news.png", demo.logo)
    }

    @Test
    fun aFileTheServerLacksThrows() {
        // A file the server lacks surfaces as a FileNotFoundException, not a null return.
        assertThrows(FileNotFoundException::class.java) { fetchCategoryChannels(context, "missing.json") }
    }

    @Test
    fun theParserRejectsAFileThatIsNotAList() {
        // A top-level JSON object instead of an array is rejected by Gson with
        // JsonSyntaxException.
        assertThrows(JsonSyntaxException::class.java) { parseChannels("""{"name": "Demo News"}""") }
    }

    @Test
    fun theParserRejectsAnItemThatIsNotAChannelObject() {
        // A bare string among the channel objects also fails the whole parse.
        assertThrows(JsonSyntaxException::class.java) { parseChannels("""[{"name": "Demo News"}, "World News"]""") }
    }
}
