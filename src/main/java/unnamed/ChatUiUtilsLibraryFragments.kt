// Bundled library code that R8 merged into the class ChatUiUtilsKt (kotlinx.coroutines' withContext, launch,
// async and thread-context steps, emitAll, androidx.collection's int heap, Kotlin's collection toArray,
// kotlinx.serialization's Json builder, Compose's vector attributes, bitmap, text-input and layout helpers,
// activity-compose's BackHandler, a material icon), moved out of ChatUiUtilsKt.kt beside the app's chat list code.
// It stays out of the build: the callers of these members reach the real libraries (stubs/unnamed/ChatUiUtilsKt).
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.format.DateUtils
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture

import app.valtalio.knit.R

import java.lang.reflect.Array as ReflectArray
import java.util.Arrays
import java.util.Locale
import java.util.Objects

@JvmField
var messageIconCache: VectorImage? = null

@JvmField
val vectorAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.tint,
    android.R.attr.height,
    android.R.attr.width,
    android.R.attr.alpha,
    android.R.attr.autoMirrored,
    android.R.attr.tintMode,
    android.R.attr.viewportWidth,
    android.R.attr.viewportHeight
)

@JvmField
val groupAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.pivotX,
    android.R.attr.pivotY,
    android.R.attr.scaleX,
    android.R.attr.scaleY,
    android.R.attr.rotation,
    android.R.attr.translateX,
    android.R.attr.translateY
)

@JvmField
val pathAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.fillColor,
    android.R.attr.pathData,
    android.R.attr.strokeColor,
    android.R.attr.strokeWidth,
    android.R.attr.trimPathStart,
    android.R.attr.trimPathEnd,
    android.R.attr.trimPathOffset,
    android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin,
    android.R.attr.strokeMiterLimit,
    android.R.attr.strokeAlpha,
    android.R.attr.fillAlpha,
    android.R.attr.fillType
)

@JvmField
val clipPathAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.pathData
)

/**
 * Shared zero-length result for empty collections. With no slots, sharing it cannot leak writes.
 */
@JvmField
val emptyObjectArray = arrayOfNulls<Any>(0)

@JvmField
val defaultHolder = NullableHolder(null, HolderPolicy())

@JvmField
val defaultDimension = 40.0f

@JvmField
val defaultIndexedLambda = IndexedLambda(7.toByte())

@JvmField
val emptyMarker = EmptyMarker()

@JvmField
val sharedModule = SerializerModule(19.toByte())

@JvmField
val emptyLongArray = LongArray(0)

/**
 * Marker returned when a context has no thread elements, letting the restore step return
 * immediately.
 */
@JvmField
val NoThreadElements = Symbol("NO_THREAD_ELEMENTS", 21.toByte())

/**
 * Fold operations used by currentIndex, restoreThreadContext and prepareThreadContext
 * respectively.
 */
@JvmField
val countAll = ContextFoldOperation(8.toByte())

@JvmField
val findOne = ContextFoldOperation(9.toByte())

@JvmField
val updateState = ContextFoldOperation(10.toByte())

/**
 * Transfer the previous values into the thread context elements during context switch.
 */
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Most of the time there are no thread context elements and nothing needs to be done.
    if (oldState === NoThreadElements) return

    // A state that is not a ThreadState belongs to a single element. The findOne fold locates that
    // element so it can take its old value back.
    if (oldState !is ThreadState) {
        val element = context.fold(null, findOne)
        (element as ThreadContextElement).restoreThreadContext(oldState)
        return
    }
    val elements = oldState.elements
    // Iterate in reverse order to restore the original state
    for (index in elements.indices.reversed()) {
        // Element i gets values[i], so elements and values must stay index-aligned with what
        // prepareThreadContext stored.
        elements[index].restoreThreadContext(oldState.values[index])
    }
}

/**
 * Removes every occurrence of the largest value from a max-heap and returns that value.
 */
fun MutableIntList.heapSort(): Int {
    // get(0) throws on an empty list, so callers must only call this on a non-empty heap.
    val max = get(0)
    // Loops until the root differs, so every copy of the maximum is removed, not just one.
    // Example: [5, 5, 3] returns 5 and leaves [3].
    while (size != 0 && get(0) == max) {
        set(0, last())
        removeAt(size - 1)
        val count = size
        // Only indices below count / 2 have a left child. Example: count 5 gives half 2, so only
        // nodes 0 and 1 are sifted.
        val half = count ushr 1
        var current = 0
        while (current < half) {
            val currentValue = get(current)
            // Children of node i are 2i + 1 and 2i + 2. Example: node 1 has children 3 and 4.
            val right = (current + 1) shl 1
            val left = right - 1
            val leftValue = get(left)
            if (right < count) {
                val rightValue = get(right)
                // When the right child is strictly larger it is the only candidate. On a tie, the
                // left child is used.
                if (rightValue > leftValue) { // find larger child
                    if (rightValue > currentValue) {
                        set(current, rightValue)
                        set(right, currentValue)
                        current = right
                        continue
                    }
                    // The right child is larger than the left but not larger than the parent, so
                    // both children are in order and the sift stops.
                    break
                }
            }
            if (leftValue <= currentValue) {
                break
            }
            set(current, leftValue)
            set(left, currentValue)
            current = left
        }
    }
    return max
}

