/*
 * Wraps one object in a single untyped value field, tagged by a byte, and exposes many unrelated
 * operations on it; each method casts value to the kind it expects, so a wrapper only works with
 * the methods matching what its constructor stored. The roles include a shortcut builder, a
 * Magnifier and ViewStructure adapter, a connection-retry loop, message-digest fan-out, a
 * Reed-Solomon decoder, error and fetch-failure reporting, and a markup writer. Some roles need a
 * call order: shortcut constructors, then setters, then build(); buildEventLists fills
 * per-position event lists that writeTo later sorts and emits, with toMarkup running both steps.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.LocusId
import android.content.pm.ShortcutInfo
import android.graphics.Rect
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.metrics.EditingEndedEvent
import android.media.metrics.EditingSession
import android.media.metrics.MediaItemInfo
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Rational
import android.util.Size
import android.view.ViewStructure
import android.widget.Magnifier
import androidx.core.graphics.drawable.IconCompat
import java.io.IOException
import java.math.BigInteger
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Every interface override casts value to its own expected type, so calling an override on a
 * wrapper holding a different kind of object throws ClassCastException.
 */
class ShortcutWrapper: PointProvider, BlockFactory, EntryChecker, ConnectionFinder, EndpointHolder, TypeNameParser, SurfaceRequestListener, DigestSink, IntProperty, ResultCallback {
    /**
     * Only the tag is set here; z is ignored and value stays null.
     */
    constructor(b: Byte, z: Boolean) {
        type = b
    }
    /**
     * The one wrapped object; no method checks its kind before casting it.
     */
    var value: Any? = null
    /**
     * Only the byte-only constructor and toString read the tag; other constructors just record it.
     */
    var type: Byte = 0

    /**
     * Wraps any object under a caller-chosen tag, as fromBigInteger does with tag 13.
     */
    constructor(o: Any, b: Byte) {
        type = b
        value = o
    }

    //Magnifier
    constructor(magnifier: Magnifier) {
        type = 5
        value = magnifier
    }

    /**
     * The tag picks a fresh value: 19 gives an empty EventList for buildEventLists and writeTo, 21
     * gives a CallbackRegistry whose callback points back at this wrapper, and every other tag
     * gives an empty ConcurrentHashMap for the settings methods.
     */
    constructor(b: Byte) {
        type = b
        when (type){
            (19).toByte() -> {
                value = EventList(0)
            }
            (21).toByte() -> {
                value = CallbackRegistry(ChangeCallback(this))
            }
            else -> {
                value = ConcurrentHashMap<Any, Any>()
            }
        }
    }

    /**
     * The FloatPoint stored here is what get(i) returns.
     */
    constructor(f: Float, f1: Float) {
        type = 25
        value = FloatPoint(f, f1)
    }

    override fun getPlanner(): ConnectionPlanner {
        return value as ConnectionPlanner
    }

    override fun getEndpoint(): Endpoint {
        return value as BasicEndpoint
    }

    /**
     * Keeps taking plans from the planner until its call is canceled, returning the first plan
     * that finishes; a plan that yields a follow-up puts that follow-up at the front of the
     * deferred queue so the next pass retries it before the other plans.
     */
    override fun findConnection(): RoutedConnection? {
        var ioException: IOException? = null
        while (!(value as ConnectionPlanner).call.canceled) {
            try {
                val plan = (value as ConnectionPlanner).nextPlan()

                if (!plan.isReady()) {
                    var result = plan.connectFirst()

                    // connectRest runs only when connectFirst gave neither a follow-up nor a
                    // failure.
                    if (result.followUp == null && result.failure == null) {
                        result = plan.connectRest()
                    }

                    val followUp = result.followUp
                    val failure = result.failure
                    if (failure != null) {
                        // If the failure is an IOException, it goes through the catch below, where
                        // it is recorded and may be retried.
                        throw failure
                    }

                    if (followUp != null) {
                        (value as ConnectionPlanner).deferredPlans.addFirst(followUp)
                        continue
                    }
                }

                // Reached for a plan that was already ready, or for one that connected with no
                // follow-up and no failure.
                return plan.finish()
            } catch (e: IOException) {
                // The first IOException stays the one thrown; each later one is attached to it as
                // suppressed, so the final exception carries every failed attempt.
                if (ioException == null)
                    ioException = e
                else
                    ExceptionUtils.addSuppressed(ioException, e)
                // A non-retryable failure ends the loop at once, but it rethrows the accumulated
                // first exception rather than e.
                if (e is NonRetryableException){
                    throw ioException
                }
                // Passing null asks whether any route remains; when none does, the loop stops with
                // the accumulated exception.
                if (!(value as ConnectionPlanner).hasMoreRoutes(null)) {
                    throw ioException
                }
            }
        }

        // Reached only when the call was canceled; null is returned only if Failures.fail returns
        // normally.
        Failures.fail("Canceled")
        return null
    }

