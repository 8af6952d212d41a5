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
 * Produces a state holding the current time in milliseconds, refreshed by a producer keyed on a 30 s interval.
 */
fun rememberTimeTicker(composer: Composer): MutableState {
    val now: Long = System.currentTimeMillis()
    val intervalChanged = composer.changed(30000L)
    var producer = composer.rememberedValue()
    // The key is a constant, so the producer is created only when its slot is first filled.
    if (intervalChanged || producer === ComposerConstants.Empty) {
        producer = TimeTickerLambda(2, null, 0.toByte())
        composer.updateRememberedValue(producer)
    }
    // The time read before composing is the initial value, so the first frame already has a real
    // clock.
    return StateProducers.produceState(producer as SuspendBlock, composer, now)
}

/**
 * Transfer the previous values into the thread context elements during context switch.
 */
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Most of the time there are no thread context elements and nothing needs to be done.
    if (oldState === NoThreadElements) return

    // A state that is not a ThreadState belongs to a single element. The findOne fold locates that
    // element so it can take its old value back.
    if (oldState !is ThreadState) {
        val element = context.fold(findOne, null)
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
    val mergedContext: CoroutineContext = if (!(newContext.fold(ContextFlagFold(0.toByte()), false) as Boolean)) {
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

fun ChatListContent(
    onTabSelected: Callback,
    onOpenConversation: Action,
    onRequestNotifications: Action,
    onRequestBluetoothPermissions: Action,
    onRequestNearbyWifiPermissions: Action,
    onRequestLocationPermissions: Action,
    onNotificationPermissionDismissed: Action,
    onBluetoothPermissionDismissed: Action,
    onNearbyWifiPermissionDismissed: Action,
    onLocationPermissionDismissed: Action?,
    chatListViewModel: ChatListViewModel?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1762495994)
    // Each parameter owns a 3-bit slot. 4 is set when the instance changed and 2 when it did not.
    // Example: onOpenConversation is slot 1, so its values are 32 and 16.
    val dirty = changed or (if (composer.changedInstance(onTabSelected)) 4 else 2) or
            (if (composer.changedInstance(onOpenConversation)) 32 else 16) or
            (if (composer.changedInstance(onRequestNotifications)) 256 else 128) or
            (if (composer.changedInstance(onRequestBluetoothPermissions)) 2048 else 1024) or
            (if (composer.changedInstance(onRequestNearbyWifiPermissions)) 16384 else 8192) or
            (if (composer.changedInstance(onRequestLocationPermissions)) 131072 else 65536) or
            (if (composer.changedInstance(onNotificationPermissionDismissed)) 1048576 else 524288) or
            (if (composer.changedInstance(onBluetoothPermissionDismissed)) 8388608 else 4194304) or
            (if (composer.changedInstance(onNearbyWifiPermissionDismissed)) 67108864 else 33554432) or
            (if (composer.changedInstance(onLocationPermissionDismissed)) 536870912 else 268435456)
    var viewModel: ChatListViewModel? = chatListViewModel
    // Skipped only when bit 0 is clear and every slot reports "unchanged". The 0x12492493 mask
    // tests bit 0 and the low bit of each slot.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.startDefaults()
        // A set bit 0 together with valid defaults keeps the view model passed in. Otherwise it is
        // resolved from the current ViewModelStoreOwner.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            val owner = ViewModelOwnerLocals.current(composer)
            if (owner == null) {
                Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = CommonUtils.defaultCreationExtras(owner)
            val dependencyScope = DependencyScopes.current(composer)
            viewModel = ViewModelResolver.resolve(
                KClasses.of(ChatListViewModel::class.java),
                owner.viewModelStore(),
                extras,
                dependencyScope,
                null
            ) as ChatListViewModel
        }
        composer.endDefaults()
        // Not null here: either it was just resolved, or the caller's instance was kept and must
        // have been supplied.
        val model = viewModel!!
        val uiState = EffectOps.collectAsState(model.uiState, composer)
        val whatsNewState = EffectOps.collectAsState(model.whatsNew, composer)
        val typingPeersState = EffectOps.collectAsState(model.typingPeers, composer)
        val empty = ComposerConstants.Empty
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val showClearDialog = remembered as MutableState
        var rememberedConfirm = composer.rememberedValue()
        if (rememberedConfirm === empty) {
            rememberedConfirm = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(rememberedConfirm)
        }
        val showConfirmDialog = rememberedConfirm as MutableState
        var rememberedProgress = composer.rememberedValue()
        if (rememberedProgress === empty) {
            rememberedProgress = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(rememberedProgress)
        }
        val showProgress: State = rememberedProgress as MutableState
        val context = composer.consume(AndroidLocals.LocalContext) as Context
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = ComposeHelpers.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        val timeState: State = rememberTimeTicker(composer)
        val snapshot = uiState.getValue() as ChatListSnapshot
        val nowMs = (timeState.getValue() as Number).toLong()
        // Memoize the ViewModel callbacks to avoid recreation on every recomposition
        val modelChanged = composer.changedInstance(model)
        var dismissRadioWarningRef = composer.rememberedValue()
        if (modelChanged || dismissRadioWarningRef === empty) {
            dismissRadioWarningRef = ViewModelActionRef(
                0, model, ChatListViewModel::class.java, "dismissRadioWarning",
                "dismissRadioWarning()V", 0, 4.toByte()
            )
            composer.updateRememberedValue(dismissRadioWarningRef)
        }
        val onDismissMesh = dismissRadioWarningRef as FunctionReference
        val modelChanged1 = composer.changedInstance(model)
        var dismissCloneRef = composer.rememberedValue()
        if (modelChanged1 || dismissCloneRef === empty) {
            dismissCloneRef = ViewModelActionRef(
                0, model, ChatListViewModel::class.java, "dismissClone",
                "dismissClone()V", 0, 5.toByte()
            )
            composer.updateRememberedValue(dismissCloneRef)
        }
        val onDismissClone = dismissCloneRef as FunctionReference
        val modelChanged2 = composer.changedInstance(model)
        var resumeMeshRef = composer.rememberedValue()
        if (modelChanged2 || resumeMeshRef === empty) {
            resumeMeshRef = ViewModelActionRef(
                0, model, ChatListViewModel::class.java, "resumeMesh",
                "resumeMesh()V", 0, 6.toByte()
            )
            composer.updateRememberedValue(resumeMeshRef)
        }
        val onResumeMeshCallback = resumeMeshRef as FunctionReference
        val modelChanged3 = composer.changedInstance(model)
        var startMeshRef = composer.rememberedValue()
        if (modelChanged3 || startMeshRef === empty) {
            startMeshRef = ViewModelActionRef(
                0, model, ChatListViewModel::class.java, "startMesh",
                "startMesh()V", 0, 7.toByte()
            )
            composer.updateRememberedValue(startMeshRef)
        }
        val onStartMeshCallback = startMeshRef as FunctionReference
        val modelChanged4 = composer.changedInstance(model)
        var deleteConversationRef = composer.rememberedValue()
        if (modelChanged4 || deleteConversationRef === empty) {
            deleteConversationRef = ViewModelStringActionRef(
                1, model, ChatListViewModel::class.java, "deleteConversation",
                "deleteConversation(Ljava/lang/String;)V", 0, 13.toByte()
            )
            composer.updateRememberedValue(deleteConversationRef)
        }
        val onDeleteConversation = deleteConversationRef as FunctionReference
        val whatsNew = whatsNewState.getValue() as WhatsNewState?
        val modelChanged5 = composer.changedInstance(model)
        var dismissWhatsNewRef = composer.rememberedValue()
        if (modelChanged5 || dismissWhatsNewRef === empty) {
            dismissWhatsNewRef = ViewModelActionRef(
                0, model, ChatListViewModel::class.java, "dismissWhatsNew",
                "dismissWhatsNew()V", 0, 8.toByte()
            )
            composer.updateRememberedValue(dismissWhatsNewRef)
        }
        val onDismissWhatsNewCallback = dismissWhatsNewRef as FunctionReference
        val typingPeers = typingPeersState.getValue() as Set<*>?
        var showClearAction = composer.rememberedValue()
        if (showClearAction === empty) {
            showClearAction = StateLambda(showClearDialog, 6.toByte())
            composer.updateRememberedValue(showClearAction)
        }
        val onShowClearDialog = showClearAction as Action
        val contextChanged = composer.changedInstance(context)
        var contextAction = composer.rememberedValue()
        if (contextChanged || contextAction === empty) {
            contextAction = ContextLambda(context, 1.toByte())
            composer.updateRememberedValue(contextAction)
        }
        val onContextAction = contextAction as Callback
        val onDismissMeshWarning = onDismissMesh as Action
        var showConfirmAction = composer.rememberedValue()
        if (showConfirmAction === empty) {
            showConfirmAction = StateLambda(showConfirmDialog, 7.toByte())
            composer.updateRememberedValue(showConfirmAction)
        }
        val onShowConfirmDialog = showConfirmAction as Action
        val onDismissCloneBanner = onDismissClone as Action
        val onResumeMesh = onResumeMeshCallback as Action
        val onStartMesh = onStartMeshCallback as Action
        val onDelete = onDeleteConversation as Callback
        // The bits 0x70000000 are onLocationPermissionDismissed's slot, and 536870912 means it
        // changed. The lambda is rebuilt for either a new model or a new callback.
        val locationChanged = composer.changedInstance(model) or ((dirty and 0x70000000) == 536870912)
        var locationAction = composer.rememberedValue()
        if (locationChanged || locationAction === empty) {
            locationAction = PairLambda(model, onLocationPermissionDismissed, 10.toByte())
            composer.updateRememberedValue(locationAction)
        }
        val onLocationDismissed = locationAction as Action
        val onDismissWhatsNew = onDismissWhatsNewCallback as Action
        // Shifting by 6 moves each slot two parameters up. This matches the scaffold, where state
        // and nowMs come first. Example: onTabSelected "changed" 4 becomes 256, the scaffold's
        // value for it.
        val shifted = dirty shl 6
        ChatListScaffold(
            snapshot, nowMs, onTabSelected, onOpenConversation, onRequestNotifications,
            onRequestBluetoothPermissions, onRequestNearbyWifiPermissions, onRequestLocationPermissions,
            onNotificationPermissionDismissed, onBluetoothPermissionDismissed, onShowClearDialog,
            onNearbyWifiPermissionDismissed, onContextAction, onDismissMeshWarning, onShowConfirmDialog,
            onDismissCloneBanner, onResumeMesh, onStartMesh, onDelete, whatsNew, onLocationDismissed,
            onDismissWhatsNew, typingPeers, composer,
            8 or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                    (shifted and 0x70000000),
            ((dirty shr 21) and 0x70) or 0x40006006,
            0
        )
        // Each dialog branch opens a replace group even when empty, so the two branches keep
        // distinct group keys and the slot table stays aligned.
        if (showConfirmDialog.getValue() as Boolean) {
            composer.startReplaceGroup(545527356)
            val contextChanged1 = composer.changedInstance(context)
            var confirm = composer.rememberedValue()
            if (contextChanged1 || confirm === empty) {
                confirm = PairLambda(context, showConfirmDialog, 11.toByte())
                composer.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as Action
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateLambda(showConfirmDialog, 8.toByte())
                composer.updateRememberedValue(dismiss)
            }
            ConfirmDialog.Show(onConfirm, dismiss as Action, composer, 48)
            composer.end(false)
        } else {
            composer.startReplaceGroup(545723400)
            composer.end(false)
        }
        if (showClearDialog.getValue() as Boolean) {
            composer.startReplaceGroup(545777185)
            val clearChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(context)
            var confirm = composer.rememberedValue()
            if (clearChanged || confirm === empty) {
                // Rebuilt when the scope or the context changes. It closes over all three dialog
                // flags that clear-all drives.
                confirm = ClearChatsLambda(coroutineScope, showClearDialog, showProgress, context, 1.toByte())
                composer.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as Action
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateLambda(showClearDialog, 9.toByte())
                composer.updateRememberedValue(dismiss)
            }
            ClearChatsDialog.Show(onConfirm, dismiss as Action, composer, 48)
            composer.end(false)
        } else {
            composer.startReplaceGroup(546706472)
            composer.end(false)
        }
        if (showProgress.getValue() as Boolean) {
            composer.startReplaceGroup(546751174)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = EmptyLambda(26.toByte())
                composer.updateRememberedValue(dismiss)
            }
            MaterialOps.AlertDialog(
                dismiss as Action, ChatListComposables.ProgressDialogConfirm, null, null, null, null,
                ChatListComposables.ProgressDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1572918, 16316
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(547337384)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the resolved view model, so a recomposition started from
        // this scope reuses it.
        scope.updateScope = ChatListContentRestart(
            onTabSelected, onOpenConversation, onRequestNotifications, onRequestBluetoothPermissions,
            onRequestNearbyWifiPermissions, onRequestLocationPermissions, onNotificationPermissionDismissed,
            onBluetoothPermissionDismissed, onNearbyWifiPermissionDismissed, onLocationPermissionDismissed,
            viewModel, changed
        )
    }
}

fun ChatListScaffold(
    state: ChatListSnapshot,
    nowMs: Long,
    onTabSelected: Callback,
    onOpenConversation: Action,
    onRequestNotifications: Action,
    onRequestBluetoothPermissions: Action,
    onRequestNearbyWifiPermissions: Action,
    onRequestLocationPermissions: Action,
    onNotificationPermissionDismissed: Action,
    onBluetoothPermissionDismissed: Action,
    onShowClearDialog: Action,
    onNearbyWifiPermissionDismissed: Action,
    onContextAction: Callback,
    onDismissMeshWarning: Action,
    onShowConfirmDialog: Action,
    onDismissCloneBanner: Action,
    onResumeMesh: Action,
    onStartMesh: Action,
    onDeleteConversation: Callback,
    whatsNewState: WhatsNewState?,
    onLocationPermissionDismissed: Action?,
    onDismissWhatsNew: Action?,
    typingPeers: Set<*>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.startRestartGroup(643129815)
    // Empty slot bits mean the caller gave no information, so this function compares the value
    // itself. For state, bit 8 chooses instance comparison over equals.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(nowMs)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTabSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenConversation)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRequestNotifications)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRequestBluetoothPermissions)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRequestNearbyWifiPermissions)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRequestLocationPermissions)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNotificationPermissionDismissed)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBluetoothPermissionDismissed)) 536870912 else 268435456)
    }
    var dirty1: Int = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInstance(onShowClearDialog)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onNearbyWifiPermissionDismissed)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onContextAction)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onDismissMeshWarning)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onShowConfirmDialog)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onDismissCloneBanner)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onResumeMesh)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onStartMesh)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onDeleteConversation)) 67108864 else 33554432)
    }
    // The defaults bit index equals the parameter position. whatsNewState is parameter 19, so its
    // bit is 0x80000 (1 << 19). The same holds for 0x100000, 0x200000 and 0x400000.
    val whatsNewDefault = defaults and 0x80000
    if (whatsNewDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (if ((changed1 and 0x40000000) == 0) composer.changed(whatsNewState) else composer.changedInstance(whatsNewState)) 536870912 else 268435456)
    }
    val locationDefault = defaults and 0x100000
    // The last three parameters use a third mask. A defaulted parameter is marked 6 in its slot,
    // so it never reports a change.
    var dirty2: Int = if (locationDefault != 0) {
        6
    } else if (composer.changedInstance(onLocationPermissionDismissed)) {
        4
    } else {
        2
    }
    val dismissDefault = defaults and 0x200000
    dirty2 = if (dismissDefault != 0) {
        dirty2 or 0x30
    } else {
        dirty2 or (if (composer.changedInstance(onDismissWhatsNew)) 32 else 16)
    }
    val peersDefault = defaults and 0x400000
    dirty2 = if (peersDefault != 0) dirty2 or 0x180 else dirty2 or (if (composer.changed(typingPeers)) 256 else 128)
    val currentWhatsNew: WhatsNewState?
    val currentLocationDismissed: Action?
    val currentDismissWhatsNew: Action?
    val currentPeers: Set<*>?
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146
        )
    ) {
        // Defaults are resolved only when executing. A defaulted callback is a remembered no-op
        // and typing peers become the empty set.
        currentWhatsNew = if (whatsNewDefault != 0) null else whatsNewState
        val empty = ComposerConstants.Empty
        val locationDismissed: Action?
        if (locationDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = EmptyLambda(27.toByte())
                composer.updateRememberedValue(remembered)
            }
            locationDismissed = remembered as Action
        } else {
            locationDismissed = onLocationPermissionDismissed
        }
        if (dismissDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = EmptyLambda(28.toByte())
                composer.updateRememberedValue(remembered)
            }
            currentDismissWhatsNew = remembered as Action
        } else {
            currentDismissWhatsNew = onDismissWhatsNew
        }
        currentPeers = if (peersDefault != 0) EmptySet.INSTANCE else typingPeers
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        // Remembered here rather than in the top bar, so the menu's open state survives the top
        // bar's own recompositions.
        val topBarMenuExpanded = remembered as MutableState
        ComposeRuntimeOps.Scaffold(
            null,
            ComposeUi.rememberComposableLambda(
                1428109723,
                ChatListTopBar(
                    state, onRequestNearbyWifiPermissions, onOpenConversation, onNotificationPermissionDismissed,
                    onRequestBluetoothPermissions, onNearbyWifiPermissionDismissed, onRequestLocationPermissions,
                    onBluetoothPermissionDismissed, onShowClearDialog, topBarMenuExpanded
                ),
                composer
            ),
            null,
            null,
            ComposeUi.rememberComposableLambda(2031835614, ChatListFab(onRequestNotifications, 0.toByte()), composer),
            0,
            0L,
            0L,
            null,
            ComposeUi.rememberComposableLambda(
                -1016707930,
                ChatListBody(
                    state, onShowConfirmDialog, onDismissCloneBanner, nowMs, onStartMesh, onResumeMesh,
                    onContextAction, onDismissMeshWarning, locationDismissed, currentDismissWhatsNew, currentPeers,
                    currentWhatsNew, onTabSelected, onDeleteConversation, onNearbyWifiPermissionDismissed
                ),
                composer
            ),
            composer,
            805330992,
            493
        )
        currentLocationDismissed = locationDismissed
    } else {
        // On a skip, the caller's arguments are kept as given, so the restart lambda re-invokes
        // with identical inputs.
        composer.skipToGroupEnd()
        currentWhatsNew = whatsNewState
        currentLocationDismissed = onLocationPermissionDismissed
        currentDismissWhatsNew = onDismissWhatsNew
        currentPeers = typingPeers
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ChatListScaffoldRestart(
            state, nowMs, onTabSelected, onOpenConversation, onRequestNotifications, onRequestBluetoothPermissions,
            onRequestNearbyWifiPermissions, onRequestLocationPermissions, onNotificationPermissionDismissed,
            onBluetoothPermissionDismissed, onShowClearDialog, onNearbyWifiPermissionDismissed, onContextAction,
            onDismissMeshWarning, onShowConfirmDialog, onDismissCloneBanner, onResumeMesh, onStartMesh,
            onDeleteConversation, currentWhatsNew, currentLocationDismissed, currentDismissWhatsNew, currentPeers,
            changed, changed1, defaults
        )
    }
}

