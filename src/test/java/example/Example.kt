/*
 * Exercises four builders without an Android Context and prints a summary of each result: AES-GCM
 * parameters, HMAC parameters, the output prefix of an AES-CTR-HMAC key, and the simple class
 * names of a telemetry bundle's tracer, meter and logger providers. Every SecureStore is made with
 * the same arguments and has its fields or setters filled before its build call reads them.
 */
package example

import app.core.ServiceHost
import app.crypto.SecureStore
import propagation.PropagatorSet

/** Calls a few methods that need no Android Context and prints what they give back. */
object Example {
    @JvmStatic
    fun main(args: Array<String>) {
        val gcm = SecureStore(1, false)
        gcm.setKeySize(32)
        gcm.useDefaultIvSize()
        gcm.useDefaultTagSize()
        gcm.holder = i6.i_2.h
        println("AES-GCM parameters: " + gcm.buildParams())

        val hmac = SecureStore(1, false)
        hmac.obj = 32
        hmac.extra = 16
        hmac.auxiliary = r6.i_2.d
        hmac.holder = r6.j("NO_PREFIX")
        val key = hmac.buildHmacKey()
        println("HMAC parameters: key ${key.keySize} bytes, tag ${key.tagSize} bytes, ${key.hashType}, ${key.variant}")

        val aesCtrHmac = SecureStore(1, false)
        aesCtrHmac.obj = i6.j(16, 32, i6.i_2.h)
        aesCtrHmac.extra = u5.m_2(x6.a_2(ByteArray(16)))
        aesCtrHmac.auxiliary = u5.m_2(x6.a_2(ByteArray(32)))
        aesCtrHmac.holder = 42
        println("AES-CTR-HMAC key output prefix: " + aesCtrHmac.buildAesCtrHmacKey().outputPrefix)

        val bundle = ServiceHost(PropagatorSet(), null, 5).buildSdk()
        println("Telemetry bundle: " + listOf(bundle.tracerProvider, bundle.meterProvider, bundle.loggerProvider).map { it.javaClass.simpleName })
    }
}
