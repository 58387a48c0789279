/*
 * ServiceHost is one class that plays many unrelated roles, picked by the constructor that builds
 * it. Each constructor sets an integer kind and fills the two untyped slots, primary and
 * secondary, with the objects that role needs. Each method then casts those slots back to the
 * types it expects, so a method works only on an instance built by the matching constructor; on
 * any other it fails with a cast or null error. The roles cover cursor-based span deletion, glyph
 * checks, inset bounds, availability caching, sound pools, telemetry assembly, registrar discovery
 * from service metadata, HTTP callbacks and flow interception. Only intercept and toString branch
 * on kind; every other method depends only on what the slots hold.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.BaseBundle
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.SparseIntArray
import android.view.KeyEvent
import android.widget.EditText

import androidx.work.impl.WorkDatabase_Impl

import components.ComponentSettings
import components.RegistrarProvider

import executors.FailureTask
import executors.HandlerExecutor

import availability.ApiClient
import availability.Checks

import codecs.MessageCodec

import state.StateHolder

import glyphs.GlyphChecker
import glyphs.GlyphMetadata
import glyphs.GlyphSpan

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.Objects

import flow.FlowOps
import flow.FlowSink
import flow.FlowSource

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import app.crypto.SecureStore

import metrics.MeterProviderImpl

import support.Initializer

import audio.AudioLogger
import audio.SoundSpec
import callbacks.FontCallback
import channels.CallHandler
import clocks.DefaultClock
import collectors.MappingCollector
import discovery.DiscoveryTarget
import drawables.InsetDrawableState
import editing.EditTextWatcher
import editing.EditableFactoryImpl
import factory.FactoryProduct
import factory.ObjectFactory
import fonts.TypefaceResult
import functions.SwitchSupplier
import functions.ValueConsumer
import graphics.InsetsValue
import handlers.ErrorHandler
import http.HttpResult
import logs.LoggerProviderImpl
import markers.Marker
import messaging.Messenger
import playservices.AvailabilityChecker
import propagation.PropagatorSet
import resources.ResourceInfo
import sdk.TelemetryBundle
import sound.PoolHolder
import sound.PoolLoadListener
import spans.SpanFactory
import tasks.CallbackTask
import tracing.TracerProviderImpl
import tracing.TracerProviderSettings
import transforms.ValueTransform
import types.TypeTokens

/**
 * The class implements an HTTP callback, a flow source and an object factory at once, but each of
 * those entry points works only when primary and secondary hold the objects that method casts them
 * to.
 */
class ServiceHost : Callback, FlowSource<Any?>, ObjectFactory {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    /**
     * Only intercept (kind 8 against everything else) and toString (kind 16 against everything
     * else) read this value; the other methods ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 9 leaves both slots null, so every method that casts a slot to a non-null type fails on
     * such an instance.
     */
    constructor() {
        this.kind = 9
    }

    /**
     * Builds the inset-drawable role; setBounds reads the state back from secondary.
     */
    constructor(state: InsetDrawableState) {
        this.kind = 2
        this.secondary = state
    }

