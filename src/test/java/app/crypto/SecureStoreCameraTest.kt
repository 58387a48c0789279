/*
 * Builds a SecureStore from a configuration, a 64 by 48 size, null and false, then checks which
 * output formats the configuration's options select. It also checks the order in which release
 * shuts things down. The main looper is idled by hand so that work posted there can be told apart
 * from work done inside release.
 */
package app.crypto

import android.graphics.ImageFormat.JPEG
import android.graphics.ImageFormat.JPEG_R
import android.graphics.ImageFormat.RAW_SENSOR
import android.graphics.ImageFormat.YUV_420_888
import android.os.Looper
import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecureStoreCameraTest {
    /**
     * Every configuration starts from JPEG and gets, under n0.q2_2.C, a lambda that writes true
     * under unpacked into the builder's map. The caller's pairs are added after that and can
     * overwrite entries.
     */
    private fun config(vararg options: Pair<String, Any>): n0.c1_2 {
        val config = n0.c1_2(JPEG)
        config.a[n0.q2_2.C] = s.r_2 { _, builder -> builder.a["unpacked"] = true }
        for ((key, value) in options) config.a[key] = value
        return config
    }

    private fun node(config: n0.c1_2) = SecureStore(config, Size(64, 48), null, false)

    /**
     * Counts the object as closed only when acquireLatestImage throws IllegalStateException. Any
     * returned value, null included, fails the test.
     */
    private fun assertClosed(reader: h0.s1_2) {
        try {
            reader.a.acquireLatestImage()
            fail("reader still open")
        } catch (expected: IllegalStateException) {
        }
    }

    @Test
    fun releaseClosesSurfacesThenReadersOnTheMainThread() {
        val store = node(config(n0.d1_2.n to 1))
        val input = store.holder as m0.a_2
        val captureNode = store.extra as c4.l_2
        // All three objects must exist before release so that the later checks mean something.
        assertTrue(input.a != null && input.b != null && captureNode.Y != null)
        store.release()
        assertTrue(input.a.e.isDone && input.b.e.isDone)
        // Before the looper runs, X must still answer acquireLatestImage with null, so closing X
        // and Y has to wait for posted work.
        assertNull(captureNode.X.a.acquireLatestImage())
        shadowOf(Looper.getMainLooper()).idle()
        assertClosed(captureNode.X)
        assertClosed(captureNode.Y)
    }

    @Test
    fun outputFormatsFollowTheOptions() {
        fun formats(vararg options: Pair<String, Any>) = (node(config(*options)).holder as m0.a_2).f
        // With n set, the output is RAW_SENSOR then JPEG. When e0 is given, its format alone wins
        // over m. When m is JPEG_R or RAW_SENSOR, that format is used alone.
        assertEquals(listOf(RAW_SENSOR, JPEG), formats(n0.d1_2.n to 1))
        assertEquals(listOf(YUV_420_888), formats(n0.c1_2.e0 to YUV_420_888, n0.d1_2.m to RAW_SENSOR))
        assertEquals(listOf(JPEG_R), formats(n0.d1_2.m to JPEG_R))
        assertEquals(listOf(RAW_SENSOR), formats(n0.d1_2.m to RAW_SENSOR))
        // When m is YUV_420_888, or no option is set, the output falls back to the configuration's
        // JPEG.
        assertEquals(listOf(JPEG), formats(n0.d1_2.m to YUV_420_888))
        assertEquals(listOf(JPEG), formats())
        try {
            // A configuration without the n0.q2_2.C entry must fail with NullPointerException
            // during construction.
            node(n0.c1_2(JPEG))
            fail("built without an option unpacker")
        } catch (expected: NullPointerException) {
        }
    }
}