    //Magnifier
    fun getMagnifierSize(): Long {
        // Packs width into the high 32 bits and height into the low 32; for width 100 and height
        // 50 the result is (100 shl 32) or 50 = 429496729650.
        return ((value as Magnifier).width.toLong() shl 32) or ((value as Magnifier).height.toLong() and 4294967295L)
    }

    fun dismissMagnifier(){
        (value as Magnifier).dismiss()
    }

    /**
     * Both l and l1 pack two Float bit patterns, high half first; a NaN zoom leaves the current
     * zoom unchanged.
     */
    fun showMagnifier(l: Long, l1: Long, f: Float) {
        (value as Magnifier).apply {
            if (!f.isNaN()) {
                zoom = f
            }
            // When l1 after masking differs from the fixed constant, the four-argument show also
            // places the magnifier window; otherwise only the source center from l is passed.
            if (l1 and 9223372034707292159L != 9205357640488583168L) {
                // For example, l = (bits of 10f shl 32) or bits of 20f makes the source center
                // (10, 20).
                show(Float.fromBits((l shr 32).toInt()), Float.fromBits((l and 4294967295L).toInt()), Float.fromBits((l1 shr 32).toInt()), Float.fromBits((l1 and 4294967295L).toInt()))
            } else {
                show(Float.fromBits((l shr 32).toInt()), Float.fromBits((l and 4294967295L).toInt()))
            }
        }
    }

    fun updateMagnifier(){
        (value as Magnifier).update()
    }

    /**
     * Absolute position is the base state's position plus the offset's own position.
     */
    override fun get(): Int {
        val v = value as OffsetSum
        return (v.base as BaseHolder).state.position + v.offset.position
    }

    /**
     * The index is ignored; every call returns the same FloatPoint.
     */
    override fun get(i: Int): PointLike {
        return (value as FloatPoint)
    }

    /**
     * Stores i minus the base's baseOffset() into the offset; with baseOffset 30, set(45) stores
     * 15.
     */
    override fun set(i: Int) {
        val v = value as OffsetSum
        v.offset.set(i - (v.base as BaseHolder).baseOffset())
    }

    /**
     * Copies the shown ShortcutInfo fields into a new ShortcutData under tag 16, including the
     * intents array and people rebuilt from extras.
     */
    constructor(a: Context, info: ShortcutInfo){
        this.type = (16).toByte()
        this.value = ShortcutData()
        (value as ShortcutData).context = a
        (value as ShortcutData).id = info.id
        info.getPackage()
        (value as ShortcutData).intents = info.intents.copyOf()
        (value as ShortcutData).activity = info.getActivity()
        (value as ShortcutData).shortLabel = info.getShortLabel()
        (value as ShortcutData).longLabel = info.getLongLabel()
        (value as ShortcutData).disabledMessage = info.getDisabledMessage()
        info.getDisabledReason()
        (value as ShortcutData).categories = info.getCategories()

        // People are read back from extras: "extraPersonCount" gives n, and each person sits in a
        // nested bundle under "extraPerson_1" through "extraPerson_n", so the bundle keys are
        // one-based while the array is zero-based.
        val extras = info.getExtras()
        (value as ShortcutData).persons = if (extras != null && extras.containsKey("extraPersonCount")) {
            val personCount: Int = extras.getInt("extraPersonCount")
            Array(personCount) { index ->
                val person = extras.getPersistableBundle("extraPerson_" + (index + 1))
                val personBuilder = PersonData().apply {
                    name = person.getString("name")
                    // Icons are not read from the bundle, so each rebuilt person gets a null icon.
                    icon = null
                    uri = person.getString("uri")
                    key = person.getString("key")
                    isBot = person.getBoolean("isBot")
                    isImportant = person.getBoolean("isImportant")
                }
                personBuilder
            }
        } else {
            null
        }

        info.userHandle
        info.lastChangedTimestamp
        // isCached is read only on API 30 and later; on older devices ShortcutData keeps its
        // default.
        if(Build.VERSION.SDK_INT >= 30){
            (value as ShortcutData).isCached = info.isCached
        }
        (value as ShortcutData).isDynamic = info.isDynamic
        (value as ShortcutData).isPinned = info.isPinned
        info.isDeclaredInManifest
        info.isImmutable
        (value as ShortcutData).isEnabled = info.isEnabled
        info.hasKeyFieldsOnly()
        val data = value as ShortcutData
        var locus: LocusInfo? = null
        // A present LocusId is turned into a LocusInfo; an empty id string is rejected through
        // Errors.illegalArgument.
        if (info.getLocusId() != null) {
            val locusId: LocusId = info.getLocusId()
            NullChecks.checkNotNull(locusId, "locusId cannot be null")
            val id = locusId.id
            if (TextUtils.isEmpty(id)) {
                Errors.illegalArgument("id cannot be empty")
                throw NullPointerException()
            }
            locus = LocusInfo(id)
        }
        // Stays null when the shortcut has no LocusId.
        data.locusId = locus
        (value as ShortcutData).rank = info.rank
        (value as ShortcutData).extras = info.getExtras()
    }

