/*
 * Tests the file and text helpers: parsing a query string into value lists by name, copying and
 * deleting through Holder name and directory pairs, and the FileUtils calls that create parent
 * directories, read files and delete trees. It also checks the text form of a timestamped line,
 * including when several threads format lines at once through the shared date format. Every file
 * is written under a JUnit temporary folder that is removed after each test.
 */
package app.telemetry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.TimeZone
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class FilesTest {
    /**
     * The annotation goes on the getter so that JUnit finds the rule.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun parseQueryGroupsTheCampaignParametersByName() {
        // %20 decodes to a space, and the two tag values keep their order. empty=, broken=1=2 and
        // alone all stay out of the keys, as the set check shows.
        val query = TextCodec.parseQuery("utm_source=news%20letter&utm_medium=email&tag=a&tag=b&empty=&broken=1=2&alone")
        assertEquals(listOf("news letter"), query["utm_source"])
        assertEquals(listOf("email"), query["utm_medium"])
        assertEquals(listOf("a", "b"), query["tag"])
        assertEquals(setOf("utm_source", "utm_medium", "tag"), query.keys)
        // A null query gives an empty map rather than an error.
        assertTrue(TextCodec.parseQuery(null).isEmpty())
    }

    @Test
    fun copyFileReplacesTheTargetAndDeleteFileRemovesIt() {
        val dir = tmp.newFolder("src").path
        File(dir, "a.txt").writeText("payload")
        val target = File(tmp.root, "out/deep").path
        File(target).mkdirs()
        File(target, "b.txt").writeText("old")
        // Holder takes the file name first and the directory second. The copy overwrites old with
        // payload.
        assertTrue(TextCodec.copyFile(Holder("a.txt", dir), Holder("b.txt", target)))
        assertEquals("payload", File(target, "b.txt").readText())
        // A missing source makes the copy return false instead of throwing.
        assertFalse(TextCodec.copyFile(Holder("missing.txt", dir), Holder("c.txt", target)))
        assertTrue(TextCodec.deleteFile(Holder("b.txt", target)))
        assertFalse(File(target, "b.txt").exists())
    }

    @Test
    fun fileUtilsMakeParentsReadFilesAndDeleteTreesDepthFirst() {
        val file = File(tmp.root, "x/y/z.txt")
        assertTrue(FileUtils.ensureParentDir(file))
        file.writeText("hello")
        assertEquals("hello", FileUtils.readFile(file))
        // 1 + 600 two-byte characters: one of them spans the first 1024-byte read and the next.
        val arabic = "x" + "\u0639".repeat(600)
        file.writeText(arabic)
        // The two strings are equal only if the character split across two reads is decoded whole.
        assertEquals(arabic, FileUtils.readFile(file))
        // A missing file reads as null, and deleting a missing directory returns false.
        assertNull(FileUtils.readFile(File(tmp.root, "none")))
        assertFalse(FileUtils.deleteDirectory(File(tmp.root, "none")))
        assertTrue(FileUtils.deleteDirectory(File(tmp.root, "x")))
        assertFalse(File(tmp.root, "x").exists())
    }

    @Test
    fun aTimestampedLineIsTheTimeAColonTheMessageAndANewline() {
        // The shared format is set to UTC, so 86 401 000 ms, one day and one second, prints as
        // 1970-01-02T00:00:01+0000.
        TimestampedLine.DATE_FORMAT.timeZone = TimeZone.getTimeZone("UTC")
        assertEquals("1970-01-02T00:00:01+0000: started\n", TimestampedLine("started", 86_401_000L).toString())
        // Four threads at once, each formatting its own day.
        val threads = Executors.newFixedThreadPool(4)
        val days = (0 until 4).map { day ->
            threads.submit(Callable { (1..2000).map { TimestampedLine("", day * 86_400_000L).toString() }.distinct() })
        }
        assertEquals((1..4).map { listOf("1970-01-0${it}T00:00:00+0000: \n") }, days.map { it.get() })
        threads.shutdown()
    }
}
