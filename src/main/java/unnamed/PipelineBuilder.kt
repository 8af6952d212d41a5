/*
 * Holds five untyped slots whose meaning depends on the constructor that filled them, and each
 * method casts the slots to the types it expects. A method therefore only works on an instance set
 * up for it. The no-argument constructor starts five lists that the add methods fill and
 * buildLists freezes. The Context constructor pairs with installPresetLazy, setComponents and
 * buildLoader. drain, closeWith and offer treat fourth as a channel, fifth as a buffer, second as
 * a batch sink and first as a final callback.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.util.Size
import java.util.Objects
import java.util.concurrent.ScheduledExecutorService

class PipelineBuilder {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Stores the five entry parts in parameter order in first through fifth; only payload is
     * non-null.
     */
    constructor(kind: EntryKind?, header: ByteArray?, payload: ByteArray, meta: EntryMeta?, format: EntryFormat?) {
        this.first = kind
        this.second = header
        this.third = payload
        this.fourth = meta
        this.fifth = format
    }

    /**
     * Keeps the application context rather than the one passed. Third and fourth start null, so
     * buildLoader falls back to a default lazy value and an empty component set unless
     * installPresetLazy or setComponents run first.
     */
    constructor(context: Context) {
        first = context.applicationContext
        second = RequestDefaults.DEFAULT
        third = null
        fourth = null
        fifth = ExtrasBuilder()
    }

    /**
     * Each adder writes to its own list: sinks to second, callbacks to third, surface handlers to
     * fourth and event handlers to fifth. No method here adds to first.
     */
    constructor() {
        first = ArrayList<Any?>()
        second = ArrayList<Any?>()
        third = ArrayList<Any?>()
        fourth = ArrayList<Any?>()
        fifth = ArrayList<Any?>()
    }

    /**
     * Leaves every slot null and ignores marker, which is the starting state that build checks
     * slot by slot.
     */
    constructor(marker: Int)

    fun addCallback(callback: CallbackHandler?, type: TypeRef?) {
        (third as ArrayList<Any?>).add(TypedEntry(callback, type))
    }

    fun addSink(sink: SinkHandler?, type: TypeRef?) {
        (second as ArrayList<Any?>).add(TypedEntry(sink, type))
    }

    fun addEventHandler(eventHandler: EventHandler?) {
        (fifth as ArrayList<Any?>).add(HandlerEntry(eventHandler, 0.toByte()))
    }

    fun addSurfaceHandler(surfaceHandler: SurfaceHandler?, type: TypeRef?) {
        (fourth as ArrayList<Any?>).add(TypedHandlerEntry(surfaceHandler, type, 0.toByte()))
    }

    /**
     * Appends the name of each null slot, each with a leading space. For example, with only first
     * and fourth null, the message reads 'Missing required properties: surface surfaceGroupId'.
     */
    fun build(): OutputConfig? {
        var missing: String
        if ((first as SurfaceRef?) == null) {
            missing = " surface"
        } else {
            missing = ""
        }
        if ((second as List<*>?) == null) {
            missing = missing + " sharedSurfaces"
        }
        if ((third as Int?) == null) {
            missing = missing + " mirrorMode"
        }
        if ((fourth as Int?) == null) {
            missing = missing + " surfaceGroupId"
        }
        if ((fifth as DynamicRangeSpec?) == null) {
            missing = missing + " dynamicRange"
        }
        // An OutputConfig is made only when no slot was reported missing; otherwise the message
        // goes to Errors.illegalState and null is returned.
        if (missing.isEmpty()) {
            return OutputConfig(
                first as SurfaceRef, second as List<*>, third as Int, fourth as Int, fifth as DynamicRangeSpec
            )
        }
        Errors.illegalState("Missing required properties:" + missing)
        return null
    }

    fun buildLists(): ComponentSet {
        return ComponentSet(
            CollectionUtils.toImmutableList(first as ArrayList<*>),
            CollectionUtils.toImmutableList(second as ArrayList<*>),
            CollectionUtils.toImmutableList(third as ArrayList<*>),
            CollectionUtils.toImmutableList(fourth as ArrayList<*>),
            CollectionUtils.toImmutableList(fifth as ArrayList<*>),
        )
    }

    /**
     * Rebuilds the stored RequestDefaults field by field, replacing only its extras with an
     * ExtrasMap made from the ExtrasBuilder's entries. It then wires the rebuilt defaults, three
     * lazy values and the components into LoaderSettings.
     */
    fun buildLoader(): ImageLoaderImpl {
        val context = first as Context
        val defaults = second as RequestDefaults
        val options = fifth as ExtrasBuilder
        val extras = ExtrasMap(CollectionUtils.toImmutableMap(options.entries))
        val fileSystem: FileStore = defaults.fileSystem
        val interceptorContext: ExecutionContext = defaults.interceptorContext
        val fetcherContext: ExecutionContext = defaults.fetcherContext
        val decoderContext: ExecutionContext = defaults.decoderContext
        val memoryCachePolicy: CacheRule = defaults.memoryCachePolicy
        val diskCachePolicy: CacheRule = defaults.diskCachePolicy
        val networkCachePolicy: CacheRule = defaults.networkCachePolicy
        val placeholderFactory: OneArgFunction = defaults.placeholderFactory
        val errorFactory: OneArgFunction = defaults.errorFactory
        val fallbackFactory: OneArgFunction = defaults.fallbackFactory
        val sizeSource: SizeSource = defaults.sizeSource
        val scale: ScaleMode = defaults.scale
        val precision: PrecisionMode = defaults.precision
        val copy = RequestDefaults(
            fileSystem, interceptorContext, fetcherContext, decoderContext, memoryCachePolicy, diskCachePolicy,
            networkCachePolicy, placeholderFactory, errorFactory, fallbackFactory, sizeSource, scale, precision, extras
        )
        val defaultProvider = DefaultProvider(28.toByte())
        val lazyDefault = LazyValue(defaultProvider)
        val builderProvider = BuilderProvider(this, 24.toByte())
        val lazyFromBuilder = LazyValue(builderProvider)
        // A PresetLazy stored by installPresetLazy is used as is; while third is still null, a
        // default LazyValue stands in.
        var lazyThird: LazyRef? = third as PresetLazy?
        if (lazyThird == null) {
            val fallbackProvider = DefaultProvider(29.toByte())
            lazyThird = LazyValue(fallbackProvider)
        }
        // Without setComponents, fourth is null and the loader gets a ComponentSet whose five
        // lists are the same empty holder.
        var components = fourth as ComponentSet?
        if (components == null) {
            val empty = EmptyListHolder.INSTANCE
            components = ComponentSet(empty, empty, empty, empty, empty)
        }
        val settings = LoaderSettings(context, copy, lazyDefault, lazyFromBuilder, lazyThird, components)
        return ImageLoaderImpl(settings)
    }

    fun setComponents(components: ComponentSet?) {
        this.fourth = components
    }

    /**
     * Slots are read as thread config, camera info, surface manager, provider (fourth) and
     * registry (fifth). The last CaptureSession argument is whether CameraLevelSupport accepts the
     * level that the provider's lookup finds for cameraInfo.cameraId.
     */
    fun createSession(request: CameraRequest, streamMap: Map<*, *>, extraMap: Map<*, *>): CaptureSession {
        val threadConfig = first as ThreadConfig
        val cameraInfo = second as CameraInfo
        val surfaceManager = third as SurfaceManager
        val registry = fifth as UseCaseRegistry
        val provider = fourth as CameraProvider
        val level: CameraLevel = provider.lookup.find(cameraInfo.cameraId)
        val supported = CameraLevelSupport.isSupported(level)
        return CaptureSession(request, threadConfig, streamMap, extraMap, surfaceManager, registry, supported)
    }

    /**
     * Builds one OutputSurfaceSpec per camera from the edge's stream resolution and the crop,
     * rotation and mirroring of the matching half of the entry key. It then links the entry
     * value's surface provider to both specs, taking the format from the primary half only.
     */
    fun linkOutputs(
        primaryCamera: CameraRef?,
        secondaryCamera: CameraRef?,
        primaryEdge: SurfaceEdge,
        secondaryEdge: SurfaceEdge,
        entry: Map.Entry<*, *>
    ) {
        val value = entry.value as SurfaceEdge
        Objects.toString(value)
        LogUtil.isLoggable(3, "DualSurfaceProcessorNode")
        val primarySize: Size = primaryEdge.streamSpec.resolution
        val primaryCrop: Rect = (entry.key as OutConfigPair).primary.cropRect
        val primaryTarget = if (primaryEdge.hasCamera) primaryCamera else null
        val primaryRotation = (entry.key as OutConfigPair).primary.rotation
        val primaryMirroring = (entry.key as OutConfigPair).primary.mirroring
        val primarySpec = OutputSurfaceSpec(primarySize, primaryCrop, primaryTarget, primaryRotation, primaryMirroring)
        val secondarySize: Size = secondaryEdge.streamSpec.resolution
        val secondaryCrop: Rect = (entry.key as OutConfigPair).secondary.cropRect
        val secondaryTarget = if (secondaryEdge.hasCamera) secondaryCamera else null
        val secondaryRotation = (entry.key as OutConfigPair).secondary.rotation
        val secondaryMirroring = (entry.key as OutConfigPair).secondary.mirroring
        val secondarySpec =
            OutputSurfaceSpec(secondarySize, secondaryCrop, secondaryTarget, secondaryRotation, secondaryMirroring)
        val format = (entry.key as OutConfigPair).primary.format
        // Must run on the main thread, with the value edge open and not yet linked. consumerLinked
        // is set before the future starts, so a second call on the same edge fails the check.
        ThreadChecks.checkMainThread()
        value.checkNotClosed()
        Checks.checkState("Consumer can only be linked once.", !value.consumerLinked)
        value.consumerLinked = true
        val surface = value.surfaceProvider
        // SurfaceLinkTask runs once the surface future completes, on the main executor. The
        // listener below then runs CloseHandler against the result on that same executor.
        val future = FutureUtils.transform(
            surface.surfaceFuture(),
            SurfaceLinkTask(value, surface, format, primarySpec, secondarySpec),
            FutureUtils.mainExecutor()
        )
        val closeHandler = CloseHandler(this, value, 11.toByte(), false)
        val service: ScheduledExecutorService = FutureUtils.mainExecutor()
        future.addListener(ResultCallbackRunner(future, closeHandler, 0.toByte()), service)
    }

    fun installPresetLazy() {
        third = PresetLazy()
    }

    /**
     * Runs a suspendable loop that waits on the channel, batches every element available at once
     * into the buffer and passes the buffer to the batch sink. The label says where to resume: 0
     * starts fresh, 1 follows a receive and 2 follows a send, with lastSize restored from the
     * frame.
     */
    fun drain(frame: ContinuationFrame?) {
        val channel = fourth as BufferChannel
        val buffer = fifth as ArrayDequeList
        val state: DrainFrame
        if (frame is DrainFrame && (frame.label and Int.MIN_VALUE) != 0) {
            // resumed call: clear the resume marker bit and reuse the frame
            frame.label = frame.label - Int.MIN_VALUE
            state = frame
        } else {
            state = DrainFrame(this, frame)
        }
        var received: Any? = state.result
        val label = state.label
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        var lastSize = 0
        var step = 0
        // An unknown label goes to Errors.illegalState and ends the call. A failed result for
        // label 1 or 2 closes the channel with that error before rethrowing.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return
                }
                lastSize = state.lastSize
                try {
                    Results.throwOnFailure(received)
                    step = 2
                } catch (e: Throwable) {
                    closeWith(e)
                    throw e
                }
            } else {
                try {
                    Results.throwOnFailure(received)
                    step = 1
                } catch (e: Throwable) {
                    closeWith(e)
                    throw e
                }
            }
        } else {
            Results.throwOnFailure(received)
            step = 0
        }
        try {
            while (true) {
                when (step) {
                    0 -> {
                        state.label = 1
                        received = channel.receive(state)
                        if (received === suspended) {
                            return
                        }
                        step = 1
                        continue
                    }
                    1 -> buffer.addLast(received)
                    else -> if (lastSize == buffer.count) {
                        step = 0
                        continue
                    }
                }
                if (buffer.isEmpty()) {
                    step = 0
                    continue
                }
                // Moves every element the channel yields without suspending into the buffer,
                // stopping at the first ChannelFailure result.
                var item = channel.poll()
                while (item !is ChannelFailure) {
                    ChannelResults.check(item)
                    buffer.addLast(item)
                    item = channel.poll()
                }
                // The size and label 2 are saved in the frame before send, so a resumed call can
                // compare the count once the sink returns.
                lastSize = buffer.count
                val sink = second as BatchSink
                state.lastSize = lastSize
                state.label = 2
                if (sink.send(buffer, state) === suspended) {
                    return
                }
                step = 2
            }
        } catch (e: Throwable) {
            closeWith(e)
            throw e
        }
    }

    /**
     * Only when channel.close reports true are the still-queued elements polled into the buffer.
     * If the buffer then holds any, a new ArrayList of them goes to first before the buffer is
     * cleared, so the callback's list keeps its elements.
     */
    fun closeWith(e: Throwable?) {
        val buffer = fifth as ArrayDequeList
        val channel = fourth as BufferChannel
        if (channel.close(e, false)) {
            var item = channel.poll()
            while (item !is ChannelFailure) {
                ChannelResults.check(item)
                buffer.addLast(item)
                item = channel.poll()
            }
            if (!buffer.isEmpty()) {
                (first as OneArgFunction).invoke(ArrayList<Any?>(buffer))
                buffer.clear()
            }
        }
    }

    /**
     * Sends without suspending and returns true unless trySend returns a ChannelFailure.
     */
    fun offer(element: Any?): Boolean {
        return (fourth as BufferChannel).trySend(element) !is ChannelFailure
    }

}
