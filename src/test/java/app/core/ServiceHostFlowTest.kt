/*
 * Drives ServiceHost through its flow, factory, telemetry and HTTP callback roles, building a
 * fresh host in each test from a different set of constructor arguments. Each collaborator is a
 * lambda or fake that records into a local list, and the assertions then check what was forwarded,
 * in what order and how often.
 */
package app.core

import app.crypto.SecureStore
import factory.FactoryProduct
import flow.FlowSink
import flow.FlowSource
import functions.ValueConsumer
import handlers.ErrorHandler
import http.HttpResult
import kotlinx.coroutines.runBlocking
import logs.LoggerProviderImpl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import propagation.PropagatorSet
import resources.ResourceInfo
import transforms.ValueTransform
import java.io.IOException
import java.util.function.Function

class ServiceHostFlowTest {
    @Test
    fun mappedFlowEmitsEachValueTransformed() = runBlocking {
        val source = object : FlowSource<Any?> {
            override suspend fun intercept(collector: FlowSink<Any?>) {
                // Emits 1, 2 and 3 in order into whatever collector intercept receives.
                for (i in 1..3) collector.emit(i)
            }
        }
        val seen = ArrayList<Any?>()
        ServiceHost(source, ValueTransform { (it as Int) * 10 }, 0).intercept { seen.add(it) }
        // With a times-ten transform, the values 1, 2 and 3 must arrive as 10, 20 and 30 in that
        // order, so every value passes through the transform before it reaches the collector.
        assertEquals(listOf<Any?>(10, 20, 30), seen)
    }

    @Test
    fun guardedFlowHandsAFailureToTheErrorHandler() = runBlocking {
        val handled = ArrayList<Any?>()
        val handler = ErrorHandler { collector, error -> handled.add(collector); handled.add(error.message) }
        val collector = FlowSink<Any?> { }
        ServiceHost(SuspendBlock { it.emit(1) }, handler, 8).intercept(collector)
        assertTrue(handled.isEmpty())
        ServiceHost(SuspendBlock { throw IllegalStateException("boom") }, handler, 8).intercept(collector)
        // The thrown exception must reach the handler together with the same collector given to
        // intercept, which gives the pair [collector, boom].
        assertEquals(listOf<Any?>(collector, "boom"), handled)
    }

    @Test
    fun buildMakesTheProductForTheNameOnce() {
        var made = 0
        // made counts calls to the factory; each call builds a product named after its argument,
        // cast to String.
        val store = SecureStore(Function<Any?, Any?> { made++; FactoryProduct(it as String) })
        val host = ServiceHost(store, "widget", 9)
        val product = host.build()
        assertEquals("widget", product.name)
        assertSame(product, host.build())
        // The second build must return the same product without calling the factory again, so made
        // stays at 1.
        assertEquals(1, made)
    }

    @Test
    fun sdkBundlesProvidersWithThePropagators() {
        val propagators = PropagatorSet()
        val bundle = ServiceHost(propagators, null, 5).buildSdk()
        assertSame(propagators, bundle.propagators)
        assertSame(ResourceInfo.DEFAULT, bundle.tracerProvider.resource)
        val logger = LoggerProviderImpl(ResourceInfo.DEFAULT, null, ArrayList(), null)
        // A logger provider that is passed in must come out as the same instance.
        assertSame(logger, ServiceHost(propagators, logger, 5).buildSdk().loggerProvider)
    }

    @Test
    fun callbackHandsFailuresAndResponsesToTheConsumers() {
        val failures = ArrayList<Any?>()
        val results = ArrayList<HttpResult>()
        val host = ServiceHost(ValueConsumer { failures.add(it) }, ValueConsumer { results.add(it as HttpResult) }, 1)
        val request = Request.Builder().url("http://localhost/").build()
        val call = okhttp3.OkHttpClient().newCall(request)
        val error = IOException("down")
        host.onFailure(call, error)
        assertEquals(listOf<Any?>(error), failures)
        // The body reads from this buffered source, which holds the two bytes of ok, so the
        // source's open state shows whether the body was closed.
        val source = (Buffer().writeUtf8("ok") as okio.Source).buffer()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(source.asResponseBody(null, 2)).build()
        host.onResponse(call, response)
        assertSame(response, results.single().response)
        // After onResponse the consumer holds the response, and the body's source must already be
        // closed.
        assertFalse(source.isOpen)
    }
}