    /**
     * Returns false for a missing entry; otherwise it is fresh only if its version equals the
     * current version, its payload is non-null, it is neither deleted nor stale, and updatedAt is
     * strictly after now minus STALE_AFTER.
     */
    override suspend fun isEntryFresh(key: String): Boolean {
        val store = value as CacheStore
        val entry = store.entries.findByKey(key) ?: return false
        val version = entry.version
        val current = store.versionProvider.current()
        // Were STALE_AFTER 100 and now 1000, updatedAt 900 would count as old and 901 as fresh.
        return !(version != current || entry.payload == null || entry.isDeleted || entry.isStale ||
            entry.updatedAt <= (store.clock.now() as Number).toLong() - CacheDefaults.STALE_AFTER)
    }

    /**
     * An excluded key returns EmptyResults at once; otherwise rows matching key, current version
     * and cutoff are read, then filtered by recency with the overrides, mapped through the
     * selector and EntryResolver, and truncated to limit.
     */
    override suspend fun findCandidates(key: String, limit: Int, includeAll: Boolean): Any {
        val store = value as CacheStore
        // Suspends to take the first emitted value of the excluded-key setting.
        val excludedKeys = FlowReads.first(store.settings.excludedKeys) as Set<*>
        if (excludedKeys.contains(key)) {
            return EmptyResults.INSTANCE
        }
        // Uses the same cutoff rule as isEntryFresh.
        val cutoff = (store.clock.now() as Number).toLong() - CacheDefaults.STALE_AFTER
        val overrides = store.overrides.value as Map<*, *>
        val dao = store.entries
        val current = store.versionProvider.current()
        val queryContext = dao.db.queryContext
        val rows = DbCalls.execute(CandidateQuery(key, current, cutoff, null, (0).toByte()), queryContext, true, false)
        val sequence = SequenceHelpers.asSequence(rows as Iterable<*>)
        val filter = RecencyFilter(cutoff, includeAll, overrides)
        val filtered = FilteredSequence(sequence, true, filter)
        val selector = KeySelector((10).toByte())
        // The limit is applied after mapping and resolving, so at most limit resolved entries are
        // collected.
        return SequenceOps.collect(
            SequenceOps.limit(
                SequenceOps.mapWith(MappedSequence(filtered, selector, (1).toByte()), EntryResolver(store, overrides)),
                limit
            )
        )
    }

    /**
     * Takes the text after the " typ " marker and then cuts it at the first space, passing "?" and
     * the intermediate string as fallbacks.
     */
    override fun parseTypeName(o: Any): Any {
        val s = StringHelpers.substringAfter(o as String, " typ ", "?")
        return StringHelpers.substringBefore(s, ' ', s)
    }

    /**
     * Off the main thread the request is reposted to the main executor and this call returns, so
     * everything below runs on the main thread.
     */
    override fun onSurfaceRequest(dna1: PreviewSurfaceRequest) {
        //si ce n'est pas le thread principal
        if (!Threads.isMainThread()) {
            (value as PreviewContainer).context.mainExecutor.execute(DeferredTask(this, dna1, (8).toByte()))
            return
        }
        CameraLog.isLoggable(3, "PreviewView")

        val d = dna1.camera
        (value as PreviewContainer).cameraInfo = d.cameraInfo()
        val cropHolder = (value as PreviewContainer).cropRectHolder
        val rect: Rect = d.cameraInfo().sensorRect()
        Rational(rect.width(), rect.height())
        // The crop rect is written under the holder's monitor so readers that lock the same holder
        // see a whole value.
        synchronized(cropHolder) {
            cropHolder.cropRect = rect
        }

        dna1.setTransformationListener((value as PreviewContainer).context.mainExecutor, PreviewCallback(this, d, dna1))

        // An existing SurfaceImpl is kept only when texture output is not needed; any other
        // current implementation, or a texture requirement, creates a new implementation.
        if ((value as PreviewContainer).implementation !is SurfaceImpl || PreviewContainer.shouldUseTexture(dna1, (value as PreviewContainer).mode)){
            val useTexture = PreviewContainer.shouldUseTexture(dna1, (value as PreviewContainer).mode)
            (value as PreviewContainer).implementation = if (useTexture) {
                val textureImpl = TextureImpl(value as PreviewContainer, (value as PreviewContainer).transform)
                // A new TextureImpl starts unreleased with an empty pending-frame reference.
                textureImpl.released = false
                textureImpl.pendingFrame = AtomicReference()
                textureImpl
            } else {
                SurfaceImpl(value as PreviewContainer, (value as PreviewContainer).transform)
            }
        }

        // Built from the implementation chosen above, so it must follow that step; it is also
        // stored in streamObserverRef.
        val ii = StreamStateObserver(d.cameraInfo(), (value as PreviewContainer).streamState, (value as PreviewContainer).implementation)

        (value as PreviewContainer).streamObserverRef.set(ii)

        // Camera state changes are delivered on the main executor.
        d.stateSource().observe((value as PreviewContainer).context.mainExecutor, ii)

        (value as PreviewContainer).implementation.attach(dna1, PreviewCallback(this, ii, d))

        // indexOfChild returns -1 when the overlay is not yet a child, so repeated requests add it
        // only once.
        if ((value as PreviewContainer).indexOfChild((value as PreviewContainer).overlayView) == -1) {
            (value as PreviewContainer).addView((value as PreviewContainer).overlayView)
        }
    }

