/*
 * Runs prepared SQL inserts through a statement text and a binder that subclasses supply, and its
 * companion draws the camera screens and a translation-model download dialog through a composer
 * API. executeInsert prepares a statement for each call. executeBatch prepares one statement and
 * steps and resets it for each item. Both close the statement they prepared. cameraCapture keeps
 * the preview view, the capture use case, the lens choice and its flags in remembered slots, binds
 * the camera in a disposable effect, and then shows either an error screen or the preview with
 * cameraControls. Each composable opens a restart group, skips its body when its dirty flags show
 * no change, and registers a restart block that holds its arguments.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.lifecycle.LifecycleOwner as LifecycleOwnerRef
import app.valtalio.knit.R
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Subclasses supply sql and bindArguments, and the two execute methods drive them. The companion's
 * functions do not use these instance members.
 */
abstract class ChatScreenHelpers {

    /**
     * Bind item properties to the given statement. Called once per item.
     */
    abstract fun bindArguments(statement: SQLiteStatement, item: Any)

    /**
     * The SQL statement to prepare.
     */
    abstract val sql: String

    /**
     * Execute a single insert operation.
     *
     * @param connection The SQLiteConnection to use
     * @param item The item to insert (type safety handled by subclass)
     */
    fun executeInsert(connection: SQLiteConnection, item: Any?) {
        // A null item returns before anything is prepared, so no statement is opened or closed for
        // it.
        if (item == null) {
            return
        }

        val statement = connection.prepare(sql)
        // use closes the statement even when bindArguments or step throws. The value that step
        // returns is not read.
        statement.use { stmt ->
            bindArguments(stmt, item)
            stmt.step()
        }
    }

    /**
     * Execute a batch insert operation.
     *
     * Prepares the statement once, then runs [bindArguments] + [SQLiteStatement.step]
     * + [SQLiteStatement.reset] for each non-null item.
     *
     * @param connection The SQLiteConnection to use
     * @param items The list of items to insert (type safety handled by subclass)
     */
    fun executeBatch(connection: SQLiteConnection, items: ArrayList<Any?>) {
        // The whole list shares one prepared statement. An empty list still prepares the statement
        // and closes it.
        val statement = connection.prepare(sql)
        statement.use { stmt ->
            items.forEach { item ->
                if (item != null) {
                    bindArguments(stmt, item)
                    stmt.step()
                    // reset lets the same statement run again for the next item. In SQLite, reset
                    // keeps the earlier bindings, so bindArguments must bind every parameter each
                    // time or the previous item's values carry over. No transaction is opened
                    // here.
                    stmt.reset()
                }
            }
        }
    }

    companion object {

        /** The layer block modifier (graphicsLayer): action sets the layer's properties, such as its alpha. */
        @JvmStatic
        fun UiModifier.withClickAction(action: Function1<Any?, Any?>): UiModifier {
            // Passes this modifier and action straight to graphicsLayer and returns the result.
            return GraphicsLayers.graphicsLayer(this, action)
        }

        /**
         * Each set bit of [defaultsMask] replaces the matching argument by its default.
         */
        @JvmStatic
        fun createProgressConfig(
            dampingRatio: Float,
            stiffness: Float,
            visibilityThreshold: Any?,
            defaultsMask: Int
        ): ProgressConfig {
            // Example: a mask of 5 sets bits 1 and 4, giving ratio 1.0, the caller's stiffness and
            // a null threshold. A mask of 0 keeps all three arguments.
            val ratio = if ((defaultsMask and 1) != 0) 1.0f else dampingRatio
            val stiff = if ((defaultsMask and 2) != 0) 1500.0f else stiffness
            val threshold = if ((defaultsMask and 4) != 0) null else visibilityThreshold
            return ProgressConfig(ratio, stiff, threshold)
        }

        /**
         * Composes the camera screen: it reads the two message strings and passes them, onClose, a
         * tagged modifier and the remembered content lambda to CameraPermissionGate.
         */
        @JvmStatic
        fun cameraScreen(onCaptured: Function1<Any?, Any?>, onClose: Function0<Any?>, modifier: Any?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-78625967)
            // onCaptured contributes 4 when changed and 2 otherwise, and 0x180 is always added.
            // With changed = 0 and onCaptured unchanged, dirty is 0x182, and 0x182 and 0x93 = 130,
            // not 146, so the body runs. A skip needs bit 16 from changed.
            val dirty = (if (composer.changedInstance(onCaptured)) 4 else 2) or changed or 0x180
            val usedModifier: Any?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val noCamera = StringResources.get<String>(R.string.camera_no_camera, composer)
                val permissionDenied = StringResources.get<String>(R.string.camera_permission_denied, composer)
                val base: Any = EmptyModifier.INSTANCE
                ComposeHelpers.CameraPermissionGate<Any?>(
                    noCamera, permissionDenied, onClose, Compose.testTag<Any>(base, "screen_camera"),
                    ComposableLambdas.rememberLambda<Any>(-1082847310, CameraScreenLambdas(onCaptured, onClose, 1.toByte()), composer),
                    composer, 24960
                )
                // The body never uses the caller's modifier. The restart block gets the empty
                // modifier after a composed pass and the caller's modifier after a skipped one.
                usedModifier = base
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            // On a restart, the block calls back with the same callbacks, modifier and changed
            // value.
            composer.endRestartGroup<ElementOwner?>()?.updateBlock = CameraScreenRestart(onCaptured, onClose, usedModifier, changed, 0.toByte())
        }