fun CoroutineContext.currentIndex(): Any {
    val count: Any = 0
    // Starts the countAll fold at 0. prepareThreadContext treats a result of 0 as "no thread
    // elements".
    return fold(count, countAll)!!
}

/**
 * The iterator can yield more or fewer items than size reported, so the result grows or is trimmed
 * to the count actually read.
 */
fun Collection<*>.toObjectArray(): Array<Any?> {
    val size = this.size
    if (size != 0) {
        val iterator = this.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                // The array is full. Stop if the iterator is done, otherwise grow.
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by about half. Example: 10 filled slots give a new length of 15.
                    var newSize = (next * 3 + 1) ushr 1
                    // A new length not larger than the old one means the int arithmetic
                    // overflowed. The length is capped at 2147483645, and the copy fails with
                    // OutOfMemoryError once that cap is already reached.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer items than size: the copy is trimmed to the number read.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
    }
    // Empty collections, and collections whose iterator yields nothing, return the shared
    // zero-length array.
    return emptyObjectArray
}

@Suppress("UNCHECKED_CAST")
fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    var index = 0
    if (size == 0) {
        if (array.size > 0) {
            // Empty collection: only slot 0 of a non-empty array is nulled, marking the end. The
            // rest of the array is left as it was.
            array[0] = null
            return array
        }
    } else {
        val iterator = this.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // A larger array is created with the same component type as the given one, so the
                // caller's array type is kept.
                ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Ended early inside the caller's array: the next slot is nulled instead of
                    // copying. next is below the length here, so the write is in range.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    // The array was replaced or grown, so the result is trimmed to the elements
                    // actually read.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}

/**
 * Unknown config codes fall back to ARGB_8888 rather than failing.
 */
fun toBitmapConfig(config: Int): Bitmap.Config = when (config) {
    0 -> Bitmap.Config.ARGB_8888
    1 -> Bitmap.Config.ALPHA_8
    2 -> Bitmap.Config.RGB_565
    3 -> Bitmap.Config.RGBA_F16
    4 -> Bitmap.Config.HARDWARE
    else -> Bitmap.Config.ARGB_8888
}

fun applyTextEditorInfo(
    info: EditorInfo,
    textFieldValue: CharSequence,
    selection: Long,
    imeOptions: ImeOptions,
    contentMimeTypes: Array<String>?
) {
    val imeAction = imeOptions.imeAction
    val keyboardType = imeOptions.keyboardType
    val singleLine = imeOptions.singleLine
    // Default action 1 depends on the line mode: single-line fields get Done, multi-line fields
    // leave the action unspecified.
    info.imeOptions = when (imeAction) {
        // The default action depends on whether the field is single line.
        1 -> if (!singleLine) EditorInfo.IME_ACTION_UNSPECIFIED else EditorInfo.IME_ACTION_DONE
        0 -> EditorInfo.IME_ACTION_NONE
        2 -> EditorInfo.IME_ACTION_GO
        6 -> EditorInfo.IME_ACTION_NEXT
        5 -> EditorInfo.IME_ACTION_PREVIOUS
        3 -> EditorInfo.IME_ACTION_SEARCH
        4 -> EditorInfo.IME_ACTION_SEND
        7 -> EditorInfo.IME_ACTION_DONE
        else -> {
            Preconditions.throwIllegalState("invalid ImeAction")
            return
        }
    }
    val hintLocales = imeOptions.hintLocales
    // Empty hint locales clear the field, so the keyboard falls back to its own locale choice.
    if (CommonUtils.areEqual(hintLocales, LocaleListHolder.Empty)) {
        info.hintLocales = null
    } else {
        val locales = ArrayList<Locale>(CollectionUtils.collectionSizeOrDefault(hintLocales, 10))
        for (locale in hintLocales.localeList as List<LocaleHolder>) {
            locales.add(locale.platformLocale)
        }
        info.hintLocales = LocaleList(*locales.toTypedArray())
    }
    var inputType = when (keyboardType) {
        1 -> 1
        2 -> {
            // Keyboard type 2 keeps the plain text class and adds IME_FLAG_FORCE_ASCII
            // (0x80000000).
            info.imeOptions = info.imeOptions or 0x80000000.toInt()
            1
        }
        3 -> 2
        4 -> 3
        5 -> 17
        6 -> 33
        7 -> 129
        8 -> 18
        9 -> 8194
        10 -> 145
        11 -> 113
        12 -> 97
        13 -> 49
        14 -> 65
        15 -> 81
        16 -> 177
        17 -> 193
        18 -> 4
        19 -> 20
        20 -> 36
        21 -> 4098
        22 -> 12290
        23 -> 8210
        24 -> 4114
        25 -> 12306
        else -> {
            Preconditions.throwIllegalState("Invalid Keyboard Type")
            return
        }
    }
    info.inputType = inputType

    // The low four bits hold the input class. Only the text class (1) gets
    // TYPE_TEXT_FLAG_MULTI_LINE (0x20000) for multi-line fields.
    if (!singleLine && (inputType and 0xf) == 1) {
        inputType = inputType or 0x20000
        info.inputType = inputType
        // With the default action on a multi-line field, IME_FLAG_NO_ENTER_ACTION (0x40000000)
        // makes Enter insert a newline.
        if (imeOptions.imeAction == 1) {
            info.imeOptions = info.imeOptions or 0x40000000
        }
    }
    if ((inputType and 0xf) == 1) {
        val capitalization = imeOptions.capitalization
        // Capitalization 1, 2 and 3 set the text flags for characters (0x1000), words (0x2000) and
        // sentences (0x4000). Only one is applied.
        if (capitalization == 1) {
            inputType = inputType or 0x1000
            info.inputType = inputType
        } else if (capitalization == 2) {
            inputType = inputType or 0x2000
            info.inputType = inputType
        } else if (capitalization == 3) {
            inputType = inputType or 0x4000
            info.inputType = inputType
        }
        if (imeOptions.autoCorrect) {
            info.inputType = inputType or 0x8000
        }
        if (Build.VERSION.SDK_INT >= 37) {
            EditorInfoHelper.applyApi37(info)
        }
    }

    // The selection is packed with the start in the high 32 bits and the end in the low 32.
    // Example: start 3 and end 7 are 0x0000000300000007.
    info.initialSelStart = (selection shr 32).toInt()
    info.initialSelEnd = (selection and 0xffffffffL).toInt()

    UiHelpers.setInitialSurroundingText(info, textFieldValue)

    if (contentMimeTypes != null) {
        info.contentMimeTypes = contentMimeTypes
    }

    // IME_FLAG_NO_FULLSCREEN (0x2000000) is added for every field.
    info.imeOptions = info.imeOptions or 0x2000000

    // The excluded keyboard types are the ones mapped above to password input types, so stylus
    // handwriting stays off for them.
    if (HandwritingSupport.enabled && keyboardType != 7 && keyboardType != 10 && keyboardType != 8 &&
        keyboardType != 23 && keyboardType != 24 && keyboardType != 25
    ) {
        if (Build.VERSION.SDK_INT >= 35) {
            EditorInfoApi35.setStylusHandwritingEnabled(info, true)
        }
        var extras = info.extras
        if (extras == null) {
            extras = Bundle()
            info.extras = extras
        }
        // The compat extras flag is written in both branches, so readers without the platform
        // setter still see an explicit true or false.
        extras.putBoolean(
            "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
            true
        )
        info.setSupportedHandwritingGestures(
            ComposeHelpers.listOf(
                arrayOf<Class<*>>(
                    SelectGesture::class.java, DeleteGesture::class.java,
                    SelectRangeGesture::class.java, DeleteRangeGesture::class.java,
                    JoinOrSplitGesture::class.java, InsertGesture::class.java,
                    RemoveSpaceGesture::class.java
                )
            )
        )
        // Previews are declared for the four select and delete gestures only, a subset of the
        // supported list.
        info.setSupportedHandwritingGesturePreviews(
            ArrayUtils.toSet(
                arrayOf<Class<*>>(
                    SelectGesture::class.java, DeleteGesture::class.java,
                    SelectRangeGesture::class.java, DeleteRangeGesture::class.java
                )
            )
        )
        return
    }
    // Reached for excluded types or with handwriting disabled. The flag is set false explicitly,
    // not left unset.
    if (Build.VERSION.SDK_INT >= 35) {
        EditorInfoApi35.setStylusHandwritingEnabled(info, false)
    }
    var extras = info.extras
    if (extras == null) {
        extras = Bundle()
        info.extras = extras
    }
    extras.putBoolean(
        "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
        false
    )
}

/**
 * Returns the state to be restored by [restoreThreadContext] after a context switch.
 */
fun prepareThreadContext(context: CoroutineContext, state: Any?): Any? {
    // Pairs with restoreThreadContext. The returned value is the only record of what has to be put
    // back.
    var current = state
    if (current == null) {
        current = context.currentIndex()
    }
    // Zero elements: the marker lets restoreThreadContext return at once without folding the
    // context.
    if (current === 0) return NoThreadElements
    // An Int is an element count. A ThreadState sized to it is filled by the updateState fold with
    // each element's previous value.
    if (current is Int) {
        // New elements were appended to the end of the context during its execution on this thread's stack
        val newState = ThreadState(current, context)
        return context.fold(newState, updateState)
    }
    // Any other non-null state is a single element. Its updateThreadContext result is the value to
    // restore later.
    return (current as ThreadContextElement).updateThreadContext()
}

fun withContextSuspend(
    newContext: CoroutineContext,
    block: SuspendBlock,
    continuation: Continuation
): Any? {
    // compute resulting context
    val oldContext = continuation.getContext()
    // When the fold over the new context yields false, the contexts are joined with plus.
    // Otherwise foldCopies builds the merged context.
    val mergedContext: CoroutineContext = if (!(newContext.fold(false, ContextFlagFold(0.toByte())) as Boolean)) {
        oldContext.plus(newContext)
    } else {
        SharedUtils.foldCopies(oldContext, newContext, false)
    }
    // Throws if the merged context is already cancelled, before any work is started.
    CommonUtils.ensureActive(mergedContext)
    val result: Any?
    // fast path #1 -- new context is the same as the old one
    if (mergedContext === oldContext) {
        val coroutine = ScopeCoroutine(continuation, mergedContext)
        result = RuntimeOps.startUndispatchedOrReturn(coroutine, true, coroutine, block)
    } else {
        val interceptorKey = ComposeConstants.InterceptorKey
        // A different interceptor means the block must run through the new dispatcher, so it is
        // created, intercepted and resumed rather than started on this thread.
        if (!CommonUtils.areEqual(mergedContext.get(interceptorKey), oldContext.get(interceptorKey))) {
            // Slow path: create the new continuation and go suspend/execute via dispatcher
            val coroutine = DispatchedCoroutine(continuation, mergedContext)
            try {
                UiOps.resumeCancellableWith(
                    IntrinsicsOps.intercepted(IntrinsicsOps.createCoroutineUnintercepted(coroutine, coroutine, block)),
                    UnitValue.INSTANCE
                )
            } catch (e: Throwable) {
                // A DispatchException is unwrapped so the failure recorded on the coroutine and
                // the one rethrown to the caller are the original cause, not the dispatcher's
                // wrapper.
                var cause = e
                if (cause is DispatchException) {
                    cause = cause.originalCause
                }
                // The coroutine is completed with the failure before rethrowing, so it is not left
                // half-started.
                coroutine.resumeWith(ResultOps.createFailure(cause))
                throw cause
            }
            // A decision of 0 means neither side has decided yet. The compare-and-set from 0 to 1
            // marks this caller as suspended. If the block has already finished, the decision is
            // 2, and its state is returned or its exception rethrown here. The CAS is retried only
            // if the decision changed between the read and the swap.
            do {
                val unsafe = UnsafeAccess.UNSAFE
                val offset = DispatchedCoroutine.decisionOffset
                val decision = unsafe.getIntVolatile(coroutine, offset)
                if (decision != 0) {
                    if (decision == 2) {
                        val state = SharedUtils.unboxState(coroutine.state())
                        if (state is CompletedExceptionally) {
                            throw state.cause
                        }
                        return state
                    }
                    // Any other non-zero decision means this coroutine was already marked
                    // suspended, which must not happen twice.
                    Preconditions.throwIllegalState("Already suspended")
                    return null
                }
            } while (!unsafe.compareAndSwapInt(coroutine, offset, 0, 1))
            // Reached only after the CAS from 0 to 1 succeeds, so the block's completion will
            // resume the caller through the dispatcher.
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        // fast path #2 -- same dispatcher, but another continuation interceptor
        val coroutine = UndispatchedCoroutine(continuation, mergedContext)
        val threadContext = coroutine.context
        // A null state makes prepareThreadContext count the elements itself. The returned value
        // must be handed back unchanged to restoreThreadContext.
        val oldValue = prepareThreadContext(threadContext, null)
        try {
            result = RuntimeOps.startUndispatchedOrReturn(coroutine, true, coroutine, block)
        } finally {
            // Runs in finally so the thread's previous element values come back even when the
            // block throws.
            restoreThreadContext(threadContext, oldValue)
        }
    }
    return result
}

fun BackHandlerEffect(
    enabled: Boolean,
    onBack: Action,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var isEnabled = enabled
    composer.startRestartGroup(-361453782)
    // A defaulted enabled is marked 6 and treated as true when executing.
    val enabledDefault = defaults and 1
    var dirty: Int = if (enabledDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changed(isEnabled)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        // A navigation event owner is preferred. The back-pressed owner is looked up only when it
        // is missing, and neither one is a hard error.
        var owner: Any? = composer.consume(NavigationLocals.owner) as NavigationEventOwner?
        if (owner == null) {
            composer.startReplaceGroup(535274673)
            owner = BackPressedLocals.current(composer)
        } else {
            composer.startReplaceGroup(535271790)
        }
        composer.end(false)
        if (owner == null) {
            Preconditions.throwIllegalState(
                "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two."
            )
            return
        }
        val ownerChanged = composer.changed(owner)
        var holder = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        // The dispatcher holder is rebuilt only for a new owner. Whichever dispatcher the owner
        // does not provide stays null.
        if (ownerChanged || holder === empty) {
            val navigationOwner = if (owner is NavigationEventOwner) owner else null
            val navigationDispatcher = navigationOwner?.navigationEventDispatcher()
            val backPressedOwner = if (owner is BackPressedOwner) owner else null
            val backPressedDispatcher = backPressedOwner?.onBackPressedDispatcher()
            holder = BackDispatcherHolder(navigationDispatcher, backPressedDispatcher)
            composer.updateRememberedValue(holder)
        }
        val dispatcherHolder = holder as BackDispatcherHolder
        val keyHash = composer.compoundKeyHash
        // Keyed on the compound key hash as well, so each call site keeps its own handler.
        val handlerChanged = composer.changed(dispatcherHolder) or composer.changed(keyHash)
        var handler = composer.rememberedValue()
        if (handlerChanged || handler === empty) {
            val handlerInfo = BackHandlerInfo(keyHash, owner)
            val eventHandler = BackEventHandler(handlerInfo)
            handler = eventHandler
            eventHandler.onEvent = NoOpLambda(18.toByte())
            composer.updateRememberedValue(handler)
        }
        val backHandler = handler as BackEventHandler
        composer.startReplaceGroup(-585307852)
        // (dirty and 0x70) == 32 means onBack reported "changed".
        val callbackChanged = composer.changedInstance(backHandler) or ((dirty and 0x70) == 32)
        var sideEffect = composer.rememberedValue()
        if (callbackChanged || sideEffect === empty) {
            sideEffect = PairLambda(backHandler, onBack, 3.toByte())
            composer.updateRememberedValue(sideEffect)
        }
        // Runs after each successful composition with the handler and the current onBack.
        ComposeHelpers.SideEffect(sideEffect as Action, composer)
        val enabledKey: Boolean = isEnabled
        val handlerInstanceChanged = composer.changedInstance(backHandler)
        val enabledBits = dirty and 0xe
        val effectChanged = handlerInstanceChanged or (enabledBits == 4)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = EnabledEffect(0.toByte(), backHandler, isEnabled)
            composer.updateRememberedValue(effect)
        }
        // Relaunched when enabled or the handler instance changes.
        EffectOps.LaunchedEffect(enabledKey, backHandler, null, effect as Callback, composer, enabledBits)
        val disposableChanged = composer.changedInstance(dispatcherHolder) or composer.changedInstance(backHandler)
        var disposable = composer.rememberedValue()
        if (disposableChanged || disposable === empty) {
            disposable = DisposableLambda(dispatcherHolder, backHandler, 3.toByte())
            composer.updateRememberedValue(disposable)
        }
        // Keyed on holder and handler, so a new owner or handler disposes the old registration
        // first.
        ComposeHelpers.DisposableEffect(dispatcherHolder, backHandler, disposable as Callback, composer)
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = BackHandlerRestart(isEnabled, onBack, changed, defaults)
    }
}

fun createImageBitmap(width: Int, height: Int, config: Int, defaults: Int): AndroidImageBitmap {
    var bitmapConfig = config
    // Defaults bit 4 marks the config as omitted. Config 0 maps to ARGB_8888.
    if ((defaults and 4) != 0) {
        bitmapConfig = 0
    }
    val colorSpace = ColorSpaces.SRGB
    toBitmapConfig(bitmapConfig)
    val androidConfig = toBitmapConfig(bitmapConfig)
    val space: ColorSpace
    if (CommonUtils.areEqual(colorSpace, colorSpace)) {
        space = ColorSpace.get(ColorSpace.Named.SRGB)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.ACES)) {
        space = ColorSpace.get(ColorSpace.Named.ACES)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.ACESCG)) {
        space = ColorSpace.get(ColorSpace.Named.ACESCG)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.ADOBE_RGB)) {
        space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.BT2020)) {
        space = ColorSpace.get(ColorSpace.Named.BT2020)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.BT709)) {
        space = ColorSpace.get(ColorSpace.Named.BT709)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.CIE_LAB)) {
        space = ColorSpace.get(ColorSpace.Named.CIE_LAB)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.CIE_XYZ)) {
        space = ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.DCI_P3)) {
        space = ColorSpace.get(ColorSpace.Named.DCI_P3)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.DISPLAY_P3)) {
        space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.EXTENDED_SRGB)) {
        space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
        space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.LINEAR_SRGB)) {
        space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.NTSC_1953)) {
        space = ColorSpace.get(ColorSpace.Named.NTSC_1953)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.PRO_PHOTO_RGB)) {
        space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    } else if (CommonUtils.areEqual(colorSpace, ColorSpaces.SMPTE_C)) {
        space = ColorSpace.get(ColorSpace.Named.SMPTE_C)
    } else {
        val sdk = Build.VERSION.SDK_INT
        var converted: ColorSpace? = null
        if (sdk >= 34) {
            converted = ColorSpaceApi34.toFrameworkColorSpace(colorSpace)
        }
        if (converted == null && sdk >= 36) {
            converted = ColorSpaceApi36.toFrameworkColorSpace(colorSpace)
        }
        if (converted != null) {
            space = converted
        } else if (colorSpace != null) {
            val name = colorSpace.name
            val whitePoint = colorSpace.whitePoint.toXyz()
            val transfer = colorSpace.transferParameters
            val parameters: ColorSpace.Rgb.TransferParameters? = if (transfer != null) {
                ColorSpace.Rgb.TransferParameters(
                    transfer.coefficientA,
                    transfer.coefficientB,
                    transfer.coefficientC,
                    transfer.coefficientD,
                    transfer.coefficientE,
                    transfer.coefficientF,
                    transfer.gamma
                )
            } else {
                null
            }
            val transform = colorSpace.transform
            if (parameters != null) {
                val primaries = colorSpace.primaries
                val rgb = ColorSpace.Rgb(name, primaries, whitePoint, parameters)
                // A NaN first transform entry means the source has no explicit transform. The
                // transform is used only when present and different from the one derived from
                // primaries.
                space = if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
                    ColorSpace.Rgb(name, transform, parameters)
                } else {
                    rgb
                }
            } else {
                val primaries = colorSpace.primaries
                val oetf = TransferFunctionAdapter(colorSpace.oetf, 0.toByte())
                val eotf = TransferFunctionAdapter(colorSpace.eotf, 1.toByte())
                space = ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, colorSpace.min, colorSpace.max)
            }
        } else {
            space = ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }
    // Null display metrics and hasAlpha true, created in the chosen color space.
    val bitmap = Bitmap.createBitmap(null, width, height, androidConfig, true, space)
    return AndroidImageBitmap(bitmap)
}