fun setBooleanState(state: MutableState, value: Boolean) {
    state.setValue(value)
}

fun ChatListSkeleton(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(856667483)
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val progress = Shimmer.rememberProgress("chatListSkeleton", composer)
        val paddedModifier = ComposeUi.paddingWithDefaults(modifier, 0.0f, 4.0f, 1)
        val measurePolicy = ColumnLayouts.columnMeasurePolicy(MaterialOps.ArrangementTop, ComposeConstants.AlignStart, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = SharedUtils.materializeModifier(composer, paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.Constructor)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeConstants.SetMeasurePolicy, composer, measurePolicy)
        Updater.set(ComposeConstants.SetLocalMap, composer, localMap)
        Updater.set(ComposeConstants.SetCompositeKeyHash, composer, keyHash)
        Updater.updateKeyHash(composer)
        Updater.set(ComposeConstants.SetModifier, composer, materialized)
        composer.startReplaceGroup(-1570289937)
        // Six fixed placeholder rows share one shimmer progress, so they pulse in step.
        for (index in 0 until 6) {
            SkeletonRow(progress, composer, 0)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = SkeletonRestart(modifier, changed, 1.toByte())
    }
}

fun ChatListItem(
    conversation: ConversationRow,
    nowMs: Long,
    onOpen: Action,
    modifier: Modifier?,
    onDelete: Callback?,
    isNearby: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val deliveryStatus = conversation.deliveryStatus
    val lastTimestamp: Number? = conversation.lastTimestamp
    val isChannel = conversation.isChannel
    val key = conversation.key
    val unreadCount = conversation.unreadCount
    val draft = conversation.draft
    composer.startRestartGroup(891977696)
    // The conversation is always compared by equals, whatever its slot holds.
    var dirty = (if (composer.changed(conversation)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(nowMs)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpen)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    dirty = if (modifierDefault != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    val onDeleteDefault = defaults and 0x10
    var currentOnDelete = onDelete
    dirty = if (onDeleteDefault != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (composer.changedInstance(onDelete)) 16384 else 8192)
    }
    val nearbyDefault = defaults and 0x20
    var currentIsNearby = isNearby
    if (nearbyDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(isNearby)) 131072 else 65536)
    }
    // 0x12493 tests bit 0 and the low bit of the first six slots. Skipping needs all six
    // unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        val emptyModifier = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        val empty = ComposerConstants.Empty
        if (onDeleteDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = NoOpCallback(22.toByte())
                composer.updateRememberedValue(remembered)
            }
            currentOnDelete = remembered as Callback
        }
        if (nearbyDefault != 0) {
            currentIsNearby = false
        }
        val isNearbyKey = CommonUtils.areEqual(key, "nearby")
        // The menu is offered for non-channel rows, for channels that allow it, and for the row
        // whose key is "nearby".
        val hasMenu = !isChannel || conversation.allowsMenu || isNearbyKey
        var rememberedMenu = composer.rememberedValue()
        if (rememberedMenu === empty) {
            rememberedMenu = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(rememberedMenu)
        }
        val menuExpanded = rememberedMenu as MutableState
        var rememberedDialog = composer.rememberedValue()
        if (rememberedDialog === empty) {
            rememberedDialog = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(rememberedDialog)
        }
        val showDeleteDialog = rememberedDialog as MutableState
        val clickModifier: Modifier
        if (hasMenu) {
            composer.startReplaceGroup(-54375558)
            var onLongClick = composer.rememberedValue()
            if (onLongClick === empty) {
                onLongClick = StateLambda(menuExpanded, 0.toByte())
                composer.updateRememberedValue(onLongClick)
            }
            clickModifier = UiHelpers.combinedClickable(emptyModifier, false, null, null, null, onLongClick as Action, null, onOpen, 239)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-54267771)
            composer.end(false)
            clickModifier = UiHelpers.clickable(emptyModifier, false, null, null, onOpen, 15)
        }
        // Preview fallback order: the formatted draft, then the conversation's preview, then the
        // empty-preview string.
        var preview: String?
        if (draft == null) {
            composer.startReplaceGroup(-53603163)
            composer.end(false)
            preview = null
        } else {
            composer.startReplaceGroup(-53603162)
            preview = StringResources.format(R.string.chat_list_draft_preview, arrayOf<Any?>(draft), composer)
            composer.end(false)
        }
        if (preview == null) {
            preview = conversation.preview
        }
        if (preview == null) {
            preview = GroupedStrings.string(composer, -1802841040, R.string.chat_list_empty_preview, composer, false)
        } else {
            composer.startReplaceGroup(-1802844698)
            composer.end(false)
        }
        // DateUtils with 60000 ms minimum resolution: relative time is reported in whole minutes
        // at the finest.
        val relativeTime: String? = if (lastTimestamp != null) {
            DateUtils.getRelativeTimeSpanString(lastTimestamp.toLong(), nowMs, 60000L).toString()
        } else {
            null
        }
        val unreadLabel: String?
        if (unreadCount > 0) {
            composer.startReplaceGroup(-53232526)
            unreadLabel = StringResources.plural(R.plurals.chat_list_unread_count, unreadCount, arrayOf<Any?>(unreadCount), composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-53118074)
            composer.end(false)
            unreadLabel = null
        }
        val statusLabel: String?
        if (deliveryStatus == null) {
            composer.startReplaceGroup(-52622757)
            composer.end(false)
            statusLabel = null
        } else {
            composer.startReplaceGroup(-52622756)
            statusLabel = DeliveryStatusUi.resolveText(
                DeliveryStatusUi.describe(deliveryStatus, conversation.isRead, true, null, null),
                composer
            )
            composer.end(false)
        }
        var translation = conversation.translation
        // A translation is hidden while a draft is shown. Only a finished translation gets a
        // language label.
        if (translation == null || draft != null) {
            translation = null
        }
        val translated = if (translation is TranslationDone) translation else null
        val translationLabel: String?
        if (translated == null) {
            composer.startReplaceGroup(-52307704)
            composer.end(false)
            translationLabel = null
        } else {
            composer.startReplaceGroup(-52307703)
            val args = arrayOfNulls<Any>(1)
            val languageCode = translated.languageCode
            args[0] = StateProducers.localizedLanguageName(languageCode, composer)
            translationLabel = StringResources.format(R.string.translate_label, args, composer)
            composer.end(false)
        }
        val contactLabel: String?
        if (!isChannel && !conversation.isGroup) {
            composer.startReplaceGroup(-1802788879)
            contactLabel = ContactLabels.labelFor(key, composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-51890723)
            composer.end(false)
            contactLabel = null
        }
        // The contact label is parsed as an integer and used as a string resource id. A
        // non-numeric label yields no resource text.
        val labelResource: Number? = if (contactLabel != null) {
            StringParsing.toIntOrNull(contactLabel)
        } else {
            null
        }
        val resourceLabel: String?
        if (labelResource == null) {
            composer.startReplaceGroup(-51794809)
            composer.end(false)
            resourceLabel = null
        } else {
            composer.startReplaceGroup(-51794808)
            resourceLabel = StringResources.get(labelResource.toInt(), composer)
            composer.end(false)
        }
        val nearbyLabel: String?
        if (currentIsNearby) {
            nearbyLabel = GroupedStrings.string(composer, -1802780593, R.string.profile_details_nearby, composer, false)
        } else {
            composer.startReplaceGroup(-51572291)
            composer.end(false)
            nearbyLabel = null
        }
        // Accessibility description of the whole row
        val description = IterableOps.joinToString(
            ArrayUtils.listOfNotNull(
                arrayOf(
                    conversation.title, resourceLabel, nearbyLabel, translationLabel, preview,
                    relativeTime, statusLabel, unreadLabel
                )
            ),
            ", ", null, null, null, 62
        )
        val deleteLabel = StringResources.get(R.string.chat_list_delete_action, composer)
        val boxPolicy = BoxOps.boxMeasurePolicy(ComposeConstants.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocalMap = composer.currentCompositionLocalMap()
        val boxModifier = SharedUtils.materializeModifier(composer, currentModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeConstants.SetMeasurePolicy
        Updater.set(setMeasurePolicy, composer, boxPolicy)
        val setLocalMap = ComposeConstants.SetLocalMap
        Updater.set(setLocalMap, composer, boxLocalMap)
        val setKeyHash = ComposeConstants.SetCompositeKeyHash
        Updater.set(setKeyHash, composer, boxKeyHash)
        Updater.updateKeyHash(composer)
        val setModifier = ComposeConstants.SetModifier
        Updater.set(setModifier, composer, boxModifier)
        val rowModifier = ComposeUi.padding(Sizes.fillMaxWidth(emptyModifier, 1.0f).then(clickModifier), 16.0f, 10.0f)
        val conversationBits = dirty and 0xe
        // The semantics block is rebuilt when conversation or onOpen report "changed" (4 and 256
        // in their slots), or when the description, menu flag or delete label change.
        val semanticsChanged = (conversationBits == 4) or composer.changed(description) or
                ((dirty and 0x380) == 256) or composer.changed(hasMenu) or composer.changed(deleteLabel)
        var semanticsBlock = composer.rememberedValue()
        if (semanticsChanged || semanticsBlock === empty) {
            semanticsBlock = ChatRowSemanticsLambda(conversation, description, hasMenu, deleteLabel, onOpen, showDeleteDialog)
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticsModifier = Semantics.semantics(rowModifier, semanticsBlock as Callback)
        val centerVertically = ComposeConstants.CenterVertically
        val arrangementStart = MaterialOps.ArrangementStart
        val rowPolicy = RowLayouts.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocalMap = composer.currentCompositionLocalMap()
        val rowMaterialized = SharedUtils.materializeModifier(composer, semanticsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, rowPolicy)
        Updater.set(setLocalMap, composer, rowLocalMap)
        SharedHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, rowMaterialized)
        // isNearby sits at bits 16 to 18 here. Shifting right by 12 moves it to the avatar's slot
        // 1. Example: 131072 becomes 32.
        ChatListAvatar(conversation, currentIsNearby, composer, conversationBits or ((dirty shr 12) and 0x70))
        Spacers.Spacer(composer, Sizes.width(emptyModifier, 12.0f))
        if (!(1.0f > 0.0)) {
            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val weightModifier = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val arrangementTop = MaterialOps.ArrangementTop
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangementTop, ComposeConstants.AlignStart, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnMaterialized = SharedUtils.materializeModifier(composer, weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, columnPolicy)
        Updater.set(setLocalMap, composer, columnLocalMap)
        SharedHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, columnMaterialized)
        val title = conversation.title
        val subtitle = conversation.subtitle
        val typographyLocal = TypographyLocals.LocalTypography
        ChatListComposables.ConversationTitle(
            title, subtitle, null, (composer.consume(typographyLocal) as TextStyles).nameStyle,
            0L, null, 0, 0, contactLabel, composer, 0, 244
        )
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 2.0f))
        val previewRowPolicy = RowLayouts.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48)
        val previewKeyHash = composer.compoundKeyHash.hashCode()
        val previewLocalMap = composer.currentCompositionLocalMap()
        val previewMaterialized = SharedUtils.materializeModifier(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, previewRowPolicy)
        Updater.set(setLocalMap, composer, previewLocalMap)
        SharedHelpers.setCompositeKeyHash(previewKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, previewMaterialized)
        if (translation != null) {
            composer.startReplaceGroup(418356688)
            val icon: VectorImage
            // Pending shows an icon with no label. Any translation that is neither pending nor
            // done throws.
            if (translation == TranslationPending.INSTANCE) {
                composer.startReplaceGroup(1121879314)
                icon = PendingIcons.icon(composer)
                composer.end(false)
            } else {
                if (translation !is TranslationDone) {
                    throw SharedHelpers.noWhenBranchError(composer, 1121876832, false)
                }
                composer.startReplaceGroup(1121882285)
                composer.end(false)
                icon = TranslateIcons.icon()
            }
            val tint = (composer.consume(ThemeColorLocals.LocalThemeColors) as ThemeColors).onSurfaceVariant
            IconComposables.Icon(icon, null, Sizes.size(emptyModifier, 16.0f), tint, composer, 432, 0)
            Spacers.Spacer(composer, Sizes.width(emptyModifier, 4.0f))
            composer.end(false)
        } else {
            composer.startReplaceGroup(419138942)
            composer.end(false)
        }
        val previewStyle = (composer.consume(typographyLocal) as TextStyles).previewStyle
        val themeColorsLocal = ThemeColorLocals.LocalThemeColors
        val previewColor = (composer.consume(themeColorsLocal) as ThemeColors).onSurfaceVariant
        val fontStyle = if (draft != null) FontStyleValue(1) else null
        val weightValue = 1.0f
        if (!(1.0f > 0.0)) {
            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        TextComposables.Text(
            preview,
            LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weightValue, false),
            previewColor, null, 0L, fontStyle, null, null, 0L, null, 0L, 2, false, 1, 0, previewStyle,
            composer, 0, 24960, 110552
        )
        // Each end(true) closes the most recent startReusableNode. These two close the preview
        // row, then the title column. The order must mirror the opening order.
        composer.end(true)
        composer.end(true)
        Spacers.Spacer(composer, Sizes.width(emptyModifier, 12.0f))
        val trailingPolicy = ColumnLayouts.columnMeasurePolicy(arrangementTop, ComposeConstants.AlignEnd, composer, 48)
        val trailingKeyHash = composer.compoundKeyHash.hashCode()
        val trailingLocalMap = composer.currentCompositionLocalMap()
        val trailingMaterialized = SharedUtils.materializeModifier(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, trailingPolicy)
        Updater.set(setLocalMap, composer, trailingLocalMap)
        SharedHelpers.setCompositeKeyHash(trailingKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, trailingMaterialized)
        val statusRowPolicy = RowLayouts.rowMeasurePolicy(
            SpacedArrangement(3.0f, true, Preconditions(4.toByte())),
            centerVertically,
            composer,
            54
        )
        val statusKeyHash = composer.compoundKeyHash.hashCode()
        val statusLocalMap = composer.currentCompositionLocalMap()
        val statusMaterialized = SharedUtils.materializeModifier(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, statusRowPolicy)
        Updater.set(setLocalMap, composer, statusLocalMap)
        SharedHelpers.setCompositeKeyHash(statusKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, statusMaterialized)
        if (deliveryStatus == null) {
            composer.startReplaceGroup(-231507286)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-231507285)
            val enter = ComposeHelpers.fadeIn(composer)
            val exit = ComposeHelpers.fadeOut(composer)
            val statusIcon = DeliveryStatusUi.icon(deliveryStatus)
            val transitionChanged = composer.changed(enter) or composer.changed(exit)
            var transition = composer.rememberedValue()
            if (transitionChanged || transition === empty) {
                transition = TickTransitionLambda(enter, exit, 0.toByte())
                composer.updateRememberedValue(transition)
            }
            UiOps.AnimatedContent(
                statusIcon, null, transition as Callback, null, "chatListTick", null,
                ChatListComposables.TickContent, composer, 1597440, 42
            )
            composer.end(false)
        }
        if (lastTimestamp == null) {
            composer.startReplaceGroup(-230599823)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-230599822)
            val time = TimeFormatting.formatTimestamp(lastTimestamp.toLong(), nowMs, TimeFormatting.currentFormat(composer))
            val timeStyle = (composer.consume(typographyLocal) as TextStyles).timeStyle
            TextComposables.Text(
                time, null, (composer.consume(themeColorsLocal) as ThemeColors).onSurfaceVariant, null, 0L, null,
                null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066
            )
            composer.end(false)
        }
        // Closes the status row. The next two end(true) calls close the trailing column and then
        // the outer row, leaving the box open for the menu.
        composer.end(true)
        ComposeUi.AnimatedVisibility(
            unreadCount > 0, null, ComposeHelpers.fadeIn(composer), ComposeHelpers.fadeOut(composer), null,
            ComposeUi.rememberComposableLambda(-37102833, UnreadBadgeLambda(conversation, 3.toByte()), composer),
            composer, 1572870
        )
        composer.end(true)
        composer.end(true)
        if (hasMenu) {
            composer.startReplaceGroup(-93830906)
            val expanded = menuExpanded.getValue() as Boolean
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateLambda(menuExpanded, 1.toByte())
                composer.updateRememberedValue(dismiss)
            }
            val onDismissMenu = dismiss as Action
            val menuItems = ComposeUi.rememberComposableLambda(
                493774886,
                MenuItemsLambda(menuExpanded, showDeleteDialog, 1.toByte()),
                composer
            )
            MenuComposables.DropdownMenu(expanded, onDismissMenu, null, null, null, null, 0L, 0.0f, menuItems, composer, 48, 2044)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-93010212)
            composer.end(false)
        }
        // Closes the outer box. The delete dialog is composed outside the row's layout node.
        composer.end(true)
        if (showDeleteDialog.getValue() as Boolean) {
            composer.startReplaceGroup(-42626806)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateLambda(showDeleteDialog, 2.toByte())
                composer.updateRememberedValue(dismiss)
            }
            val onDismissDialog = dismiss as Action
            val confirmButton = ComposeUi.rememberComposableLambda(
                -1230223053,
                DeleteConfirmLambda(currentOnDelete, conversation, showDeleteDialog, 0.toByte()),
                composer
            )
            val dismissButton = ComposeUi.rememberComposableLambda(
                1696283633,
                DialogDismissButtonLambda(showDeleteDialog, 1.toByte()),
                composer
            )
            // The same text lambda serves title and body, selected by its first argument. The
            // nearby row gets its own wording.
            val dialogTitle = ComposeUi.rememberComposableLambda(327823023, DeleteDialogTextLambda(0.toByte(), isNearbyKey), composer)
            val dialogText = ComposeUi.rememberComposableLambda(-356407282, DeleteDialogTextLambda(1.toByte(), isNearbyKey), composer)
            MaterialOps.AlertDialog(
                onDismissDialog, confirmButton, null, dismissButton, null, dialogTitle, dialogText, null,
                0L, 0L, 0L, 0L, null, composer, 1772598, 16276
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-41373662)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ChatListItemRestart(
            conversation, nowMs, onOpen, currentModifier, currentOnDelete, currentIsNearby, changed, defaults
        )
    }
}