        /**
         * Lays out a full-width row of cancel, shutter and switch-lens buttons at the bottom
         * centre of a box. The lens button is replaced by an equal 48-unit spacer when switching
         * is not possible.
         */
        fun cameraControls(
            isCapturing: Boolean,
            canSwitchLens: Boolean,
            onCancel: Function0<Any?>,
            onSwitchLens: Function0<Any?>,
            onCapture: Function0<Any?>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1513368014)
            // Each argument sets a lower flag when unchanged and the next higher one when changed.
            // For example, isCapturing sets 16 when unchanged and 32 when changed.
            val dirty = changed or
                (if (composer.changedBoolean(isCapturing)) 32 else 16) or
                (if (composer.changedBoolean(canSwitchLens)) 256 else 128) or
                (if (composer.changedInstance(onCancel)) 2048 else 1024) or
                (if (composer.changedInstance(onSwitchLens)) 16384 else 8192) or
                (if (composer.changedInstance(onCapture)) 131072 else 65536)
            // The match value 74898 holds all five lower flags (16, 128, 1024, 8192, 65536) plus
            // 2. If any argument changed, its lower flag is missing, the test fails and the row
            // recomposes.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val bottomCenter = UiConstants.bottomCenter
                val boxScope = BoxScopeImpl.instance
                val base = EmptyModifier.instance
                val rowModifier = ComposeFns.padding(SizeModifiers.fillMaxWidth(boxScope.align(base, bottomCenter), 1.0f), 24.0f)
                val rowPolicy = RowPolicies.create(Arrangements.spaceEvenly, UiConstants.centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap<Any?>()
                val materialized = UiSupport.materialize(composer, rowModifier)
                // A layout node is created on the first insertion and reused afterwards. The
                // measure policy, local map and key hash are set before the pending updates are
                // applied, and the modifier is set after them.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set<Any?>(UiConstants.setMeasurePolicy, composer, rowPolicy)
                NodeUpdates.set<Any?>(UiConstants.setLocalMap, composer, localMap)
                NodeUpdates.set<Any?>(UiConstants.setCompositeKey, composer, keyHash)
                NodeUpdates.applyPending(composer)
                NodeUpdates.set<Any?>(UiConstants.setModifier, composer, materialized)
                // Shifting by 9 moves onCancel's flag (1024 or 2048) down to 2 or 4, and 0xe keeps
                // only those bits for the button's first argument.
                CommonUi.iconButton(
                    onCancel, UiHelpers.testTag(SizeModifiers.size(base, 48.0f), "camera_cancel"), false, null, null,
                    CameraIcons.closeContent, composer, ((dirty shr 9) and 0xe) or 0x180030, 60
                )
                // onCapture's flags (65536 or 131072) shifted by 15 become 2 or 4. The shutter
                // content lambda receives isCapturing.
                CommonUi.shutterButton(
                    onCapture, UiHelpers.testTag(SizeModifiers.size(base, 72.0f), "camera_shutter"), false, null, null,
                    ComposeFns.rememberLambda(1515927342, ShutterContent(10.toByte(), isCapturing), composer),
                    composer, ((dirty shr 15) and 0xe) or 0x180030, 60
                )
                // The two branches use different group keys, so a change in canSwitchLens swaps
                // one group for the other.
                if (canSwitchLens) {
                    composer.startReplaceGroup(1251498497)
                    // Shifting by 12 turns onSwitchLens's 8192 or 16384 into 2 or 4.
                    CommonUi.iconButton(
                        onSwitchLens, UiHelpers.testTag(SizeModifiers.size(base, 48.0f), "camera_switch_lens"), false, null, null,
                        CameraIcons.switchLensContent, composer, ((dirty shr 12) and 0xe) or 0x180030, 60
                    )
                    composer.endGroup(false)
                } else {
                    // Keeps the row balanced when the lens cannot be switched
                    composer.startReplaceGroup(1251926018)
                    Spacers.spacer(composer, SizeModifiers.size(base, 48.0f))
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // Restart block variant 3 replays all five arguments with the original changed value.
            composer.endRestartGroup<ElementOwner?>()?.updateBlock =
                ControlsRestart(isCapturing, canSwitchLens, onCancel, onSwitchLens, onCapture, changed, 3.toByte())
        }

        /**
         * Builds the live camera screen. It wires the preview view and capture use case to the
         * lifecycle owner, tracks lens, capability, error and capturing states, and places
         * cameraControls over the preview.
         */
        fun cameraCapture(changed: Int, onClose: Function0<Any?>, onCaptured: Function1<Any?, Any?>, composer: UiComposer) {
            composer.startRestartGroup(1168480512)
            val dirty = (if (composer.changedInstance(onCaptured)) 4 else 2) or changed or
                (if (composer.changedInstance(onClose)) 32 else 16)
            // Example: if onCaptured changed (4), onClose did not (16) and changed = 0, dirty is
            // 20, and 20 and 0x13 is 16, not 18, so the body runs. With neither callback changed,
            // dirty is 18 and the body is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val context = composer.consume(Locals.context) as Context
                val lifecycleOwner = composer.consume(LifecycleLocals.owner) as LifecycleOwnerRef
                val latestOnCaptured = StateFns.rememberUpdated(onCaptured, composer)
                val empty = ComposerDefaults.empty
                // Each slot is filled only while it still holds the empty marker, so the preview
                // view, capture use case and states are built once and then reused on later
                // passes.
                var rememberedView = composer.rememberedValue()
                if (rememberedView === empty) {
                    val view = CameraPreviewView(context)
                    rememberedView = view
                    view.setScaleType(PreviewScaleType.FILL_CENTER)
                    composer.updateRememberedValue(rememberedView)
                }
                val previewView = rememberedView as CameraPreviewView
                var rememberedCapture = composer.rememberedValue()
                if (rememberedCapture === empty) {
                    val builder = CaptureBuilder(1.toByte())
                    builder.configure()
                    rememberedCapture = builder.build()
                    composer.updateRememberedValue(rememberedCapture)
                }
                val imageCapture = rememberedCapture as ImageCaptureUseCase
                val saveableInputs = arrayOfNulls<Any>(0)
                var rememberedInit = composer.rememberedValue()
                if (rememberedInit === empty) {
                    rememberedInit = InitialLensLambdas(20.toByte())
                    composer.updateRememberedValue(rememberedInit)
                }
                // The lens choice is saveable, starts from the remembered initializer, and is read
                // as an int value.
                val lensFacing = SaveableFns.rememberSaveable(saveableInputs, rememberedInit as Function0<Any?>, composer, 48) as MutableIntValue
                var rememberedSwitchable = composer.rememberedValue()
                if (rememberedSwitchable === empty) {
                    rememberedSwitchable = StateFns.mutableOf(false)
                    composer.updateRememberedValue(rememberedSwitchable)
                }
                val canSwitchState = rememberedSwitchable as MutableValue
                var rememberedError = composer.rememberedValue()
                if (rememberedError === empty) {
                    rememberedError = StateFns.mutableOf(null)
                    composer.updateRememberedValue(rememberedError)
                }
                val errorState = rememberedError as MutableValue
                var rememberedCapturing = composer.rememberedValue()
                if (rememberedCapturing === empty) {
                    rememberedCapturing = StateFns.mutableOf(false)
                    composer.updateRememberedValue(rememberedCapturing)
                }
                val capturingState: ReadableValue = rememberedCapturing as MutableValue
                val lensValue: Int? = lensFacing.getIntValue()
                // A change in any of these five inputs replaces the binding effect lambda, so the
                // camera is rebound with the current objects.
                val bindingChanged = composer.changedInstance(context) or composer.changedInstance(previewView) or
                    composer.changed(lensFacing) or composer.changedInstance(lifecycleOwner) or
                    composer.changedInstance(imageCapture)
                var bindingEffect = composer.rememberedValue()
                if (bindingChanged || bindingEffect === empty) {
                    bindingEffect = CameraBindingEffect(context, lifecycleOwner, imageCapture, previewView, lensFacing, canSwitchState, errorState)
                    composer.updateRememberedValue(bindingEffect)
                }
                // The effect is keyed on the lifecycle owner and the current lens value, so
                // switching lenses disposes the old binding and runs a new one.
                UiHelpers.disposableEffect(lifecycleOwner, lensValue, bindingEffect as Function1<Any?, Any?>, composer)
                // The error state holds a string resource id, or null when there is no error.
                val errorRes = errorState.getValue() as Int?
                if (errorRes != null) {
                    // A camera error replaces the whole screen
                    composer.startReplaceGroup(-504071276)
                    StatusScreens.errorMessage(StringResources.get(errorRes, composer), onClose, null, null, composer, dirty and 0x70, 12)
                    composer.endGroup(false)
                    // The error branch registers its own restart block (variant 2) and returns
                    // before the layout node is opened, so no node needs closing.
                    composer.endRestartGroup<ElementOwner?>()?.updateBlock = CameraScreenLambdas(onCaptured, onClose, changed, 2.toByte())
                    return
                }
                // This group is opened and closed empty so the non-error path also emits one
                // replace group here, under a different key from the error branch.
                composer.startReplaceGroup(-504071277)
                composer.endGroup(false)
                val fill = SizeModifiers.fillMaxSize
                val boxPolicy = BoxPolicies.create(UiConstants.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap<Any?>()
                val materialized = UiSupport.materialize(composer, fill)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set<Any?>(UiConstants.setMeasurePolicy, composer, boxPolicy)
                NodeUpdates.set<Any?>(UiConstants.setLocalMap, composer, localMap)
                NodeUpdates.set<Any?>(UiConstants.setCompositeKey, composer, keyHash)
                NodeUpdates.applyPending(composer)
                NodeUpdates.set<Any?>(UiConstants.setModifier, composer, materialized)
                val previewChanged = composer.changedInstance(previewView)
                var previewFactory = composer.rememberedValue()
                if (previewChanged || previewFactory === empty) {
                    previewFactory = PreviewFactoryLambda(previewView, 0.toByte())
                    composer.updateRememberedValue(previewFactory)
                }
                // The factory lambda is remade only when the preview view instance changes. It
                // hosts the view full size.
                ViewInterop.host(previewFactory as Function1<Any?, Any?>, fill, null, composer, 48)
                val isCapturing = capturingState.getValue() as Boolean
                val canSwitchLens = canSwitchState.getValue() as Boolean
                val lensChanged = composer.changed(lensFacing)
                var lensToggle = composer.rememberedValue()
                if (lensChanged || lensToggle === empty) {
                    lensToggle = LensToggleLambda(lensFacing, 2.toByte())
                    composer.updateRememberedValue(lensToggle)
                }
                val onSwitchLens = lensToggle as Function0<Any?>
                // The capture action is rebuilt when the capture use case, view, context or
                // latest-callback holder changes. It receives the capturing and error states so a
                // capture can update both.
                val captureChanged = composer.changedInstance(imageCapture) or composer.changedInstance(previewView) or
                    composer.changedInstance(context) or composer.changed(latestOnCaptured)
                var captureAction = composer.rememberedValue()
                if (captureChanged || captureAction === empty) {
                    val action = CaptureLambda(imageCapture, previewView, context, capturingState, latestOnCaptured, errorState, 0.toByte())
                    composer.updateRememberedValue(action)
                    captureAction = action
                }
                // Shifting onClose's flags (16 or 32) left by 6 gives 1024 or 2048, which is the
                // onCancel slot in cameraControls' dirty layout.
                cameraControls(isCapturing, canSwitchLens, onClose, onSwitchLens, captureAction as Function0<Any?>, composer, 6 or ((dirty shl 6) and 0x1c00))
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // A normal or skipped pass registers restart variant 3 with the same callbacks.
            composer.endRestartGroup<ElementOwner?>()?.updateBlock = CameraScreenLambdas(onCaptured, onClose, changed, 3.toByte())
        }

        /**
         * The chat screen's offer of a translation model (ChatComposablesKt, while the prompt is a DownloadPrompt): a
         * dialog that names the language and the model's size (translate_needs_model), adds a note on a metered
         * network, and offers Download (onDownload) and Not now (onDismiss), ActionButtonLambda's variants 0 and 1.
         * Written from its caller, after the voice model's offer (VoiceModelOffer); the note's wording is that offer's.
         */
        @JvmStatic
        fun downloadPrompt(direction: TranslationDirection, metered: Boolean, onDownload: Clock, onDismiss: Clock, composer: Composer, changed: Int) {
            // The confirm slot is a text button that calls onDownload, with label variant 0.
            val confirm = ComposerRuntime.composableLambda<Any?>(-1627590011, { c: Any?, _: Any? ->
                Buttons.textButton<Any?>(onDownload, null, false, null, null, null,
                    ComposerRuntime.composableLambda<Any?>(-1627590001, ActionButtonLambda(0.toByte()), c), c, 805306368, 510)
            }, composer)
            val dismiss = ComposerRuntime.composableLambda<Any?>(-1627590012, { c: Any?, _: Any? ->
                Buttons.textButton<Any?>(onDismiss, null, false, null, null, null,
                    ComposerRuntime.composableLambda<Any?>(-1627590002, ActionButtonLambda(1.toByte()), c), c, 805306368, 510)
            }, composer)
            val text = ComposerRuntime.composableLambda<Any?>(-1627590013, { c: Any?, _: Any? ->
                val ui = c as Composer
                val context = ui.consume(ConfigurationKey.LOCAL_CONTEXT) as Context
                // The size comes from the direction's total size, formatted as a short file size
                // in the current context's locale. The language is the localized name of the
                // source language.
                val size = android.text.format.Formatter.formatShortFileSize(context, direction.totalSize())
                val language = TranslationComposables.localizedLanguageName(direction.source, ui)
                var body = StringResources.formatStringResource<String>(R.string.translate_needs_model, arrayOf<Any?>(language, size), ui)
                // On a metered network, the note is appended on a new line below the main
                // sentence.
                if (metered) {
                    body = body + "\n" + StringResources.stringResource<String>(R.string.chat_voice_model_offer_metered, ui)
                }
                PanelBuilder.text<Any?>(body, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262142)
            }, composer)
            // Dismissing the dialog and pressing Not now both call onDismiss.
            MaterialOps.AlertDialog(onDismiss, confirm, null, dismiss, null, null, text, null,
                0L, 0L, 0L, 0L, null, composer, 1572912 or ((changed shr 9) and 14), 16276)
        }

        /**
         * The snap spec: the value jumps to its target at once (the reduce-motion choice beside createProgressConfig).
         */
        @JvmStatic
        fun createSnapConfig(): SnapConfig = SnapConfig(0)
    }
}
