/*
 * Checks that makeKey joins id and style with a dash, so "a1" with 2 and "a" with 12 stay
 * distinct.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class KeyUtilsTest {
    @Test
    fun fontRequestKeysKeepIdAndStyleApart() {
        assertEquals("a1-2", KeyUtils.makeKey("a1", 2))
        assertNotEquals(KeyUtils.makeKey("a1", 2), KeyUtils.makeKey("a", 12))
    }
}
