/*
 * Checks the JSON that telemetry frames write: each payload frame puts its own keys next to the
 * frame version, a session frame leaves out an end time of zero, a NamedFrame subclass prints its
 * flag word as text, and a StateFrame built from a type number and a payload yields a JSON string
 * that holds the payload's keys and its type name.
 */
package app.telemetry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FramesTest {
    @Test
    fun eachFrameWritesItsFieldsBesideTheVersionFlags() {
        val flush = FlushFrame(3, "session end").toJson()
        // Every frame's JSON carries fl.frame.version set to VF_VALID_FRAME next to its own keys,
        // so readers can tell a complete frame.
        assertEquals(Frame.VF_VALID_FRAME, flush.getInt("fl.frame.version"))
        assertEquals(3, flush.getInt("fl.flush.frame.code"))
        assertEquals("session end", flush.getString("fl.flush.frame.reason"))

        val count = EventCountFrame(12, false).toJson()
        assertEquals(12, count.getInt("fl.event.count"))
        assertFalse(count.getBoolean("fl.event.set.complete"))

        assertEquals(7L, FrameLogCounter(7L).toJson().getLong("fl.frame.log.counter"))

        val session = SessionInfoEvent(42L, 500L, 900L, 2).toJson()
        assertEquals(42L, session.getLong("fl.session.id"))
        assertEquals(500L, session.getLong("fl.session.elapsed.start.time"))
        assertEquals(900L, session.getLong("fl.session.elapsed.end.time"))
        assertEquals(2, session.getInt("fl.session.id.current.state"))
        // An end time of 0 marks a session that is still open, and the key is then left out, not
        // written as 0.
        assertFalse(SessionInfoEvent(42L, 500L, 0L, 1).toJson().has("fl.session.elapsed.end.time"))
    }

    @Test
    fun aFrameOfTypeTwoPrintsItsFlagsAsFourCharacters() {
        val frame = object : NamedFrame() {}
        frame.addFlag(0x41424344)
        // The four bytes of the flag word, high byte first, become the four characters of the
        // text.
        assertEquals("ABCD", frame.toString())
        // hasFlags is true here because every bit of the mask is also set in the added flag word.
        assertTrue(frame.hasFlags(0x41000000))
    }

    @Test
    fun aWrappedFrameBuildsTheJsonOfItsPayloadWithItsType() {
        // build returns a JSON string, so it is parsed back; type 1 resolves to FLUSH_FRAME and
        // the payload's reason key is written beside it.
        val json = org.json.JSONObject(StateFrame.create(1, "flush").build())
        assertEquals("FLUSH_FRAME", json.getString("fl.frame.type"))
        assertEquals("flush", json.getString("fl.flush.frame.reason"))
    }
}
