/*
 * Checks SecureStore's key roles. Two stores that share options must read each other's output
 * until c is called. The parameter builders for buildParams, buildAesCtrHmacKey and buildHmacKey
 * return null until every field is set, and they throw on sizes outside their ranges. A registry
 * wrapper accepts the same parser twice but rejects a different parser with an equal id.
 */
package app.crypto

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class SecureStoreKeysTest {
    /**
     * Passes only when the block throws a T. Any other throwable is rethrown, and a block that
     * throws nothing fails with T's simple name.
     */
    private inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            if (e is T) return
            throw e
        }
        fail("no " + T::class.java.simpleName)
    }

    /**
     * AES in ECB mode with no padding over a fixed 16-byte key; mode picks encrypt or decrypt.
     */
    private fun keyCipher(mode: Int): Cipher {
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(mode, SecretKeySpec(ByteArray(16) { it.toByte() }, "AES"))
        return cipher
    }

    @Test
    fun storageCipherKeepsItsWrappedKeyUntilDeleted() {
        val context = RuntimeEnvironment.getApplication()
        val options = y7.i_2("secure")
        val first = SecureStore(context, keyCipher(Cipher.ENCRYPT_MODE), options)
        val sealed = first.b("hello".toByteArray())
        // The 5-byte input must give exactly 33 bytes from b.
        assertEquals(33, sealed.size)
        val second = SecureStore(context, keyCipher(Cipher.DECRYPT_MODE), options)
        // A second store on the same options, built with a decrypt-mode cipher, must read back
        // hello, so something left by first persists under options.
        assertEquals("hello", String(second.d(sealed)))
        first.c(context)
        val third = SecureStore(context, keyCipher(Cipher.ENCRYPT_MODE), options)
        // After first.c, a new store on the same options must reject the old output with
        // AEADBadTagException.
        assertThrows<AEADBadTagException> { third.d(sealed) }
    }

    @Test
    fun aesGcmParametersNeedEveryField() {
        val store = SecureStore(1, false)
        // Key size 20 throws, while 24 is accepted.
        assertThrows<InvalidAlgorithmParameterException> { store.setKeySize(20) }
        assertNull(store.buildParams())
        store.setKeySize(24)
        assertNull(store.buildParams())
        store.holder = i6.i_2.j
        assertNull(store.buildParams())
        store.useDefaultIvSize()
        assertNull(store.buildParams())
        store.useDefaultTagSize()
        // buildParams stays null until the key size, the variant in holder, the default IV size
        // and the default tag size are all set; after that it gives 24, 12, 16 and j.
        val params = store.buildParams()
        assertEquals(listOf<Any>(24, 12, 16, i6.i_2.j), listOf(params.keySize, params.ivSize, params.tagSize, params.variant))
    }

    private fun aesCtrHmac(aes: Int, hmac: Int, variant: i6.i_2, id: Int?): i6.e_2? {
        val store = SecureStore(1, false)
        // The parameters ask for sizes 16 and 32. extra and auxiliary carry keys of the given byte
        // lengths, and holder carries the id.
        store.obj = i6.j(16, 32, variant)
        store.extra = u5.m_2(x6.a_2(ByteArray(aes)))
        store.auxiliary = u5.m_2(x6.a_2(ByteArray(hmac)))
        store.holder = id
        return store.buildAesCtrHmacKey()
    }

    @Test
    fun aesCtrHmacKeyChecksSizesAndIdAndPicksThePrefix() {
        // Variant h with id 0x01020304 gives the prefix 1, 1, 2, 3, 4: a leading 1 followed by the
        // id's bytes, high byte first.
        assertArrayEquals(byteArrayOf(1, 1, 2, 3, 4), aesCtrHmac(16, 32, i6.i_2.h, 0x01020304)!!.outputPrefix.a)
        // Variant i with id 9 gives a leading 0 followed by the id's four bytes.
        assertArrayEquals(byteArrayOf(0, 0, 0, 0, 9), aesCtrHmac(16, 32, i6.i_2.i, 9)!!.outputPrefix.a)
        // Variant j without an id gives the shared q6.r_2.a prefix instance.
        assertSame(q6.r_2.a, aesCtrHmac(16, 32, i6.i_2.j, null)!!.outputPrefix)
        // A 32-byte key where 16 is expected, a 16-byte second key where 32 is expected, h without
        // an id, and j with an id all give null.
        assertNull(aesCtrHmac(32, 32, i6.i_2.j, null))
        assertNull(aesCtrHmac(16, 16, i6.i_2.j, null))
        assertNull(aesCtrHmac(16, 32, i6.i_2.h, null))
        assertNull(aesCtrHmac(16, 32, i6.i_2.j, 9))
        assertNull(SecureStore(1, false).buildAesCtrHmacKey())
    }

    private fun hmac(keySize: Int, tagSize: Int, hash: r6.i_2): r6.k_2? {
        val store = SecureStore(1, false)
        store.obj = keySize
        store.extra = tagSize
        store.auxiliary = hash
        store.holder = r6.j("NO_PREFIX")
        return store.buildHmacKey()
    }

    @Test
    fun hmacParametersKeepSizesWithinTheHashLimits() {
        // The largest accepted tag size for each hash value.
        val limits = mapOf(r6.i_2.b to 20, r6.i_2.c to 28, r6.i_2.d to 32, r6.i_2.e to 48, r6.i_2.f to 64)
        for ((hash, most) in limits) {
            assertEquals(most, hmac(16, most, hash)!!.tagSize)
            // One byte above that largest size must throw.
            assertThrows<GeneralSecurityException> { hmac(16, most + 1, hash) }
        }
        // Key size 15 must be refused outright.
        assertThrows<InvalidAlgorithmParameterException> { hmac(15, 16, r6.i_2.d) }
        assertThrows<GeneralSecurityException> { hmac(16, 9, r6.i_2.d) }
        // A hash name outside the known set gives null instead of throwing.
        assertNull(hmac(16, 16, r6.i_2("MD5")))
        assertNull(SecureStore(1, false).buildHmacKey())
    }

    @Test
    fun registryTakesOneParserPerClassAndIdentifier() {
        val registry = q6.k0_2()
        val store = SecureStore(registry)
        val id = x6.a_2(byteArrayOf(7))
        val parser = q6.b_2(id)
        store.registerKeyParser(parser)
        store.registerKeyParser(parser)
        // A different parser whose id holds equal bytes counts as a conflict, while re-registering
        // the same instance does not.
        assertThrows<GeneralSecurityException> { store.registerKeyParser(q6.b_2(x6.a_2(byteArrayOf(7)))) }
        store.registerKeyParser(q6.b_2(x6.a_2(byteArrayOf(8))))
        val lite = q6.s_2(id)
        store.registerKeyParserLite(lite)
        store.registerKeyParserLite(lite)
        assertThrows<GeneralSecurityException> { store.registerKeyParserLite(q6.s_2(id)) }
        // The store's extra map ends with 2 entries, and the registry's b and d maps stay empty.
        assertEquals(2, (store.extra as Map<*, *>).size)
        assertTrue(registry.b.isEmpty() && registry.d.isEmpty())
    }
}