    /**
     * Feeds the same byte range into every digest in the wrapped array.
     */
    override fun updateDigests(bs: ByteArray, offset: Int, length: Int) {
        for (messageDigest in value as Array<MessageDigest>) {
            messageDigest.update(bs, offset, length)
        }
    }

    /**
     * Failures are ignored.
     */
    override fun onFailure(e: Throwable) {
    }

    override fun iterator(): Iterator<Any?> {
        return (value as Iterable<Any?>).iterator()
    }

    /**
     * update(ByteBuffer) consumes the buffer, so its start position is restored before each
     * digest; every digest sees the same bytes and the buffer ends at its limit.
     */
    override fun updateDigestsFrom(buffer: ByteBuffer) {
        val i = buffer.position()

        (value as Array<MessageDigest>).forEach {
            (buffer as Buffer).position(i)
            it.update(buffer)
        }
    }

    /**
     * Runs the wrapped Task and ignores the result.
     */
    override fun onSuccess(o: Any?) {
        (value as Task).run()
    }

    /**
     * The owner argument is unused; the value starts as an atomic reference holding PENDING.
     */
    constructor(z: CreationOwner){
        this.type = (15).toByte()
        this.value = AtomicRefs.of(CreationStage.PENDING)
    }

    // ViewStructure
    fun setId(i: Int, s: String) {
        (value as ViewStructure).setId(i, null, null, s)
    }

    /**
     * Sets only the text size; foreground color, background color and style are all 0.
     */
    fun setTextSize(f: Float) {
        (value as ViewStructure).setTextStyle(f, 0, 0, 0)
    }

    fun getViewStructure(): ViewStructure {
        return (value as ViewStructure)
    }

    fun getExtras(): Bundle {
        return (value as ViewStructure).extras
    }

    /**
     * Scroll offsets are fixed at 0, so only position and size vary.
     */
    fun setDimens(left: Int, top: Int, width: Int, height: Int) {
        (value as ViewStructure).setDimens(left, top, 0, 0, width, height)
    }

    fun setText(sequence: CharSequence?) {
        (value as ViewStructure).setText(sequence)
    }

    fun setClassName(s: String) {
        (value as ViewStructure).setClassName(s)
    }

    fun setContentDescription(s: String) {
        (value as ViewStructure).setContentDescription(s)
    }

    /**
     * Minimal shortcut setup with context and id; labels, intents and the rest come from setters
     * before build().
     */
    constructor(a: Context, b: String) {
        this.type = (16).toByte()
        this.value = ShortcutData()
        (value as ShortcutData).context = a
        (value as ShortcutData).id = b
    }

    fun setShortLabel(e: String?) {
        (value as ShortcutData).shortLabel = e
    }

    /**
     * Returns false unless z is set and r has type 1; then the list must hold a type-4 route and
     * no type-3 route, and with no candidate route the answer is true.
     */
    fun evaluateRoute(z: Boolean, r: RouteInfo?, list: ArrayList<RouteInfo>): Boolean {
        if (z && r != null && r.type == 1) {
            if (list.find { it.type == 4 } != null) {
                if (list.find { it.type == 3 } != null) {
                    return false
                }
                if (list.find { it.isCandidate() } != null) {
                    val bv = value as RouteContext
                    val a: Context = bv.context
                    // Stays false when no BluetoothManager or adapter is available, so the method
                    // then returns true.
                    var bool = false

                    // Without the connect permission, or when the system still throws
                    // SecurityException, the adapter-free fallback check decides.
                    if (!BluetoothRoutes.hasConnectPermission(a)) {
                        bool = BluetoothRoutes.checkFallback(list)
                    } else {
                        try {
                            val systemService = a.getSystemService("bluetooth")
                            var bluetoothManager: BluetoothManager? = null
                            if (systemService is BluetoothManager) {
                                bluetoothManager = systemService
                            }
                            if (bluetoothManager != null) {
                                val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
                                if (bluetoothAdapter != null) {
                                    bool = BluetoothRoutes.checkWithAdapter(a, list, AdapterQuery(bv, bluetoothAdapter, (16).toByte()))
                                }
                            }
                        } catch (e: SecurityException) {
                            bool = BluetoothRoutes.checkFallback(list)
                        }
                    }

                    // The Bluetooth check result is inverted: a true check means this route is
                    // rejected.
                    return !bool
                }
                return true
            }
            return false
        }
        return false
    }

    /**
     * Replaces any earlier people with a single-element array.
     */
    fun setPerson(r: PersonData){
        (value as ShortcutData).persons = arrayOf(r)
    }

    /**
     * Replaces any earlier intents with a single-element array; build() needs at least one.
     */
    fun setIntent(intent: Intent){
        (value as ShortcutData).intents = arrayOf(intent)
    }