fun createJson(builderAction: Callback): JsonFormatImpl? {
    val defaults = JsonFormat.Default
    val builder = JsonFormatBuilder()
    val configuration = defaults.configuration
    builder.encodeDefaults = configuration.encodeDefaults
    val isLenient = configuration.isLenient
    builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
    val prettyPrintIndent = configuration.prettyPrintIndent
    val classDiscriminator = configuration.classDiscriminator
    val discriminatorMode = configuration.discriminatorMode
    val allowSpecialFloats = configuration.allowSpecialFloats
    val serializersModule = defaults.serializersModule
    val useArrayPolymorphism = configuration.useArrayPolymorphism
    val flags = configuration.flags
    builderAction.invoke(builder)
    // Any other indent raises the error below. Only encodeDefaults and ignoreUnknownKeys are read
    // back from the builder; every other setting keeps the default configuration.
    if (prettyPrintIndent == "    ") {
        val newConfiguration = JsonFormatConfig(
            builder.encodeDefaults, builder.ignoreUnknownKeys, isLenient, prettyPrintIndent,
            classDiscriminator, allowSpecialFloats, discriminatorMode, useArrayPolymorphism, flags
        )
        return JsonFormatImpl(newConfiguration, Objects.requireNonNull(serializersModule))
    }
    Preconditions.throwIllegalArgument("Indent should not be specified when default printing mode is used")
    return null
}

