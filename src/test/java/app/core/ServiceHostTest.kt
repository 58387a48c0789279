/*
 * Exercises ServiceHost's Android roles under Robolectric with a fresh host per test, each built
 * from different constructor arguments. The roles are drawable bounds, bounds text, EditText
 * setup, deleting a glyph span on the delete key, cached glyph checks, availability caching,
 * channel registration, shared sound pools, font result delivery and registrar discovery. The
 * shared test application supplies the context and the package manager, and the main looper is
 * paused and idled by hand wherever posted work matters.
 */
package app.core

import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.KeyEvent
import android.widget.EditText
import audio.AudioLogger
import audio.SoundSpec
import availability.ApiClient
import callbacks.FontCallback
import channels.CallHandler
import discovery.DiscoveryTarget
import drawables.InsetDrawableState
import editing.EditableFactoryImpl
import executors.HandlerExecutor
import fonts.TypefaceResult
import glyphs.GlyphChecker
import glyphs.GlyphMetadata
import glyphs.GlyphSpan
import glyphs.MetadataTable
import graphics.InsetsValue
import messaging.Messenger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import playservices.AvailabilityChecker
import sound.PoolHolder
import spans.SpanFactory
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class ServiceHostTest {
    /**
     * One application instance per test, used for views, the package manager and availability
     * checks.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun setBoundsStoresRawBoundsAndInsetsTheDrawable() {
        val drawable = ColorDrawable()
        val state = InsetDrawableState(drawable, Rect(2, 3, 4, 5))
        ServiceHost(state).setBounds(10, 20, 30, 40)
        assertEquals(Rect(10, 20, 30, 40), state.bounds)
        // The insets (2, 3, 4, 5) move each edge inward: 10+2=12, 20+3=23, 30-4=26 and 40-5=35.
        assertEquals(Rect(12, 23, 26, 35), drawable.bounds)
    }

    @Test
    fun boundsTextShowsBothValues() {
        val lower = InsetsValue(1, 2, 3, 4)
        val upper = InsetsValue(5, 6, 7, 8)
        // The text must embed each InsetsValue's data-class toString, labelled lower and upper.
        assertEquals("Bounds{lower=$lower upper=$upper}", ServiceHost(lower, upper, 16).toString())
    }

    @Test
    fun editTextsShareOneFactoryAndGetTheWatcher() {
        val first = EditText(context)
        val host = ServiceHost(first)
        val factory = EditableFactoryImpl.instance
        ServiceHost(EditText(context))
        // A second EditText must reuse the factory captured after the first one instead of
        // replacing it.
        assertSame(factory, EditableFactoryImpl.instance)
        assertTrue(shadowOf(first).watchers.contains(host.secondary))
        // The watcher class is looked up by name and must resolve to the platform's nested
        // ChangeWatcher class inside DynamicLayout.
        assertEquals("android.text.DynamicLayout\$ChangeWatcher", EditableFactoryImpl.watcherClass!!.name)
    }

    /**
     * Builds abcdefgh with a GlyphSpan over indices 4 to 7, which covers efg, places the
     * selection, and returns the result joined to the text that remains. The meta argument lets a
     * test hold shift.
     */
    private fun deletes(cursorStart: Int, cursorEnd: Int, backwards: Boolean, meta: Int = 0): String {
        val text = SpannableStringBuilder("abcdefgh")
        text.setSpan(GlyphSpan(), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Selection.setSelection(text, cursorStart, cursorEnd)
        val event = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, meta)
        return ServiceHost.deleteSpanAtCursor(text, event, backwards).toString() + ":" + text
    }

    @Test
    fun deleteSpanAtCursorRemovesTheWholeSpanOnlyUnderACollapsedCursor() {
        // A backwards delete with the cursor at 7, just after the span, removes all of efg and
        // leaves abcdh.
        assertEquals("true:abcdh", deletes(7, 7, true))
        // A forward delete at 4, the start of the span, also removes the whole span.
        assertEquals("true:abcdh", deletes(4, 4, false))
        // A forward delete from inside the span, at 5, removes the whole span as well.
        assertEquals("true:abcdh", deletes(5, 5, false))
        // With shift held nothing is removed and the result is false.
        assertEquals("false:abcdefgh", deletes(5, 5, true, KeyEvent.META_SHIFT_ON))
        // A selection from 4 to 6 is not collapsed, so nothing is removed.
        assertEquals("false:abcdefgh", deletes(4, 6, true))
        // Backwards from 4 the preceding character is d, which lies outside the span, so the text
        // stays whole.
        assertEquals("false:abcdefgh", deletes(4, 4, true))
        assertEquals("false:abcdefgh", deletes(2, 2, true))
    }

    /** A table whose vtable gives the field at vtable offset 8 the given table offset (0: absent). */
    private fun metadata(fieldOffset: Short): GlyphMetadata {
        val buffer = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN)
        // The vtable sits at 0, with its length 10 at 0, the table length 8 at 2, and the field
        // offset in slot 8. The table at 12 begins with the int 12, which points back to offset 0.
        // The short at 16 holds 7. fieldOffset(8) therefore sees that 8 is less than 10 and reads
        // the short at 8.
        buffer.putShort(0, 10).putShort(2, 8).putShort(8, fieldOffset).putInt(12, 12).putShort(16, 7)
        return GlyphMetadata(MetadataTable(buffer, 12))
    }

    /**
     * Native graphics mode lets the TextPaint measure real glyphs instead of stubbed ones.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shapedGlyphAsksThePaintOnceAndCachesTheAnswer() {
        val host = ServiceHost(MessageChannel(recordingMessenger(HashMap()), "c", codecs.MessageCodec.INSTANCE, null), SpanFactory(), GlyphChecker())
        val drawable = metadata(4)
        assertTrue(host.getShapedGlyph("xay", 1, 2, drawable))
        // With the field present, the check returns true and caches 2 in glyphState.
        assertEquals(2, drawable.glyphState)
        val missing = metadata(0)
        assertFalse(host.getShapedGlyph("\u0378", 0, 1, missing))
        // With the field absent, the check returns false and caches 1.
        assertEquals(1, missing.glyphState)
        // The cached 1 must still give false, even for a plain letter, so the stored state is used
        // before any new check.
        assertFalse(host.getShapedGlyph("a", 0, 1, missing))
    }

    @Test
    fun clientAvailabilityIsCachedBorrowedOrChecked() {
        val asked = ArrayList<Int>()
        val host = ServiceHost(object : AvailabilityChecker {
            override fun checkAvailability(context: android.content.Context, minApkVersion: Int): Int {
                asked.add(minApkVersion)
                // Only a minimum of 5 reports 0; every other minimum reports 2.
                return if (minApkVersion == 5) 0 else 2
            }
        })
        assertEquals(0, host.getClientAvailability(context, ApiClient(5)))
        assertEquals(0, host.getClientAvailability(context, ApiClient(5)))
        // A lower minimum, 3, must reuse the earlier 0 from 5 without asking the checker again.
        assertEquals(0, host.getClientAvailability(context, ApiClient(3)))
        assertEquals(2, host.getClientAvailability(context, ApiClient(7)))
        assertEquals(2, host.getClientAvailability(context, ApiClient(7)))
        // Only 5 and then 7 reach the checker; both repeats are served from the cache.
        assertEquals(listOf(5, 7), asked)
    }

    /**
     * Stores each registration by channel name, so a later registration replaces an earlier one,
     * null included.
     */
    private fun recordingMessenger(handlers: HashMap<String, CallHandler?>) = object : Messenger {
        override fun setMessageHandler(channel: String, handler: CallHandler?) {
            handlers[channel] = handler
        }
    }

    @Test
    fun processTextChannelGetsAHandlerForTheHost() {
        val handlers = HashMap<String, CallHandler?>()
        val host = ServiceHost(recordingMessenger(handlers), context.packageManager)
        // Building the host from a messenger and a package manager must register a CallHandler
        // whose host is this instance on the channel named here.
        assertSame(host, handlers["flutter/processtext"]!!.host)
    }

    @Test
    fun equalSoundSpecsShareOnePoolWhoseLoadsAreLogged() {
        val logged = ArrayList<String>()
        val host = ServiceHost(object : AudioLogger {
            override fun log(message: String) {
                logged.add(message)
            }
        })
        host.loadSound(SoundSpec(1, 2))
        host.loadSound(SoundSpec(1, 2))
        val pools = host.secondary as HashMap<*, *>
        assertEquals(1, pools.size)
        // Two equal specs give one pool, and creating that pool logs one line that starts with
        // Create SoundPool with.
        assertTrue(logged.single().startsWith("Create SoundPool with "))
        val pool = (pools.values.single() as PoolHolder).pool
        pool.load("/sound.ogg", 1)
        // Robolectric's shadow reports the load as finished, and the load listener must then add a
        // second log line.
        shadowOf(pool).notifyPathLoaded("/sound.ogg", true)
        assertEquals(2, logged.size)
        host.loadSound(SoundSpec(2, 2))
        // A different usage, 2 instead of 1, creates a second pool.
        assertEquals(2, pools.size)
    }

    @Test
    fun fontResultsReachTheCallbackOnTheHandler() {
        val events = ArrayList<Any?>()
        val callback = object : FontCallback {
            override fun onTypefaceRetrieved(typeface: Typeface?) {
                events.add(typeface)
            }

            override fun onTypefaceRequestFailed(reason: Int) {
                events.add(reason)
            }
        }
        val host = ServiceHost(callback, HandlerExecutor(Handler(Looper.getMainLooper())), 1)
        // Pausing the main looper holds posted work until idle, which shows the results were
        // posted and not run inline.
        shadowOf(Looper.getMainLooper()).pause()
        host.deliverResult(TypefaceResult(Typeface.DEFAULT, 0))
        host.deliverResult(TypefaceResult(null, -3))
        assertTrue(events.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        // Once the looper is idle, code 0 must have delivered the typeface through
        // onTypefaceRetrieved and -3 must have arrived as a failure reason, in the order they were
        // posted.
        assertEquals(listOf<Any?>(Typeface.DEFAULT, -3), events)
    }

    @Test
    fun registrarsComeFromMarkedMetaDataKeys() {
        // The target names this test class, so discovery reads the meta-data of a service entry
        // that has this class name; with no such entry the list is empty.
        val target = DiscoveryTarget(ServiceHostTest::class.java)
        val host = ServiceHost(context, target, 1)
        assertTrue(host.discoverRegistrars().isEmpty())
        val info = ServiceInfo()
        info.name = ServiceHostTest::class.java.name
        info.packageName = context.packageName
        info.metaData = Bundle()
        val marker = "com.google.firebase.components.ComponentRegistrar"
        info.metaData.putString("com.google.firebase.components:a.One", marker)
        info.metaData.putString("com.google.firebase.components:a.Two", "other")
        info.metaData.putString("other:a.Three", marker)
        shadowOf(context.packageManager).addOrUpdateService(info)
        // Only the key with both the expected prefix and the marker value counts, and the
        // registrar name is the part after the colon.
        assertEquals(listOf("a.One"), host.discoverRegistrars().map { it.name })
    }
}