    fun setLocusId(k: LocusInfo?){
        (value as ShortcutData).locusId = k
    }

    fun setExtras(n: PersistableBundle){
        (value as ShortcutData).extras = n
    }

    fun setIcon(h: IconCompat?){
        (value as ShortcutData).icon = h
    }

    /**
     * Only sets the flag; no setter here clears it.
     */
    fun setLongLived(){
        (value as ShortcutData).longLived = true
    }

    /**
     * Writes -1 at byte offsets 0, 4 and 8, then appends the wrapped IntValue minus 12; an int of
     * 112 appends 100.
     */
    override fun createMarkerBlock(): ByteBlock {
        val b = GrowableByteBlock(20, 12)
        val bytes = b.bytes
        ByteBlock.putInt(bytes, 0, -1)
        ByteBlock.putInt(bytes, 4, -1)
        ByteBlock.putInt(bytes, 8, -1)
        b.appendInt((value as IntValue).get() - 12)
        return b
    }

    /**
     * The label is checked before the intents; each failure goes through Errors.illegalArgument
     * and yields null if that returns.
     */
    fun build(): ShortcutData? {
        val data = value as ShortcutData
        if (!TextUtils.isEmpty(data.shortLabel)) {
            val intents = data.intents
            if (intents != null && intents.size != 0) {
                return data
            }
            Errors.illegalArgument("Shortcut must have an intent")
            return null
        }
        Errors.illegalArgument("Shortcut must have a non-empty label")
        return null
    }

    /**
     * Only the UUID is kept under tag 7; i, bs and uuids are ignored.
     */
    constructor(uuid: UUID, i: Int, bs: ByteArray, uuids: Array<UUID>) {
        this.type = (7).toByte()
        this.value = uuid
    }

    // StreamConfigurationMap
    fun getOutputFormats(): Array<Int>? {
        // Always null; it is the result whenever formats could not be read.
        val integers: Array<Int>? = null
        var outputFormats: IntArray?
        try {
            // A null map, or a NullPointerException or IllegalArgumentException from reading
            // formats, is logged and yields null instead of an exception.
            val map = value as StreamConfigurationMap?
            outputFormats = if (map != null) map.outputFormats else null
        } catch (e: NullPointerException) {
            CameraLog.warn(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e
            )
            outputFormats = null
        } catch (e2: IllegalArgumentException) {
            CameraLog.warn(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e2
            )
            outputFormats = null
        }
        // Boxes the primitive IntArray into Array<Int> for callers.
        return if (outputFormats != null) ArrayConversions.boxed(outputFormats) else integers
    }

