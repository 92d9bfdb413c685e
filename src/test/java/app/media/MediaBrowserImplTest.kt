/*
 * Builds MediaBrowserImplApi26 and MediaBrowserImpl against a service that does not exist. It
 * checks the extras they pass and how their callback is wired, without ever connecting.
 */
package app.media

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.support.v4.media.MediaBrowserCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaBrowserImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun buildsACompatBrowserWithTheClientHints() {
        val service = ComponentName(context, "com.example.NoSuchMediaService")
        val callback = object : MediaBrowserCompat.ConnectionCallback() {}
        val options = Bundle().apply { putString("k", "v") }
        val impl = MediaBrowserImplApi26(context, service, callback, options)
        // The extras add client version 1 and the calling pid to a copy of options, so the
        // caller's bundle keeps only k.
        assertEquals(1, impl.extras.getInt("extra_client_version"))
        assertEquals(Process.myPid(), impl.extras.getInt("extra_calling_pid"))
        assertEquals("v", impl.extras.getString("k"))
        assertEquals(setOf("k"), options.keySet())
        // With null options, only those two hints remain.
        assertEquals(2, MediaBrowserImpl(context, service, callback, null).extras.size())
        assertFalse(impl.mediaBrowser.isConnected)
    }

    @Test
    fun bindsACallbackHandlerOnTheBuildingThreadToTheImpl() {
        val service = ComponentName(context, "com.example.NoSuchMediaService")
        val impl = MediaBrowserImpl(context, service, object : MediaBrowserCompat.ConnectionCallback() {}, null)
        // The callback holds the impl through a weak reference and keeps the looper of the thread
        // that built it.
        assertSame(impl, impl.callback.impl.get())
        assertSame(Looper.myLooper(), impl.callback.looper)
    }
}
