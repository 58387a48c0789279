/*
 * Covers four more SecureStore roles, each selected by its constructor arguments: a socket
 * wrapper, a message channel over a messenger, an action-mode callback adapter and a shared
 * permission checker. Fakes stand in for the messenger, the codec, the action mode and the menus,
 * and they record what reaches them. LoopbackMessenger delivers synchronously, so a reply arrives
 * before putValue returns.
 */
package app.crypto

import android.Manifest
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class SecureStoreChannelTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun socketGivesBoundSourceAndSinkAndCancelCloses() {
        // Binds to port 0, which lets the system pick a free loopback port, with a backlog of one;
        // use closes the server afterwards.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val socket = Socket(server.inetAddress, server.localPort)
            val store = SecureStore(socket)
            // The source and sink must each point back to the store through their a field.
            assertSame(store, (store.source as dk.h_2).a)
            assertSame(store, (store.sink as dk.g_2).a)
            // The store's text must equal the socket's text.
            assertEquals(socket.toString(), store.toString())
            store.cancel()
            // cancel must close the underlying socket.
            assertTrue(socket.isClosed)
        }
    }

    /** Hands each message straight to the handler registered for its channel, as the host would. */
    private class LoopbackMessenger : gf.f_2 {
        /**
         * Handlers keyed by channel name; an entry becomes null after a null registration.
         */
        val handlers = HashMap<String, q6.f0_2?>()
        /**
         * Queues keyed by channel name, recorded only by the g registration.
         */
        val queued = HashMap<String, org.slf4j.helpers.c_2>()

        /**
         * The !! throws NullPointerException when no handler is registered for the name, and a
         * missing reply is replaced by an empty one.
         */
        override fun a(name: String, message: ByteBuffer, reply: gf.c_2?) {
            handlers[name]!!.a(message, reply ?: gf.c_2 { })
        }

        override fun b(name: String, handler: q6.f0_2?) {
            handlers[name] = handler
        }

        override fun g(name: String, handler: q6.f0_2?, queue: org.slf4j.helpers.c_2) {
            handlers[name] = handler
            queued[name] = queue
        }
    }

    /**
     * Encodes toString as bytes and decodes with the buffer's position and remaining count, so
     * "hi" becomes 2 bytes and then "hi" again. Decoding needs an array-backed buffer.
     */
    private val textCodec = object : gf.l_2 {
        override fun a(message: Any?): ByteBuffer = ByteBuffer.wrap(message.toString().toByteArray())
        override fun b(message: ByteBuffer): Any = String(message.array(), message.position(), message.remaining())
    }

    @Test
    fun channelDecodesForTheListenerAndEncodesItsAnswer() {
        val messenger = LoopbackMessenger()
        val channel = SecureStore(messenger, "echo", textCodec, null)
        channel.setListener { (it as String).uppercase() }
        val replies = ArrayList<Any?>()
        channel.putValue("hi", { replies.add(it) })
        // Trace: "hi" is encoded, passed to the handler, decoded and uppercased to "HI" by the
        // listener, then encoded and decoded back for the reply.
        assertEquals(listOf<Any?>("HI"), replies)
        channel.setListener(null)
        // A null listener must register a null handler under echo.
        assertNull(messenger.handlers["echo"])
        val queue = org.slf4j.helpers.c_2()
        SecureStore(messenger, "queued", textCodec, queue).setListener { it }
        // A channel built with a queue must register through g, so the same queue is recorded next
        // to a non-null handler.
        assertSame(queue, messenger.queued["queued"])
        assertTrue(messenger.handlers["queued"] != null)
    }

    /**
     * An action mode whose setters do nothing, whose title is "title", and whose menu and views
     * are null.
     */
    private val mode = object : k.b_2() {
        override fun setTitle(title: CharSequence?) {}
        override fun setTitle(resId: Int) {}
        override fun setSubtitle(subtitle: CharSequence?) {}
        override fun setSubtitle(resId: Int) {}
        override fun setCustomView(view: View?) {}
        override fun invalidate() {}
        override fun finish() {}
        override fun getMenu(): Menu? = null
        override fun getTitle(): CharSequence = "title"
        override fun getSubtitle(): CharSequence? = null
        override fun getCustomView(): View? = null
        override fun getMenuInflater(): MenuInflater? = null
    }

    /** The host's menu or item: answers by method name, with identity equality. */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args[0]
                else -> answer(method.name)
            }
        } as T

    @Test
    fun actionModeCallsReachTheFrameworkCallbackWrapped() {
        val seen = ArrayList<Any?>()
        val callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = seen.addAll(listOf(mode, menu))
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = seen.addAll(listOf(mode, menu))
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = seen.add(item.itemId)
            override fun onDestroyActionMode(mode: ActionMode) {
                seen.add(mode.title)
            }
        }
        val store = SecureStore(context, callback)
        // A menu proxy that answers size with 3 and every other call with null.
        val menu = proxy<l.n_2> { if (it == "size") 3 else null }
        assertTrue(store.f(mode, menu))
        assertTrue(store.h(mode, menu))
        assertTrue(store.a(mode, proxy<q1.a_2> { if (it == "getItemId") 7 else null }))
        store.j(mode)
        val wrapper = seen[0] as k.g_2
        assertSame(mode, wrapper.b)
        assertEquals(3, (seen[1] as Menu).size())
        // seen must hold: from f, the wrapper around mode and a menu that forwards size 3; from h,
        // the same wrapper and menu; from a, item id 7; and from j, the mode's title.
        assertEquals(listOf(wrapper, seen[1], 7, "title"), seen.subList(2, 6))
    }

    @Test
    fun permissionsAreCheckedOnceThenCached() {
        val store = SecureStore.getInstance()
        assertSame(store, SecureStore.getInstance())
        // The first wake-lock check runs before any grant, so it returns false.
        assertFalse(store.hasWakeLockPermission(context))
        shadowOf(context).grantPermissions(Manifest.permission.WAKE_LOCK, Manifest.permission.ACCESS_NETWORK_STATE)
        // The check is still false after the grant, because the first wake-lock answer is kept.
        assertFalse(store.hasWakeLockPermission(context))
        // Network state is first asked after the grant, so it returns true.
        assertTrue(store.hasNetworkStatePermission(context))
    }
}