fun SkeletonRow(progress: Float, composer: Composer, changed: Int) {
    composer.startRestartGroup(-318326727)
    val dirty = (if (composer.changed(progress)) 4 else 2) or changed
    // The slot for progress is compared with changed, so a new shimmer value recomposes the row.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // Alpha follows progress linearly. Progress 0 gives 0.04 and progress 1 gives 0.16.
        val placeholderColor = ColorOps.copyWithAlpha(
            0.12f * progress + 0.04f,
            (composer.consume(ThemeColorLocals.LocalThemeColors) as ThemeColors).surfaceVariant
        )
        val emptyModifier = EmptyModifier.INSTANCE
        val rowModifier = ComposeUi.padding(Sizes.fillMaxWidth(emptyModifier, 1.0f), 16.0f, 10.0f)
        val centerVertically = ComposeConstants.CenterVertically
        val rowPolicy = RowLayouts.rowMeasurePolicy(MaterialOps.ArrangementStart, centerVertically, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = SharedUtils.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeConstants.SetMeasurePolicy
        Updater.set(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = ComposeConstants.SetLocalMap
        Updater.set(setLocalMap, composer, localMap)
        val setKeyHash = ComposeConstants.SetCompositeKeyHash
        Updater.set(setKeyHash, composer, keyHash)
        Updater.updateKeyHash(composer)
        val setModifier = ComposeConstants.SetModifier
        Updater.set(setModifier, composer, materialized)
        // Avatar circle
        val avatarModifier = Clipping.clip(Sizes.size(emptyModifier, 52.0f), Shapes.CIRCLE)
        val rectangle = UiHelpers.RectangleShape
        BoxOps.Box(ComposeHelpers.background(avatarModifier, placeholderColor, rectangle), composer, 0)
        Spacers.Spacer(composer, Sizes.width(emptyModifier, 12.0f))
        val weightModifier = LayoutWeightElement(1.0f, true)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(MaterialOps.ArrangementTop, ComposeConstants.AlignStart, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnMaterialized = SharedUtils.materializeModifier(composer, weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, columnPolicy)
        Updater.set(setLocalMap, composer, columnLocalMap)
        SharedHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, columnMaterialized)
        // Name line
        BoxOps.Box(
            ComposeHelpers.background(
                Clipping.clip(Sizes.height(Sizes.fillMaxWidth(emptyModifier, 0.45f), 14.0f), Shapes.rounded(4.0f)),
                placeholderColor,
                rectangle
            ),
            composer,
            0
        )
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 8.0f))
        // Preview line
        BoxOps.Box(
            ComposeHelpers.background(
                Clipping.clip(Sizes.height(Sizes.fillMaxWidth(emptyModifier, 0.75f), 12.0f), Shapes.rounded(4.0f)),
                placeholderColor,
                rectangle
            ),
            composer,
            0
        )
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = SkeletonRowRestart(progress, changed)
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

fun ChatListAvatar(conversation: ConversationRow, isNearby: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1641783258)
    // Bit 8 in slot 0 asks for instance comparison of the conversation instead of equals.
    var dirty: Int = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) composer.changed(conversation) else composer.changedInstance(conversation)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(isNearby)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Channel takes priority over group. Rows that are neither get a contact avatar.
        if (conversation.isChannel) {
            composer.startReplaceGroup(722652237)
            UiOps.ChannelAvatar(52.0f, null, composer, 6)
            composer.end(false)
        } else if (conversation.isGroup) {
            composer.startReplaceGroup(722725707)
            GroupAvatars.GroupAvatar(
                conversation.peerId, conversation.key, conversation.groupImage, 52.0f,
                null, null, null, null, null, composer, 3072, 496
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(722857891)
            SharedUtils.ContactAvatar(
                conversation.peerId, conversation.title, conversation.key, 52.0f,
                null, null, null, null, null, isNearby, composer,
                ((dirty shl 24) and 0x70000000) or 0xc00, 496
            )
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ChatListAvatarRestart(conversation, isNearby, changed)
    }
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
 * Collects the direct-message keys of the first four sets, adds the last two sets and drops [excludedKey].
 */
fun collectDirectMessageKeys(
    firstKeys: Set<*>,
    secondKeys: Set<*>,
    thirdKeys: Set<*>,
    fourthKeys: Set<*>,
    extraKeys: Set<*>,
    moreKeys: Set<*>?,
    excludedKey: String
): LinkedHashSet<*> {
    val candidates: Iterable<*> = RuntimeOps.plusCollection(
        RuntimeOps.plusCollection(RuntimeOps.plusElements(firstKeys, secondKeys as Iterable<*>), thirdKeys as Iterable<*>),
        fourthKeys as Iterable<*>
    )
    // A HashSet, so the order of the direct keys from the first four sets is not kept.
    val directKeys = HashSet<Any?>()
    for (candidate in candidates) {
        // Every element must be a String, otherwise the cast throws.
        val key = candidate as String
        val isNearbyKey = key == "nearby"
        val directMessage = ConversationKind.DM
        // Classification is by exact key or case-sensitive prefix. "nearby", "m-public", "g-" and
        // "c-" are excluded, and everything else counts as a direct message.
        val kind = if (isNearbyKey) {
            ConversationKind.NEARBY
        } else if (key == "m-public") {
            ConversationKind.MESHTASTIC
        } else if (TextOps.startsWith(key, "g-", false)) {
            ConversationKind.GROUP
        } else if (TextOps.startsWith(key, "c-", false)) {
            ConversationKind.COMMONS
        } else {
            directMessage
        }
        if (kind == directMessage) {
            directKeys.add(candidate)
        }
    }
    // The extra sets are added without filtering. The excluded key is removed last, so it goes
    // even if an extra set contains it.
    return RuntimeOps.minusElement(
        RuntimeOps.plusElements(RuntimeOps.plusElements(directKeys, extraKeys as Iterable<*>), moreKeys as Iterable<*>?),
        excludedKey
    )
}

fun joinArguments(count: Int, text: String, words: List<*>): String? {
    // When the text is prefixed, the first word is skipped. count is the exclusive end and must
    // not exceed the words' size.
    val start = if (CommandChecks.isPrefixed(text)) 1 else 0
    // Nothing after the skipped word gives null, not an empty string.
    if (count <= start) {
        return null
    }
    return IterableOps.joinToString(words.subList(start, count), " ", null, null, null, 62)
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