    fun getOutputMinFrameDuration(i: Int, size: Size): Long {
        // Returns 0 when no map is wrapped.
        val map = value as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputMinFrameDuration(i, size)
        }
        return 0L
    }

    /**
     * Returns null when no map is wrapped.
     */
    fun getOutputSizes(i: Int): Array<Size>? {
        val map = value as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputSizes(i)
        }
        return null
    }

    //ConcurrentHashMap
    fun getSetting(key: SettingKey): String? {
        // Settings live in the ConcurrentHashMap made by the byte-only constructor; that map
        // rejects null keys and values, and the non-null Kotlin parameter types keep them out.
        return (value as ConcurrentHashMap<Any, Any>)[key] as String?
    }

    fun putSetting(key: SettingKey, s: String){
        (value as ConcurrentHashMap<Any, Any>)[key] = s
    }

    fun clearSettings(){
        (value as ConcurrentHashMap<Any, Any>).clear()
    }

    /**
     * Listeners always get the error event; only when metrics are enabled is an ended event built
     * and reported, and progressSource is cleared at the end.
     */
    fun onExportError(result: ExportOutcome, failure: ExportFailure) {
        val host = value as TransformerHost
        host.verifyApplicationThread()
        host.listeners.sendEvent(-1, ErrorEventDispatch(this, result, failure))
        if (host.isMetricsEnabled()) {
            val progressHolder = ProgressHolder()
            if (Looper.myLooper() != host.applicationLooper) {
                // Returning here on the wrong looper skips the clearing of progressSource below.
                Errors.illegalState("Transformer is accessed on the wrong thread.")
                return
            }
            val progressSource = host.progressSource
            var index = 0
            // The stored progress is used only when getProgress returns 2; any other result, or a
            // null source, gives -1, and -1 leaves final progress unset.
            val progress: Int = if ((if (progressSource == null) 0 else progressSource.getProgress(progressHolder)) == 2) {
                progressHolder.progress
            } else {
                -1
            }
            // The collector is created on first use and reused afterwards.
            if (host.metricsCollector == null) {
                host.createMetricsCollector()
            }
            val collector = host.metricsCollector!!
            val reporter = collector.reporter
            val builder: EditingEndedEvent.Builder = collector.createEndedEventBuilder(3)
            val errorCode = failure.errorCode
            // The failure's error code is looked up with 1 as the fallback value.
            val endedBuilder: EditingEndedEvent.Builder = builder.setErrorCode(MetricsCollector.ERROR_CODES.get(errorCode, 1))
            if (progress != -1) {
                EditingEventCompat.setFinalProgress(endedBuilder, progress)
            }
            collector.populateOutputInfo(endedBuilder, result)
            val items = MetricsCollector.toMediaItemInfos(result.processedInputs)
            while (index < items.size) {
                EditingEventApi.addInputMediaItem(endedBuilder, items[index] as MediaItemInfo)
                index++
            }
            EditingEventApi.setOutputMediaItem(endedBuilder, MetricsCollector.toOutputMediaItemInfo(result))
            val event = endedBuilder.build()
            // The reported flag keeps one reporter from sending more than one ended event; it is
            // set only when a session existed.
            if (!reporter.reported) {
                val session: EditingSession? = reporter.session
                if (session != null) {
                    session.reportEditingEndedEvent(event)
                    reporter.reported = true
                }
            }
            // A close failure is only logged, so progressSource is still cleared.
            try {
                Closeables.close(reporter)
            } catch (e1: Exception) {
                Logger.warn("EditingMetricsCollector", "error while closing the metrics reporter", e1)
            }
        }
        host.progressSource = null
    }

    /**
     * Stores a short failure reason and an optional retry delay, then completes the signal so a
     * waiter can read both.
     */
    fun onFetchFailed(call: RequestCall, e: Throwable, response: HttpResponse?) {
        (if (response != null) response.code else "").toString()
        val state = value as FetchState
        var simpleName = e.javaClass.simpleName
        val code: Int? = response?.code
        // Any HTTP code except 101 becomes "http <code>", such as "http 503"; 101 keeps the
        // exception's simple name, and with no response a name in UNREACHABLE_EXCEPTIONS becomes
        // "unreachable".
        if (code != null) {
            if (code != 101) {
                simpleName = "http " + code
            }
        } else if (FailureReasons.UNREACHABLE_EXCEPTIONS.contains(simpleName)) {
            simpleName = "unreachable"
        }
        state.failureReason = simpleName
        val retryAfter: String? = if (response != null) HttpResponse.header(response, "Retry-After") else null
        var retryAfterMillis: Long? = null
        if (retryAfter != null) {
            val trimmed = StringHelpers.trim(retryAfter).toString()
            // Parsed as a base-10 long after trimming; only values above zero are used.
            val parsed = NumberParsing.parseLong(10, trimmed)
            if (parsed != null && parsed > 0L) {
                // Retry-After is capped at one minute
                val seconds = if (parsed > 60L) 60L else parsed
                // "120" becomes 60000 ms, "5" becomes 5000 ms, and "0" or non-numeric text leaves
                // the delay null.
                retryAfterMillis = TimeUnit.SECONDS.toMillis(seconds)
            }
        }
        (value as FetchState).retryAfterMillis = retryAfterMillis
        (value as FetchState).signal.complete(null)
    }

    /**
     * Atomically sets the stage to CREATED and throws when the previous stage was CREATING.
     */
    fun markCreated() {
        val state = value as CreationState
        val created = CreationStage.CREATED
        if (CreationState.STATE.getAndSet(state, created) == CreationStage.CREATING) {
            throw NullPointerException()
        }
    }

    suspend fun awaitCreation() {
        throw NullPointerException()
    }

    @Throws(IOException::class)
    fun writeTo(writer: MarkupWriter) {
        val events = value as EventList
        // Sorts the list in place, so the comparator decides the order of events that share one
        // text position.
        events.sort(SpanEventOrder.COMPARATOR)
        val size = events.size
        for (i in 0 until size) {
            val event = events.items[i] as SpanEvent
            val span = event.span
            val kind = event.kind
            // Kind 2 is one character of text, as added by buildEventLists for each position.
            if (kind == (2).toByte()) {
                writer.text(event.character.toString())
            } else {
                // Kind 0 is a span with no extent: a start tag, its attributes and an end tag
                // together.
                if (kind == (0).toByte()) {
                    val element = span.element()
                    val name = element.name
                    writer.startTag(null, name)
                    val attributes = element.getAttributes() as AttributeIterator
                    while (attributes.hasNext()) {
                        val attribute = attributes.next() as MarkupAttribute
                        // Every attribute is rendered with false.
                        writer.attribute(null, attribute.name, attribute.render(false))
                    }
                    writer.endTag(null, name)
                    continue
                }
                // Kind 1 opens a tag and writes its attributes but leaves it open until a later
                // kind-3 event.
                if (kind == (1).toByte()) {
                    val element = span.element()
                    writer.startTag(null, element.name)
                    val attributes = element.getAttributes() as AttributeIterator
                    while (attributes.hasNext()) {
                        val attribute = attributes.next() as MarkupAttribute
                        writer.attribute(null, attribute.name, attribute.render(false))
                    }
                    continue
                }
                // Any kind other than 0 to 3 fails with the kind number in the message.
                if (kind != (3).toByte()) {
                    Failures.fail(Messages.prefixed(kind.toInt(), "Unknown span event: "))
                    return
                }
                writer.endTag(null, span.tagName())
            }
        }
    }

    // Reed-Solomon error correction; returns the number of corrected errors
    @Throws(DecodeException::class)
    fun decode(twoS: Int, received: IntArray): Int {
        // Corrects received in place.
        val field = value as GaloisField
        if (received.size != 0) {
            val length = received.size
            val coefficients: IntArray
            // Leading zero coefficients are dropped, so [0, 0, 5, 7] becomes [5, 7] and an
            // all-zero input becomes [0].
            if (length > 1 && received[0] == 0) {
                var firstNonZero = 1
                while (firstNonZero < length && received[firstNonZero] == 0) {
                    firstNonZero++
                }
                if (firstNonZero == length) {
                    coefficients = intArrayOf(0)
                } else {
                    val count = length - firstNonZero
                    coefficients = IntArray(count)
                    System.arraycopy(received, firstNonZero, coefficients, 0, count)
                }
            } else {
                coefficients = received
            }
            val syndromes = IntArray(twoS)
            var noError = true
            for (i in 0 until twoS) {
                // Evaluation points are consecutive powers from the exponent table, starting one
                // step later when offsetByOne is set; each syndrome is stored in reverse order,
                // highest degree first.
                val point = field.expTable[(if (field.offsetByOne) 1 else 0) + i]
                var evaluation: Int
                // At 0 the value is the constant term; at 1 it is the XOR of all coefficients,
                // since field addition is XOR; otherwise Horner's rule is used.
                if (point == 0) {
                    evaluation = coefficients[coefficients.size - 1]
                } else if (point == 1) {
                    evaluation = 0
                    for (coefficient in coefficients) {
                        evaluation = evaluation xor coefficient
                    }
                } else {
                    evaluation = coefficients[0]
                    for (j in 1 until coefficients.size) {
                        evaluation = field.multiply(point, evaluation) xor coefficients[j]
                    }
                }
                syndromes[twoS - 1 - i] = evaluation
                if (evaluation != 0) {
                    noError = false
                }
            }
            // All-zero syndromes mean no errors; received is left unchanged.
            if (noError) {
                return 0
            }
            var remainder = FieldPolynomial(field, syndromes)
            // Runs the Euclidean algorithm on x^twoS and the syndrome polynomial, swapping first
            // so the higher-degree one is divided.
            var divisor = field.buildMonomial(twoS, 1)
            val zero = field.zero
            if (divisor.degree() >= remainder.degree()) {
                val swap = divisor
                divisor = remainder
                remainder = swap
            }
            var t = field.one
            var tLast = zero
            // Stops when the remainder's degree drops below twoS / 2; with twoS 10 it runs while
            // that degree is 5 or more.
            while (divisor.degree() shl 1 >= twoS) {
                if (divisor.isZero()) {
                    throw DecodeException("r_{i-1} was zero")
                }
                // Long division: each step cancels the leading term using the inverse of the
                // divisor's leading coefficient.
                val leadInverse = field.inverse(divisor.coefficient(divisor.degree()))
                var quotient = zero
                while (remainder.degree() >= divisor.degree() && !remainder.isZero()) {
                    val degreeDiff = remainder.degree() - divisor.degree()
                    val scale = field.multiply(remainder.coefficient(remainder.degree()), leadInverse)
                    quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale))
                    remainder = remainder.addOrSubtract(divisor.multiplyByMonomial(degreeDiff, scale))
                }
                // Tracks the Bezout coefficient t = q·t + tLast; subtraction equals addition in
                // this field.
                val nextT = quotient.multiply(t).addOrSubtract(tLast)
                if (remainder.degree() >= divisor.degree()) {
                    throw IllegalStateException("Division algorithm failed to reduce polynomial? r: " + remainder
                            + ", rLast: " + divisor)
                }
                val swap = remainder
                remainder = divisor
                divisor = swap
                tLast = t
                t = nextT
            }
            // Both polynomials are scaled so the locator has constant term 1; t becomes the
            // locator sigma and the last remainder the evaluator omega.
            val sigmaTildeAtZero = t.coefficient(0)
            if (sigmaTildeAtZero == 0) {
                throw DecodeException("sigmaTilde(0) was zero")
            }
            val inverse = field.inverse(sigmaTildeAtZero)
            val sigmaOmega = arrayOf(t.multiplyScalar(inverse), divisor.multiplyScalar(inverse))
            val sigma = sigmaOmega[0]
            val omega = sigmaOmega[1]
            val numErrors = sigma.degree()
            val errorLocations: IntArray
            // A degree-one locator has its single location in coefficient 1; higher degrees test
            // every nonzero field element and record the inverse of each root.
            if (numErrors == 1) {
                errorLocations = intArrayOf(sigma.coefficient(1))
            } else {
                errorLocations = IntArray(numErrors)
                var found = 0
                var i = 1
                while (i < field.size && found < numErrors) {
                    if (sigma.evaluateAt(i) == 0) {
                        errorLocations[found] = field.inverse(i)
                        found++
                    }
                    i++
                }
                // A root count below the locator's degree means the errors cannot be placed, so
                // decoding fails.
                if (found != numErrors) {
                    throw DecodeException("Error locator degree does not match number of roots")
                }
            }
            val errorCount = errorLocations.size
            val errorMagnitudes = IntArray(errorCount)
            for (i in 0 until errorCount) {
                val xiInverse = field.inverse(errorLocations[i])
                var denominator = 1
                for (j in 0 until errorCount) {
                    if (i != j) {
                        val term = field.multiply(errorLocations[j], xiInverse)
                        // Toggling bit 0 equals term xor 1, which is 1 + term in the field, so the
                        // denominator is the product of (1 + Xj / Xi) over the other locations.
                        denominator = field.multiply(denominator, if (term and 1 == 0) term or 1 else term and 1.inv())
                    }
                }
                errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
                // An extra factor of Xi^-1 is applied when the evaluation points start one step
                // later.
                if (field.offsetByOne) {
                    errorMagnitudes[i] = field.multiply(errorMagnitudes[i], xiInverse)
                }
            }
            var i = 0
            while (i < errorLocations.size) {
                val lastIndex = received.size - 1
                val location = errorLocations[i]
                if (location != 0) {
                    // The position counts from the end using the location's logarithm: with 26
                    // received symbols and a log of 3, symbol 22 is corrected.
                    val position = lastIndex - field.logTable[location]
                    if (position < 0) {
                        throw DecodeException("Bad error location")
                    }
                    received[position] = received[position] xor errorMagnitudes[i]
                    i++
                    continue
                }
                // A zero location cannot be placed; Guards.reject handles it and 0 is returned
                // only if it returns.
                Guards.reject()
                return 0
            }
            return errorLocations.size
        }
        // Empty input goes through Guards.reject.
        Guards.reject()
        return 0
    }

    /**
     * A non-null access object is required before the wrapped BigInteger is returned, as stored by
     * fromBigInteger.
     */
    fun getSecret(access: SecretAccess?): BigInteger? {
        if (access != null) {
            return value as BigInteger
        }
        Guards.failWith("SecretKeyAccess required")
        return null
    }

    override fun toString(): String {
        // Tag 11 prints the position from get(), which needs an OffsetSum value; other tags use
        // the default text.
        return when(type) {
            (11).toByte() -> {
                get().toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    //StringBuilder
    fun appendDp(i: Int, s: String){
        // A zero value appends nothing; i = 600 with s = "w" appends "-w600dp".
        if (i != 0) {
            (value as StringBuilder).append('-').append(s).append(i).append("dp")
        }
    }
    fun appendQualifier(e: Qualifier?){
        // Appends "-" and the qualifier's name, and nothing for null.
        if (e != null) {
            (value as StringBuilder).append('-').append(e.name)
        }
    }
    fun appendNumber(i: Int, s: String){
        // Like appendDp without the suffix; i = 21 with s = "v" appends "-v21".
        if (i != 0) {
            (value as StringBuilder).append('-').append(s).append(i)
        }
    }

    companion object {

        @JvmStatic
        fun fromBigInteger(integer: BigInteger): ShortcutWrapper {
            return ShortcutWrapper(integer, (13).toByte())
        }

        @JvmStatic
        fun toMarkup(comment: String, graph: StyledDocument): MarkupOutput? {
            try {
                val wrapper = buildEventLists(comment, graph)
                val result = MarkupOutput()
                val writer = MarkupWriter(result)
                // Every slot from buildEventLists is filled, so the non-null assertion holds.
                wrapper.forEach { w -> w!!.writeTo(writer) }
                return result
            } catch (e: IOException) {
                return null
            }
        }

        @JvmStatic
        fun buildEventLists(comment: String, graph: StyledDocument): Array<ShortcutWrapper?> {
            val commentLen = comment.length
            val size = commentLen + 1
            val lines = arrayOfNulls<ShortcutWrapper>(size)
            for (i in 0 until commentLen) {
                val line = ShortcutWrapper((19).toByte())
                (line.value as EventList).add(SpanEvent(2, comment[i], null))
                lines[i] = line
            }

            lines[commentLen] = ShortcutWrapper((19).toByte())

            val iterator = graph.spans.allSpans()
            while (iterator.hasNext()) {
                val edge = iterator.next() as StyleSpan
                val r = edge.start()
                // Spans starting or ending past the final slot are skipped; for "ab", a span from
                // 0 to 2 opens in slot 0 and closes in slot 2.
                if (r >= size) continue
                val c = edge.end()
                if (c >= size) continue
                val startLine = lines[r]!!
                if (r < c) {
                    (startLine.value as EventList).add(SpanEvent(1, '\u0000', edge))
                    val endLine = lines[c]!!
                    (endLine.value as EventList).add(SpanEvent(3, '\u0000', edge))
                } else {
                    (startLine.value as EventList).add(SpanEvent(0, '\u0000', edge))
                }
            }
            return lines
        }
    }

}
