// The rest of ChatScreenHelpers (ChatScreenHelpers.kt): the insert that returns the row id and the static members
// that no file on the start's path calls under these names (graphics layers, repeatable and tween specs,
// overlay hosts, a ViewModel lookup, collection casts, stream helpers, draw modifiers, the
// device filter and key codes). They wait here, out of the build (not-built.txt), until a caller or their names join.
package unnamed

import android.content.Context
import android.view.KeyEvent
import androidx.lifecycle.ViewModel
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.valtalio.knit.R
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

abstract class ChatScreenHelpers {
    /**
     * Execute a single insert operation and return the generated row ID.
     *
     * @param connection The SQLiteConnection to use
     * @param item The item to insert (type safety handled by subclass)
     * @return -1 when there is nothing to insert, otherwise the row ID of the insert
     */
    fun executeInsertReturningId(connection: SQLiteConnection, item: Any?, request: RowIdRequest): Any? {
        if (item == null) {
            // A null item returns -1L without preparing or running anything.
            return -1L
        }

        val statement = connection.prepare(sql)
        statement.use { stmt ->
            bindArguments(stmt, item)
            stmt.step()
        }

        // Read back the row ID of the statement just executed
        return RowIds.lastInsertRowId(connection, request)
    }

    companion object {


        var sharedValue: SharedValue? = null

        var cachedIcon: VectorIcon? = null

        var moreVertIconCache: VectorIcon? = null

        val titleStyle: TypographyToken = TypographyToken.TitleLarge

        val menuIconBlock: ComposableBlock = ComposableBlock(641200809, MenuIconLambdas(24.toByte()), false)

        val disabledAlpha: Float = 0.38f

        val primaryRole: ColorRole = ColorRole.Primary

        val zeroSpacing: SpacingValue = SpacingValue(0)

        /**
         * Lazily builds and caches the "Filled.MoreVert" vector icon.
         */
        fun getMoreVertIcon(): VectorIcon {
            // The first call builds the icon and stores it, and later calls return the stored
            // instance.
            val cached = moreVertIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidBrush(Palette.black)
            // The three subpaths are circles of radius 2 centered at (12, 6), (12, 12) and (12,
            // 18) in the 24 by 24 viewport.
            val path = PathBuilders.startAt(12.0f, 8.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.close()
            path.moveTo(12.0f, 10.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 16.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            moreVertIconCache = icon
            return icon
        }

        fun keyActionType(event: KeyEvent): Int {
            return when (event.action) {
                // Any other action, such as ACTION_MULTIPLE, maps to 0.
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        /**
         * Applies a graphics layer. Each set bit of [defaultsMask] replaces the matching argument by its default.
         */
        fun UiModifier.withGraphicsLayer(
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            translationX: Float,
            translationY: Float,
            shadowElevation: Float,
            transformOrigin: Long,
            shape: OutlineShape?,
            clip: Boolean,
            ambientShadowColor: Long,
            spotShadowColor: Long,
            compositingStrategy: Int,
            defaultsMask: Int
        ): UiModifier {
            // Mask bits: 1 is scaleX, 2 scaleY, 4 alpha, 8 translationX, 0x10 translationY, 0x20
            // shadowElevation, 0x400 transformOrigin, 0x800 shape, 0x1000 clip, 0x4000 ambient
            // color, 0x8000 spot color and 0x10000 compositing strategy. For example, mask 0x3
            // forces both scales to 1.
            val mScaleX = if ((defaultsMask and 1) != 0) 1.0f else scaleX
            val mScaleY = if ((defaultsMask and 2) != 0) 1.0f else scaleY
            val mAlpha = if ((defaultsMask and 4) != 0) 1.0f else alpha
            val mTranslationX = if ((defaultsMask and 8) != 0) 0.0f else translationX
            val mTranslationY = if ((defaultsMask and 0x10) != 0) 0.0f else translationY
            val mShadowElevation = if ((defaultsMask and 0x20) != 0) 0.0f else shadowElevation
            val mTransformOrigin = if ((defaultsMask and 0x400) != 0) TransformOrigins.center else transformOrigin
            val mShape = if ((defaultsMask and 0x800) != 0) CommonUi.rectangleShape else shape
            val mClip = if ((defaultsMask and 0x1000) != 0) false else clip
            val mAmbientShadowColor = if ((defaultsMask and 0x4000) != 0) ShadowDefaults.color else ambientShadowColor
            val mSpotShadowColor = if ((0x8000 and defaultsMask) != 0) ShadowDefaults.color else spotShadowColor
            val mCompositingStrategy = if ((defaultsMask and 0x10000) != 0) 0 else compositingStrategy
            val inspector = LayerInspector.instance

            // The three rotations are fixed at 0 and the camera distance at 8; no argument or mask
            // bit changes them.
            return this.then(
                GraphicsLayerElement(
                    mScaleX, mScaleY, mAlpha, mTranslationX, mTranslationY, mShadowElevation,
                    0.0f, 0.0f, 0.0f, 8.0f,
                    mTransformOrigin, mShape, mClip, null,
                    mAmbientShadowColor, mSpotShadowColor, mCompositingStrategy,
                    3, null, inspector
                )
            )
        }

        fun UiModifier.withBasicGraphicsLayer(
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            shadowElevation: Float,
            shape: OutlineShape?,
            defaultsMask: Int
        ): UiModifier {
            val shadowColor = ShadowDefaults.color
            // Every default is resolved here. The mask passed on, 524288 (0x80000), matches none
            // of the bits withGraphicsLayer tests, so all arguments arrive there unchanged.
            // Translation is always 0, clip is always false and both shadow colors use the
            // default.
            return withGraphicsLayer(
                if ((defaultsMask and 1) != 0) 1.0f else scaleX,
                if ((defaultsMask and 2) != 0) 1.0f else scaleY,
                if ((defaultsMask and 4) != 0) 1.0f else alpha,
                0.0f,
                0.0f,
                if ((defaultsMask and 0x20) != 0) 0.0f else shadowElevation,
                TransformOrigins.center,
                if ((defaultsMask and 0x800) != 0) CommonUi.rectangleShape else shape,
                false,
                shadowColor,
                shadowColor,
                0,
                524288
            )
        }

        fun infiniteRepeatable(
            animation: DurationSpec,
            repeatMode: RepeatBehavior,
            defaultsMask: Int
        ): InfiniteRepeatSpec {
            // Only bit 2 is checked; the animation argument is always used as given. The initial
            // offset is always 0.
            val mode = if ((defaultsMask and 2) != 0) RepeatBehavior.Restart else repeatMode
            return InfiniteRepeatSpec(animation, mode, 0L)
        }

        /**
         * Returns true if the given object is a function object whose arity equals [arity].
         */
        fun isFunctionOfArity(arity: Int, function: Any?): Boolean = function is FunctionMarker && when (function) {
            is ArityTagged -> function.arity()
            is Function0<Any?> -> 0
            is Function1<Any?, Any?> -> 1
            is Arity2 -> 2
            is Arity3 -> 3
            is Arity4 -> 4
            is Arity5 -> 5
            is Arity6 -> 6
            is Arity7 -> 7
            is Arity8 -> 8
            is Arity9 -> 9
            is Arity10 -> 10
            is Arity11 -> 11
            is Arity12 -> 12
            is Arity13 -> 13
            is Arity14 -> 14
            is Arity15 -> 15
            is Arity16 -> 16
            is Arity17 -> 17
            is Arity18 -> 18
            is Arity19 -> 19
            is Arity20 -> 20
            is Arity21 -> 21
            else -> -1
        } == arity

        /**
         * Returns true if this object is an instance of kotlin.collections.MutableSet.
         */
        public fun isMutableSet(obj: Any?): Boolean = (obj is Set<*>) && (obj !is MappedMarker || obj is MutableSetMarker)

        fun UiModifier.withSwipeGesture(
            swipeGesture: GestureState,
            threshold: GestureThreshold,
            swipeAxis: GestureAxis,
            requireFarEnough: Boolean,
            isOneShot: Boolean
        ): UiModifier = this.then(SwipeModifier(swipeGesture, threshold, swipeAxis, requireFarEnough, isOneShot))

        fun ComposeBase.snapshotStateObserverObserveReads(onValueChangedForScope: Function0<Any?>) {
            var observer = readObserver
            if (observer == null) {
                // The observer is created once and stored in readObserver, so repeated calls reuse
                // it.
                observer = ChainedObserver(this as ObserverNode)
                readObserver = observer
            }
            val owner = UiHelpers.requireOwner(this).snapshotObserver
            val scopeCallback = ChainedObserver.onChanged
            owner.observer.observeReads(observer, scopeCallback, onValueChangedForScope)
        }

        /**
         * Reads the entire contents of the given InputStream as a ByteArray.
         */
        @Throws(IOException::class)
        public fun readAllBytes(stream: InputStream): ByteArray {
            // available() is only an estimate. The buffer starts at the larger of 8192 and that
            // estimate and grows as needed, and the stream is read to its end but not closed.
            val internalBuffer = ByteArrayOutputStream(Math.max(8192, stream.available()))
            copyStream(stream, internalBuffer)
            return internalBuffer.toByteArray()
        }

        fun getOrCreateViewModel(
            modelClass: ModelClass,
            store: ModelStore,
            extras: ModelExtras,
            initializers: ModelInitializers,
            factoryBlock: Function0<Any?>
        ): ViewModel? {
            val factory = ModelFactory(modelClass, initializers, factoryBlock)
            val viewModelProvider = ModelProvider(store, factory, extras)
            modelClass.qualifiedName()
            val canonicalName = modelClass.qualifiedName()
            if (canonicalName != null) {
                // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the qualified
                // class name, so the same class in the same store yields the same instance.
                return viewModelProvider.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
            }
            // A class with no qualified name, such as a local or anonymous class, reaches this
            // branch. null is returned only if Failures.illegalArgument returns.
            Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }

        fun newHostState(): HostState = HostState(0)

        fun getSenderDisplayName(
            context: Context,
            message: MessageEntity,
            data: ChatDataSource,
            myPeerId: String?,
            isGroupChannel: Boolean
        ): String? {
            val senderId = message.senderId
            val nodeNumber = message.meshNodeNumber
            // Messages relayed from the mesh carry a node number instead of a local sender
            if (nodeNumber != null) {
                val longValue = nodeNumber.toLong()
                val originPeerId = message.originPeerId
                // Precedence is a known peer for the origin, then a non-blank name extracted from
                // originName, then the formatted node number.
                val peer = if (originPeerId != null) data.peer(originPeerId) else null
                if (peer != null) return peer.displayName()
                val originName = message.originName
                var displayName: String? = null
                if (originName != null) {
                    val extractName = data.extractName(originName)
                    if (!extractName.isBlank()) {
                        displayName = extractName
                    }
                }
                return displayName ?: SupportFns.formatNodeId(longValue)
            }

            val isSelf = senderId == myPeerId
            // In a group channel, messages from others get null rather than a name. In all other
            // cases a self message gets the string resource.
            if (isGroupChannel && !isSelf) return null

            return if (isSelf) {
                context.getString(R.string.chat_self_name)
            } else {
                data.peer(senderId).displayName()
            }
        }

        fun throwClassCastException(obj: Any?, className: String): Nothing {
            // A null object gives "null cannot be cast to ...". Otherwise the runtime class name
            // is used, e.g. "java.lang.String cannot be cast to kotlin.collections.MutableMap".
            val message = (if (obj == null) "null" else obj.javaClass.name) + " cannot be cast to " + className
            val exception = ClassCastException(message)
            Checks.sanitizeStackTrace(exception, ChatScreenHelpers::class.java.name)
            throw exception
        }

        /**
         * Attaches the diagnostics reported by [propName] to [handler] as a suppressed exception.
         * Returns whether there were diagnostics worth reporting.
         */
        fun onCompositionError(handler: Throwable, propName: Function0<Any?>): Boolean {
            // If any cause in the chain is already a DiagnosticsException, the method returns
            // false and attaches nothing, so diagnostics are never added twice.
            val causes = SupportFns.causeChain(handler)
            for (i in 0 until causes.size) {
                if (causes[i] is DiagnosticsException) return false
            }
            var shouldWrap = false
            var suppressed: Throwable?
            try {
                val diagnostics = propName.invoke() as CompositionDiagnostics?
                if (diagnostics != null) {
                    // Detailed diagnostics count only when some entry has a location. Otherwise
                    // any entry at all is enough.
                    if (diagnostics.isDetailed()) {
                        val entries = diagnostics.entries()
                        for (i in 0 until entries.size) {
                            if ((entries[i] as DiagnosticEntry).location() != null) {
                                shouldWrap = true
                                break
                            }
                        }
                    } else if (!diagnostics.entries().isEmpty()) {
                        shouldWrap = true
                    }
                }
                suppressed = if (shouldWrap) DiagnosticsException(diagnostics!!) else null
            } catch (throwable2: Throwable) {
                // A failure while gathering diagnostics is itself attached as suppressed, so
                // handler is never replaced or lost.
                suppressed = throwable2
            }
            if (suppressed != null) {
                SupportFns.attachSuppressed(handler, suppressed)
            }
            return shouldWrap
        }

        /**
         * Each set bit of [defaultsMask] replaces the matching value by its default.
         */
        fun tweenConfig(durationMillis: Int, defaultsMask: Int, easing: EasingCurve): TweenConfig {
            val duration = if ((defaultsMask and 1) != 0) 300 else durationMillis
            // Delay is not a parameter. It is 0 when bit 2 is set and 90 otherwise, so mask 0
            // yields (durationMillis, 90, easing).
            val delay = if ((defaultsMask and 2) != 0) 0 else 90
            val curve = if ((defaultsMask and 4) != 0) EasingCurves.standard else easing
            return TweenConfig(duration, delay, curve)
        }

        fun UiModifier.withScrollIndicator(state: ListState): UiModifier {
            val tint = Palette.indicatorColor
            return then(ScrollIndicatorElement(state, tint))
        }

        /**
         * Clamps [value] to 0..1 and stores it at [index]; stores NaN and returns 0 when the value was out of range.
         */
        fun clampToUnit(value: Float, values: FloatArray, index: Int): Int {
            var clamped = 0.0f
            if (!(value < 0.0f)) {
                clamped = value
            }
            if (clamped > 1.0f) {
                clamped = 1.0f
            }
            // Small overshoot within 1.05e-6 is tolerated. For example, 1.0000005 stores 1 and
            // returns 1, while 1.1 or -0.2 stores NaN and returns 0. A NaN input falls through
            // every test, is stored as NaN and returns 0.
            if (Math.abs(clamped - value) > 1.05e-06f) {
                clamped = Float.NaN
            }
            values[index] = clamped
            return if (!clamped.isNaN()) 1 else 0
        }

        fun gestureContainer(
            state: GestureState,
            modifier: UiModifier,
            content: ContentSpec,
            layout: LayoutSpec,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1055276397)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or
                (if (composer.changed(modifier)) 32 else 16) or
                (if (composer.changed(content)) 256 else 128) or
                (if (composer.changed(layout)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val latestState = StateFns.rememberUpdated(state, composer)
                ScopeProviders.provide(
                    ComposeFns.rememberLambda(-933153643, GestureContainerContent(content, modifier, layout, latestState), composer),
                    composer, 6
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = GestureContainerRestart(state, modifier, content, layout, changed, 0.toByte())
        }

        fun fallbackOverlayHost(changed: Int, content: ComposableBlock, composer: UiComposer, modifier: UiModifier) {
            composer.startRestartGroup(790527681)
            // When the caller already set bits for a slot, those flags are taken as they are and
            // the composer is not asked.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The slot state is created once. The dismiss lambda closes over that same object,
                // so both refer to one slot across recompositions.
                var rememberedSlot = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (rememberedSlot === empty) {
                    val policy = UiConstants.slotPolicy
                    val slot = MutableSlot(null, policy)
                    composer.updateRememberedValue(slot)
                    rememberedSlot = slot
                }
                val slotState = rememberedSlot as MutableValue
                var rememberedDismiss = composer.rememberedValue()
                if (rememberedDismiss === empty) {
                    rememberedDismiss = SlotLambdas(slotState, 23.toByte())
                    composer.updateRememberedValue(rememberedDismiss)
                }
                val providers = arrayOfNulls<ProvidedEntry>(2)
                val onDismiss = rememberedDismiss as Function0<Any?>
                val overlayState = ComposeFns.rememberOverlayState(OverlayHost.defaultConfig, composer, 6)
                val controller = OverlayHost.rememberController(onDismiss, composer, 2)
                // Providing both the controller and the state lets an overlayHost nested inside
                // content take its direct path.
                providers[0] = OverlayLocals.controllerLocal.provides(controller)
                providers[1] = OverlayLocals.stateLocal.provides(overlayState)
                LocalProviders.provide(
                    providers,
                    ComposeFns.rememberLambda(1070596993, OverlayHostContent(modifier, slotState, content, overlayState, onDismiss, 1.toByte()), composer),
                    composer, 56
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = HostRestartLambdas(modifier, content, changed, 1.toByte())
        }

        fun provideContentStyle(color: Long, style: TextStyleSpec, content: Arity2, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-684938728)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedLong(color)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(style)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val providers = arrayOfNulls<ProvidedEntry>(2)
                val styleLocal = TypographyLocals.textStyle
                // The given style is merged over the style already in effect, so fields it leaves
                // unset keep their inherited values.
                val mergedStyle = (composer.consume(styleLocal) as TextStyleSpec).merge(style)
                providers[0] = ColorProviders.provide(color, ColorLocals.content)
                providers[1] = styleLocal.provides(mergedStyle)
                // (dirty shr 3) and 0x70 moves content's slot from bits 7 to 9 down to bits 4 to
                // 6. For example, 256 shr 3 = 32.
                LocalProviders.provide(providers, content, composer, 8 or ((dirty shr 3) and 0x70))
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = ContentStyleRestart(color, style, content, changed)
        }

        /**
         * Hosts [content] depending on which overlay locals are already provided.
         */
        fun overlayHost(changed: Int, content: ComposableBlock, composer: UiComposer, modifier: UiModifier) {
            composer.startRestartGroup(155925518)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val hasState = composer.consume(OverlayLocals.stateLocal) != null
                val hasController = composer.consume(OverlayLocals.controllerLocal) != null
                // There are four cases. With both overlay locals present, content is laid out
                // directly in a box. With only state present it goes to OverlayHost, and with only
                // the controller to SecondaryHost. With neither it goes to fallbackOverlayHost,
                // which provides both.
                if (hasState) {
                    if (hasController) {
                        composer.startReplaceGroup(-1977187922)
                        val boxPolicy = BoxPolicies.create(UiConstants.topStart, true)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentLocalMap()
                        val materialized = UiSupport.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(UiConstants.setMeasurePolicy, composer, boxPolicy)
                        NodeUpdates.set(UiConstants.setLocalMap, composer, localMap)
                        NodeUpdates.set(UiConstants.setCompositeKey, composer, keyHash)
                        NodeUpdates.applyPending(composer)
                        NodeUpdates.set(UiConstants.setModifier, composer, materialized)
                        // (dirty shr 3) and 0xe moves content's slot (bits 4 to 6) into the first
                        // slot of render.
                        content.render(composer, (dirty shr 3) and 0xe)
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1976997706)
                        // dirty and 0x7e passes on the modifier and content slots but clears bit
                        // 0.
                        OverlayHost.content(dirty and 0x7e, content, composer, modifier)
                        composer.endGroup(false)
                    }
                } else if (hasController) {
                    composer.startReplaceGroup(-1976846922)
                    SecondaryHost.content(dirty and 0x7e, content, composer, modifier)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1976716505)
                    fallbackOverlayHost(dirty and 0x7e, content, composer, modifier)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = HostRestartLambdas(modifier, content, changed, 0.toByte())
        }

        /**
         * Throws if the list is a read-only Kotlin collection, otherwise returns it.
         */
        fun asMutableCollection(list: ArrayList<*>): Collection<*> {
            // Lists without MappedMarker pass through.
            if (list is MappedMarker && list !is MutableCollectionMarker) {
                throwClassCastException(list, "kotlin.collections.MutableCollection")
            }
            return list
        }

        /**
         * Casts this object to a [Map], throwing if it is a read-only Kotlin map.
         */
        public fun asMutableMap(obj: Any?): Map<*, *>? {
            // null passes through, since the cast is to a nullable Map. A non-map object throws
            // ClassCastException with the sanitized stack trace.
            if (obj is MappedMarker && obj !is MutableMapMarker) {
                throwClassCastException(obj, "kotlin.collections.MutableMap")
            }
            try {
                return obj as Map<*, *>?
            } catch (e: ClassCastException) {
                Checks.sanitizeStackTrace(e, ChatScreenHelpers::class.java.name)
                throw e
            }
        }

        /**
         * Throws a [ClassCastException] if [callback] is not null and is not a function of the given [arity].
         */
        fun checkFunctionArity(arity: Int, callback: Any?) {
            // A null callback is accepted without any check.
            if (callback != null && !isFunctionOfArity(arity, callback)) {
                throwClassCastException(callback, "kotlin.jvm.functions.Function$arity")
            }
        }

        /**
         * Collects [flow] into [collector] and returns the upstream failure, or null when it completed.
         * Failures raised downstream by [collector] and cancellation of the current job are rethrown.
         */
        suspend fun catchFlowFailure(flow: SourceFlow, collector: SinkCollector): Throwable? {
            val downstreamRef = Ref.ObjectRef<Any?>()
            val failure: Throwable
            try {
                flow.collect(ForwardingCollector(collector, downstreamRef, 7.toByte()))
                return null
            } catch (t: Throwable) {
                failure = t
            }
            // When the caught failure equals the one recorded by the forwarding collector, it came
            // from downstream and is rethrown unchanged.
            val fromDownstream = downstreamRef.element as Throwable?
            if (fromDownstream == null || fromDownstream != failure) {
                val job = coroutineContext[UiConstants.jobKey] as CancellableTask?
                val cancellation = if (job != null && job.isCancelled()) job.cancellationCause() else null
                // The cancellation cause of the current job is also rethrown as is, rather than
                // being reported as an upstream failure.
                if (cancellation == null || cancellation != failure) {
                    if (fromDownstream == null) {
                        // The failure is returned only when it is purely upstream and not the
                        // job's cancellation.
                        return failure
                    }
                    // Both sides failed. An upstream cancellation is attached to the downstream
                    // error, and that error wins. Otherwise the upstream failure is thrown,
                    // carrying the downstream one as suppressed.
                    if (failure is CancellationException) {
                        SupportFns.attachSuppressed(fromDownstream, failure)
                        throw fromDownstream
                    }
                    SupportFns.attachSuppressed(failure, fromDownstream)
                    throw failure
                }
            }
            throw failure
        }

        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // Without a pending cause, a close failure propagates. With one, the close failure
                // is attached to the cause and not thrown here.
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    SupportFns.attachSuppressed(cause, closeException)
                }
            }
        }

        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream): Long {
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            var copied = 0L
            // A read of 0 bytes continues the loop, and only -1 ends it. The output is neither
            // flushed nor closed, and the total number of bytes written is returned.
            while (read >= 0) {
                output.write(buffer, 0, read)
                copied += read.toLong()
                read = input.read(buffer)
            }
            return copied
        }

        fun UiModifier.drawBehindContent(block: Function1<Any?, Any?>): UiModifier = then(BehindDrawElement(block))

        fun UiModifier.drawCached(block: Function1<Any?, Any?>): UiModifier = then(CachedDrawElement(block))

        fun UiModifier.drawWithContentLayer(block: Function1<Any?, Any?>): UiModifier = then(ContentDrawElement(block))

        /**
         * Keeps the devices whose version tag differs from the local one and passes the version order check,
         * that are not stale and whose signal is at least -90.
         */
        public fun filterCompatibleDevices(
            local: LocalDevice,
            devices: ArrayList<*>,
            filter: ScanFilter?
        ): ArrayList<Any?> {
            val result = ArrayList<Any?>()
            val size = devices.size
            var i = 0
            while (i < size) {
                // Each element is cast to NearbyDevice, so any other element type throws
                // ClassCastException.
                val item = devices[i]
                i++
                val device = item as NearbyDevice
                val localTag = local.tag
                val deviceTag = device.tag
                val localVersion = localTag.version
                val deviceVersion = deviceTag.version
                // Devices with the same version as the local one are never kept.
                if (localVersion != deviceVersion) {
                    if (localVersion != deviceVersion) {
                        val deviceIsPreview = deviceTag.isPreview
                        val localIsPreview = localTag.isPreview
                        // A non-preview device is skipped when the local device is a preview or
                        // has the greater version. A preview device is skipped only when the local
                        // device is a preview with the greater version.
                        val skip = if (!deviceIsPreview) {
                            localIsPreview || localVersion.compareTo(deviceVersion) > 0
                        } else {
                            localIsPreview && localVersion.compareTo(deviceVersion) > 0
                        }
                        if (skip) {
                            continue
                        }
                    }
                    // The signal bound is inclusive, so a signal of exactly -90 is kept. The
                    // result keeps the input order.
                    if (!device.isStale && device.signal >= -90.0) {
                        result.add(item)
                    }
                }
            }
            return result
        }

        fun versionTagOf(record: DeviceRecord): VersionTag {
            return VersionTag(record.versionName, record.isPreview)
        }

        fun keyOf(event: KeyEvent): Long {
            return KeyCodes.toKey(event.keyCode)
        }
    }
}
