/*
 * Compares ModuleLoader, used as a DynamiteModule version policy, with the library's own policies
 * for every local and remote version from 0 to 2, then pins exact results. A fake IVersions
 * reports fixed versions and logs the staging flag of each remote lookup.
 */
package app.loader

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleLoaderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * zza answers the local version and zzb the remote one, and each zzb call appends its
     * forceStaging flag.
     */
    private class Versions(val local: Int, val remote: Int) : IVersions {
        val asked = mutableListOf<Boolean>()
        override fun zza(context: Context, moduleId: String) = local
        override fun zzb(context: Context, moduleId: String, forceStaging: Boolean): Int { asked += forceStaging; return remote }
    }

    private fun select(policy: VersionPolicy, local: Int, remote: Int): List<Any> {
        val versions = Versions(local, remote)
        val r = policy.selectModule(context, "m", versions)
        return listOf(r.localVersion, r.remoteVersion, r.selection, versions.asked)
    }

    @Test
    fun eachModeSelectsLikeTheLibrarysPolicy() {
        val pairs = listOf(
            ModuleLoader(0) to DynamiteModule.PREFER_LOCAL,
            ModuleLoader(1) to DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING,
            ModuleLoader(null, 0) to DynamiteModule.PREFER_HIGHEST_OR_REMOTE_VERSION,
        )
        // Nine version pairs per mode. Only the first three fields are compared, so the staging
        // log is left out.
        for ((ours, library) in pairs) for (local in 0..2) for (remote in 0..2) {
            // the selection and the versions read; the library's current policies ask for staged remote versions more often
            assertEquals("mode ${ours.mode}, local $local, remote $remote", select(library, local, remote).take(3), select(ours, local, remote).take(3))
        }
        // Mode 0 selects local (-1) for 3 against 5 and never reads the remote version, which
        // stays 0.
        assertEquals(listOf(3, 0, -1, emptyList<Boolean>()), select(ModuleLoader(0), 3, 5))
        // Mode 1 keeps local on a tie of 5 and 5, after one remote lookup without staging.
        assertEquals(listOf(5, 5, -1, listOf(false)), select(ModuleLoader(1), 5, 5))
        assertEquals(listOf(5, 5, 1, listOf(false)), select(ModuleLoader(null, 1), 5, 5))
        // ModuleLoader(null, 9) with nothing available selects 0, and its one remote lookup forces
        // staging.
        assertEquals(listOf(0, 0, 0, listOf(true)), select(ModuleLoader(null, 9), 0, 0))
    }

    @Test
    fun emptyMapIsTheSharedEmptyPersistentMap() {
        val loader = ModuleLoader(0)
        val empty = loader.emptyMap<String, Int>()
        assertTrue(empty.isEmpty())
        // put returns a new map and leaves the empty one unchanged. The same instance serves every
        // key and value type.
        assertEquals(mapOf("a" to 1), empty.put("a", 1))
        assertTrue(empty.isEmpty())
        assertSame(empty, loader.emptyMap<Int, Int>())
    }
}