    /**
     * Lets the caller choose the kind directly, for example kind 8 with a suspend block and an
     * ErrorHandler for intercept, or kind 16 with two InsetsValue objects for toString.
     */
    constructor(primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds the text-editing role: the watcher is stored in secondary and registered on the field
     * before the shared editable factory is installed.
     */
    constructor(text: EditText) {
        this.kind = 7
        this.primary = text
        val watcher = EditTextWatcher(text)
        this.secondary = watcher
        text.addTextChangedListener(watcher)
        // Double-checked creation under LOCK makes sure only one factory is published, even when
        // several fields are built at once on different threads.
        if (EditableFactoryImpl.instance == null) {
            val lock = EditableFactoryImpl.LOCK
            synchronized(lock) {
                if (EditableFactoryImpl.instance == null) {
                    val factory = EditableFactoryImpl()
                    try {
                        // If this class lookup fails, the error is swallowed, and the factory is
                        // still published with watcherClass left unset.
                        EditableFactoryImpl.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactoryImpl::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    EditableFactoryImpl.instance = factory
                }
            }
        }
        text.setEditableFactory(EditableFactoryImpl.instance)
    }

    constructor(settings: ComponentSettings) {
        this.kind = 15
        this.secondary = Registry()
        this.primary = settings
        // Initializer.init() runs on every call to this constructor, not just the first.
        Initializer.init()
    }

    constructor(checker: AvailabilityChecker) {
        this.kind = 4
        // Availability results are cached per minimum APK version in this array, which
        // getClientAvailability reads and fills.
        this.primary = SparseIntArray()
        Checks.notNull(checker)
        this.secondary = checker
    }

    constructor(context: Context, name: String) {
        this.kind = 18
        // Two preference files are opened: one scoped by the suffix name, and one that all names
        // share.
        this.primary = context.getSharedPreferences("FlutterSecureStorageConfiguration:$name", Context.MODE_PRIVATE)
        this.secondary = context.getSharedPreferences("FlutterSecureStorageConfiguration", Context.MODE_PRIVATE)
    }

    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.primary = database
        this.secondary = InsertionAdapter(database, 3)
    }

    constructor(messenger: Messenger, packageManager: PackageManager) {
        this.kind = 3
        // The handler receives this before the constructor has finished; primary is assigned right
        // after, and secondary stays null.
        val handler = CallHandler(this, 23)
        this.primary = packageManager
        MessageChannel(messenger, "flutter/processtext", MessageCodec.INSTANCE, null).setHandler(handler)
    }

    constructor(channel: MessageChannel, spanFactory: SpanFactory, checker: GlyphChecker) {
        this.kind = 6
        this.primary = channel
        this.secondary = checker
    }

    constructor(holder: StateHolder) {
        this.kind = 12
        this.primary = holder
        // Kind 12 pairs the holder with the shared NONE marker rather than with null.
        this.secondary = Marker.NONE
    }

    constructor(logger: AudioLogger) {
        this.kind = 17
        this.primary = logger
        // Starts empty; loadSound adds one pool holder for each distinct set of audio attributes.
        this.secondary = HashMap<AudioAttributes, PoolHolder>()
    }

    companion object {
        @JvmStatic
        fun create(): ServiceHost {
            return ServiceHost(ComponentSettings())
        }

        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, event: KeyEvent, backwards: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }

            val start = Selection.getSelectionStart(editable)
            val end = Selection.getSelectionEnd(editable)

            // A value of -1 means the editable has no selection, and a range selection is left to
            // ordinary deletion.
            if (start == -1 || end == -1 || start != end) {
                return false
            }

            val spans = editable.getSpans(start, end, GlyphSpan::class.java)

            if (spans == null || spans.isEmpty()) {
                return false
            }

            for (i in spans) {
                val left = editable.getSpanStart(i)
                val right = editable.getSpanEnd(i)

                // The whole span goes when the cursor is at its end while deleting backwards, at
                // its start while deleting forwards, or strictly inside it. For a span over 4..7,
                // cursor 5 deletes 4..7 either way.
                val delete = (backwards && right == start)
                        || (!backwards && left == start)
                        || (start > left && start < right)

                // Only the first qualifying span, in getSpans order, is removed; any others
                // touching the cursor stay.
                if (delete) {
                    editable.delete(left, right)
                    return true
                }
            }
            return false
        }
    }

    /**
     * Kind 8 runs the block in primary and hands any caught failure, together with the collector,
     * to the handler in secondary. Every other kind wraps the collector so that values pass
     * through the transform in secondary, then delegates to the source in primary.
     */
    override suspend fun intercept(collector: FlowSink<Any?>) {
        when (kind) {
            8 -> {
                val error = FlowOps.catchFailure(primary as SuspendBlock, collector)
                if (error != null) {
                    (secondary as ErrorHandler).handle(collector, error)
                }
            }
            else -> {
                (primary as FlowSource<Any?>).intercept(
                    MappingCollector(collector, secondary as ValueTransform, 0)
                )
            }
        }
    }

    /**
     * glyphState caches the answer per metadata object: 0 means not yet checked, 2 means the text
     * has a glyph and 1 means it does not. So the paint is asked at most once for each metadata
     * object.
     */
    fun getShapedGlyph(sequence: CharSequence, start: Int, end: Int, metadata: GlyphMetadata): Boolean {
        if (metadata.glyphState == 0) {
            val checker = secondary as GlyphChecker
            val table = metadata.metadataTable()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                table.buffer.getShort(offset + table.position)
            }
            val builderCache = GlyphChecker.BUILDER
            // The builder is created on first use and then reused, so the loop below avoids
            // allocating a new one each time.
            if (builderCache.get() == null) {
                builderCache.set(StringBuilder())
            }
            val builder = builderCache.get()
            // Clearing the length drops the text left over from the previous call before the new
            // range is copied.
            builder.setLength(0)
            var i = start
            // Copies the half-open range from start to end; for start 1 and end 3, it copies
            // characters 1 and 2.
            while (i < end) {
                builder.append(sequence[i])
                i++
            }
            metadata.glyphState = if (checker.paint.hasGlyph(builder.toString())) 2 else 1
        }
        return metadata.glyphState == 2
    }

    /**
     * A result code of 0 means success, and the typeface goes to the callback; any other code is
     * passed to the callback as a failure. Both are posted through the executor rather than called
     * directly.
     */
    fun deliverResult(result: TypefaceResult) {
        val executor = secondary as HandlerExecutor
        val callback = primary as FontCallback
        val code = result.resultCode
        if (code == 0) {
            val typeface = result.typeface
            executor.execute(CallbackTask(callback, typeface, 21))
            return
        }
        executor.execute(FailureTask(callback, code))
    }

    /**
     * Insets are added on the left and top and subtracted on the right and bottom, so negative
     * insets move the edges outward.
     */
    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val state = secondary as InsetDrawableState
        // The raw bounds are stored first, then each edge moves inward by its inset: left 10 with
        // inset 2 gives 12, right 30 with inset 4 gives 26.
        state.bounds.set(left, top, right, bottom)
        val insets = state.insets
        InsetDrawableState.applyBounds(
            state,
            left + insets.left,
            top + insets.top,
            right - insets.right,
            bottom - insets.bottom
        )
    }

    /**
     * Returns a cached result for the exact minimum version if one exists. Otherwise it either
     * reuses a success cached for a higher version or asks the checker, and then caches the answer
     * under this version.
     */
    fun getClientAvailability(context: Context, client: ApiClient): Int {
        Checks.notNull(context)
        Checks.notNull(client)
        val minVersion = client.getMinApkVersion()
        val cache = primary as SparseIntArray
        val cached = synchronized(cache) {
            // -1 is used as the "not cached" marker for this lookup.
            cache.get(minVersion, -1)
        }
        if (cached != -1) {
            return cached
        }
        // The cache is locked again for the scan, so the check-and-put below cannot overlap with
        // another caller.
        synchronized(cache) {
            var availability = 0
            var index = 0
            // A success cached for a newer minimum version also counts for this one.
            while (true) {
                if (index >= cache.size()) {
                    availability = -1
                    break
                }
                val key = cache.keyAt(index)
                // Example: with the cache holding {20: 0} and minVersion 15, key 20 matches,
                // availability stays 0 and the checker is never called. With only {10: 0}, nothing
                // matches and the checker decides.
                if (key > minVersion && cache.get(key) == 0) {
                    break
                }
                index++
            }
            if (availability == -1) {
                availability = (secondary as AvailabilityChecker).checkAvailability(context, minVersion)
            }
            // Failures are cached as well, so a later call with the same version returns them
            // without checking again.
            cache.put(minVersion, availability)
            return availability
        }
    }

    fun loadSound(spec: SoundSpec) {
        val attributes: AudioAttributes = spec.toAudioAttributes()
        val pools = secondary as HashMap<AudioAttributes, PoolHolder>
        // A pool already created for equal attributes is kept, so repeated calls do not create a
        // second SoundPool.
        if (pools.containsKey(attributes)) {
            return
        }
        val pool = SoundPool.Builder()
            .setAudioAttributes(attributes)
            .setMaxStreams(32).build()
        (primary as AudioLogger).log("Create SoundPool with $attributes")
        val holder = PoolHolder(Objects.requireNonNull<SoundPool>(pool))
        // The listener is set before the holder is stored in the map, and it receives both this
        // host and the holder.
        pool.setOnLoadCompleteListener(PoolLoadListener(this, holder))
        pools[attributes] = holder
    }

    /**
     * Asks the secure store in primary for the entry named by secondary, which may be null, using
     * the default type token, and casts the result to a factory product.
     */
    override fun build(): FactoryProduct {
        return (primary as SecureStore).getOrCreate(
            (secondary as String?),
            TypeTokens.DEFAULT
        ) as FactoryProduct
    }

    /**
     * Builds a tracer provider from default settings, a meter provider with empty readers, views
     * and producers, and a logger provider, then bundles all three with the propagators from
     * primary.
     */
    fun buildSdk(): TelemetryBundle {
        val settings = TracerProviderSettings()
        val tracerConfigurator = settings.configuratorBuilder.a()
        val clock = settings.clock
        val idSource = settings.idSource
        val resource = settings.resource
        val limits = settings.limits
        val sampler = settings.sampler
        val processors = settings.processors
        val tracerProvider = TracerProviderImpl(
            clock,
            idSource,
            resource,
            limits,
            sampler,
            processors,
            tracerConfigurator
        )
        val defaultResource = ResourceInfo.DEFAULT
        val readers = IdentityHashMap<Any?, Any?>()
        val views = ArrayList<Any?>()
        val producers = ArrayList<Any?>()
        val meterConfigurator = io.opentelemetry.sdk.internal.j(0).a()
        val meterClock = DefaultClock.INSTANCE
        val meterProvider = MeterProviderImpl(
            producers,
            readers,
            views,
            defaultResource,
            meterClock,
            meterConfigurator
        )
        // A logger provider already stored in secondary is reused; otherwise a default one is
        // built with no processors.
        var loggerProvider = secondary as LoggerProviderImpl?
        if (loggerProvider == null) {
            val logProcessors = ArrayList<Any?>()
            val logResource = ResourceInfo.DEFAULT
            val logLimits = SwitchSupplier(14)
            val loggerConfigs = ArrayList<Any?>()
            io.opentelemetry.sdk.internal.f_2.getDefault()
            val loggerConfigurator = io.opentelemetry.sdk.internal.i_2(loggerConfigs)
            loggerProvider = LoggerProviderImpl(logResource, logLimits, logProcessors, loggerConfigurator)
        }
        return TelemetryBundle(
            tracerProvider,
            meterProvider,
            loggerProvider,
            primary as PropagatorSet
        )
    }

    /**
     * Reads the metadata of the target service and returns one provider for each registrar entry
     * it finds. A missing package manager, a missing service info, a name that is not found or a
     * null bundle each log a warning and lead to an empty list instead of an exception.
     */
    fun discoverRegistrars(): ArrayList<RegistrarProvider> {
        val providers = ArrayList<RegistrarProvider>()
        val target = secondary as DiscoveryTarget
        val context = primary as Context
        val serviceClass = target.serviceClass
        var bundle: BaseBundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager == null) {
                Log.w(
                    "ComponentDiscovery",
                    "Context has no PackageManager."
                )
            } else {
                // Without GET_META_DATA, metaData would not be filled in.
                val serviceInfo = packageManager.getServiceInfo(
                    ComponentName(context, serviceClass),
                    PackageManager.GET_META_DATA
                )
                if (serviceInfo == null) {
                    Log.w(
                        "ComponentDiscovery",
                        "$serviceClass has no service info."
                    )
                } else {
                    bundle = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w(
                "ComponentDiscovery",
                "Application info not found."
            )
        }

        val registrarNames: List<String>
        if (bundle == null) {
            Log.w(
                "ComponentDiscovery",
                "Could not retrieve metadata, returning empty list of registrars."
            )
            registrarNames = Collections.emptyList()
        } else {
            val names = ArrayList<String>()
            registrarNames = names
            // A key is accepted only when its value equals the registrar marker string and the key
            // begins with the 31-character prefix. Stripping that prefix turns "<prefix>a.B" into
            // "a.B".
            for (key in bundle.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(key)
                    && key.startsWith("com.google.firebase.components:")
                ) {
                    names.add(key.substring(31))
                }
            }
        }
        // Providers are created in the order the bundle's keySet returns the keys.
        for (name in registrarNames) {
            providers.add(RegistrarProvider(name, 0))
        }
        return providers
    }

    /**
     * Network failures go to the consumer in primary, and responses go to a separate consumer in
     * secondary.
     */
    override fun onFailure(call: Call, e: IOException) {
        (primary as ValueConsumer).accept(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the body once accept returns, so the consumer must read the body inside
        // accept.
        response.body.use { body ->
            (secondary as ValueConsumer).accept(HttpResult(response, body))
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 16 prints its two inset values as lower and upper bounds; every other kind
            // falls back to the default object string.
            16 -> "Bounds{lower=" + (primary as InsetsValue) + " upper=" + (secondary as InsetsValue) + "}"
            else -> super.toString()
        }
    }
}