/**
 * Inserts a value into a max-heap unless it is already at the root or at the end.
 */
fun MutableIntList.heapInsert(value: Int) {
    // Duplicates are rejected only when they equal the root or the last element. The same value
    // elsewhere in the heap can still be added.
    if (size != 0 && (get(0) == value || get(size - 1) == value)) {
        return
    }
    var index = size
    add(value)
    while (index > 0) {
        // Parent of index i is (i - 1) / 2, written as ((i + 1) >>> 1) - 1. Example: index 5 gives
        // parent 2.
        val parent = ((index + 1) ushr 1) - 1
        val parentValue = get(parent)
        if (value <= parentValue) {
            break
        }
        set(index, parentValue)
        index = parent
    }
    set(index, value)
}

fun asAndroidBitmap(image: AndroidImageBitmap?): Bitmap {
    // A null image fails here as well, with the same exception.
    if (image !is AndroidImageBitmap) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    }
    return image.bitmap
}

fun launchCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: SuspendBlock,
    defaults: Int
): StandaloneCoroutine {
    var currentContext = context
    // Defaults bit 1 replaces the context with the empty one. Bit 2 picks DEFAULT start, otherwise
    // the coroutine starts UNDISPATCHED.
    if ((defaults and 1) != 0) {
        currentContext = EmptyContext.INSTANCE
    }
    val start = if ((defaults and 2) != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
    val newContext = SharedUtils.newCoroutineContext(scope, currentContext)
    val coroutine: StandaloneCoroutine = if (start == CoroutineStart.LAZY) {
        LazyStandaloneCoroutine(newContext, block)
    } else {
        StandaloneCoroutine(newContext, true)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun checkParallelism(parallelism: Int) {
    // Zero and negative levels fail. The message ends with the rejected value.
    if (parallelism >= 1) {
        return
    }
    Checks.fail(SharedHelpers.concat(parallelism, "Expected positive parallelism level, but got "))
}

fun compareByAll(vararg selectors: Callback): MultiSelectorComparator? {
    // At least one selector is required. An empty call fails the requirement.
    if (selectors.size > 0) {
        return MultiSelectorComparator(selectors)
    }
    Preconditions.throwIllegalArgument("Failed requirement.")
    return null
}

fun compareNullable(first: Comparable<Any?>?, second: Comparable<Any?>?): Int {
    // Nulls sort before any non-null value, and two nulls are equal.
    if (first == null) {
        if (second == null) {
            return 0
        }
        return -1
    }
    if (second == null) {
        return 1
    }
    return first.compareTo(second)
}

/**
 * Returns the smaller of the width and height ratios between two packed sizes.
 */
fun fitScale(srcSize: Long, dstSize: Long): Float {
    // Sizes are packed as two float bit patterns, width high and height low. Example: source
    // 100×50 into 200×200 gives min(2, 4) = 2. A zero source side makes that ratio infinite.
    return Math.min(
        Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
        Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
    )
}

/**
 * Emits every element received from [channel] into [collector], cancelling the channel afterwards when [consume] is set.
 */
fun emitAllImpl(collector: FlowCollector, channel: ReceiveChannel, consume: Boolean, continuation: Continuation): Any? {
    val state: EmitAllContinuation
    // A set top bit in label marks a resumed call on an existing continuation. It is cleared here
    // and the saved label is used. A fresh call gets a new EmitAllContinuation starting at label
    // 0.
    if (continuation is EmitAllContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
        state = continuation
        state.label = state.label - Int.MIN_VALUE
    } else {
        state = EmitAllContinuation(continuation)
    }
    var result = state.result
    val label = state.label
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    var currentCollector = collector
    var currentChannel = channel
    var shouldConsume = consume
    lateinit var iterator: ChannelIterator
    // Label 0 is the first entry. Label 1 resumes after hasNext suspended, label 2 after emit
    // suspended. Any other label is a resume without a start.
    if (label == 0) {
        ResultOps.throwOnFailure(result)
        // A ThrowingCollector fails at once, before the channel's iterator is created.
        if (currentCollector is ThrowingCollector) {
            throw currentCollector.exception
        }
    } else if (label == 1 || label == 2) {
        shouldConsume = state.consume
        iterator = state.iterator
        currentChannel = state.channel
        currentCollector = state.collector
    } else {
        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
    try {
        if (label == 1) {
            ResultOps.throwOnFailure(result)
        } else {
            if (label == 2) {
                ResultOps.throwOnFailure(result)
            } else {
                iterator = currentChannel.iterator()
            }
            // Every local is saved into the continuation before each suspension point, because a
            // resumed call rebuilds them from these fields only.
            state.collector = currentCollector
            state.channel = currentChannel
            state.iterator = iterator
            state.consume = shouldConsume
            state.label = 1
            result = iterator.hasNext(state)
            if (result === suspended) {
                return suspended
            }
        }
        // After a resume at label 1 or 2, result holds the value delivered by the resumed call. At
        // label 1 that is hasNext's Boolean.
        while (result as Boolean) {
            val element = iterator.next()
            state.collector = currentCollector
            state.channel = currentChannel
            state.iterator = iterator
            state.consume = shouldConsume
            state.label = 2
            if (currentCollector.emit(element, state) === suspended) {
                return suspended
            }
            state.collector = currentCollector
            state.channel = currentChannel
            state.iterator = iterator
            state.consume = shouldConsume
            state.label = 1
            result = iterator.hasNext(state)
            if (result === suspended) {
                return suspended
            }
        }
    } catch (e: Throwable) {
        try {
            throw e
        } finally {
            // On failure a consuming emitter cancels the channel with the same cause, then the
            // throw continues.
            if (shouldConsume) {
                EffectOps.cancelConsumed(currentChannel, e)
            }
        }
    }
    if (shouldConsume) {
        // Normal end: the channel is cancelled only when consume was requested. Otherwise it stays
        // open for its owner.
        currentChannel.cancel(null)
    }
    return UnitValue.INSTANCE
}

fun textConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
    // The width is unbounded when the constraints are unbounded, or when text neither wraps nor
    // uses overflow modes 2, 4 or 5.
    val maxWidth: Int = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 ||
        !ConstraintsOps.hasBoundedWidth(constraints)
    ) {
        Int.MAX_VALUE
    } else {
        ConstraintsOps.maxWidth(constraints)
    }
    return EffectOps.createConstraints(
        0,
        if (ConstraintsOps.minWidth(constraints) != maxWidth) {
            ComposeRuntimeOps.coerceIn(TextMetrics.ceilToInt(width), ConstraintsOps.minWidth(constraints), maxWidth)
        } else {
            maxWidth
        },
        0,
        ConstraintsOps.maxHeight(constraints)
    )
}

fun messageIcon(): VectorImage {
    // Built once and kept in the top-level cache. Later calls return the same instance.
    val cached = messageIconCache
    if (cached != null) {
        return cached
    }
    // 24×24 viewport, auto-mirrored for right-to-left layouts.
    val builder = VectorBuilder("AutoMirrored.Filled.Message", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fill = SolidFill(ColorOps.BLACK)
    val path = PathBuilder()
    path.moveTo(20.0f, 2.0f)
    path.lineTo(4.0f, 2.0f)
    path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
    path.lineTo(2.0f, 22.0f)
    path.lineToRelative(4.0f, -4.0f)
    path.horizontalLineToRelative(14.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(22.0f, 4.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    // Three 12-unit-wide bars at y 6 to 8, 9 to 11 and 12 to 14 sit inside the bubble outline
    // drawn above.
    path.moveTo(18.0f, 14.0f)
    path.lineTo(6.0f, 14.0f)
    path.verticalLineToRelative(-2.0f)
    path.horizontalLineToRelative(12.0f)
    path.verticalLineToRelative(2.0f)
    path.close()
    path.moveTo(18.0f, 11.0f)
    path.lineTo(6.0f, 11.0f)
    path.lineTo(6.0f, 9.0f)
    path.horizontalLineToRelative(12.0f)
    path.verticalLineToRelative(2.0f)
    path.close()
    path.moveTo(18.0f, 8.0f)
    path.lineTo(6.0f, 8.0f)
    path.lineTo(6.0f, 6.0f)
    path.horizontalLineToRelative(12.0f)
    path.verticalLineToRelative(2.0f)
    path.close()
    VectorBuilder.addPath(builder, path.nodes, fill)
    val icon = builder.build()
    messageIconCache = icon
    return icon
}

fun asyncCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart,
    block: SuspendBlock
): DeferredCoroutine {
    val newContext = SharedUtils.newCoroutineContext(scope, context)
    // A lazy coroutine keeps the block and runs it on first start or await. Other modes begin
    // inside start().
    val coroutine: DeferredCoroutine = if (start == CoroutineStart.LAZY) {
        LazyDeferredCoroutine(newContext, block)
    } else {
        DeferredCoroutine(newContext, true)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun asyncCoroutineWithDefaults(
    scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart,
    block: SuspendBlock,
    defaults: Int
): DeferredCoroutine {
    return asyncCoroutine(
        scope,
        if ((defaults and 1) != 0) EmptyContext.INSTANCE else context,
        if ((defaults and 2) != 0) CoroutineStart.DEFAULT else start,
        block
    )
}

fun layoutModifier(modifier: Modifier, measure: MeasureBlock): Modifier {
    return modifier.then(LayoutElement(measure))
}

/**
 * Looks [value] up in a sorted key table and linearly interpolates the matching entry of [values].
 */
fun lookupAndInterpolate(value: Float, keys: FloatArray, values: FloatArray): Float {
    // The table covers non-negative inputs only. The sign is split off and reapplied, so f(-x) =
    // -f(x).
    val abs = Math.abs(value)
    val sign = Math.signum(value)
    // Keys must be sorted ascending and non-empty. With empty keys, the later keys[size - 1] read
    // throws.
    var index = Arrays.binarySearch(keys, abs)
    if (index >= 0) {
        return sign * values[index]
    }
    // binarySearch returns -(insertion point) - 1 for a miss. After index++ and negation, upper is
    // the insertion point. Example: keys [1, 2, 4] and 3 give upper 2 and lower 1.
    index++
    val upper = -index
    val lower = upper - 1
    val last = keys.size - 1
    var startValue = 0.0f
    // Past the last key, the value is extrapolated along the line from the origin through the last
    // entry. Example: keys [1, 2, 4], values [10, 20, 40] and -8 give 40 / 4 × -8 = -80.
    if (lower >= last) {
        val lastKey = keys[keys.size - 1]
        val lastValue = values[keys.size - 1]
        // A last key of zero has no slope to extrapolate, so the result is 0.
        if (lastKey == 0.0f) {
            return 0.0f
        }
        return lastValue / lastKey * value
    }
    val endKey: Float
    val endValue: Float
    val startKey: Float
    // Below the first key, the value is interpolated from (0, 0) to the first entry.
    if (lower == -1) {
        endKey = keys[0]
        endValue = values[0]
        startKey = 0.0f
    } else {
        startKey = keys[lower]
        endKey = keys[upper]
        startValue = values[lower]
        endValue = values[upper]
    }
    return MathOps.constrainedMap(startValue, endValue, startKey, endKey, abs) * sign
}
