/*
 * Runs one of three suspend bodies, chosen by the variant that each constructor fixes: variant 0
 * has a SmartSelector classify text, variant 1 animates up to the interpolator's value at
 * timestamp with a RemovalAction, and variant 2 looks up a selection range and applies it to a
 * text field. m builds a fresh instance through r and starts it with t(Unit). t is a state
 * machine: resumed false is the first entry, and true means the callee that suspended has resumed
 * this object with its result.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TextClassifierCoroutine : ona, ve4 {

    constructor(timestamp: Long, completion: Continuation<Any?>?, selector: SmartSelector, sequence: CharSequence) : super(2, completion) {
        this.variant = 0
        this.owner = selector
        this.input = sequence
        this.timestamp = timestamp
    }

    constructor(interpolator: Interpolator2, timestamp: Long, selection: Selection, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 1
        this.owner = interpolator
        this.timestamp = timestamp
        this.input = selection
    }

    constructor(selector: SmartSelector, sequence: CharSequence, timestamp: Long, holder: TextFieldHolder?, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 2
        this.owner = selector
        this.input = sequence
        this.timestamp = timestamp
        this.session = holder
    }

    /**
     * p2 becomes the continuation. For variants 0 and 1, p1 becomes the new instance's session;
     * for variant 2, p1 is only cast, and the holder is carried over from this instance's session.
     */
    override fun m(p1: Any?, p2: Any?): Any? = (when (variant.toInt()) {
        0 -> r(p2 as Continuation<Any?>, p1 as TextClassifier?)
        1 -> r(p2 as Continuation<Any?>, p1 as ClassifierSession?)
        else -> r(p2 as Continuation<Any?>, p1 as CoroutineScope?)
    } as TextClassifierCoroutine).t(Unit)

    /**
     * Only 0, 1 and 2 are set by the constructors; any value other than 0 or 1 takes the else
     * branches.
     */
    @JvmField
    val variant: Byte

    @JvmField
    val owner: Any?

    @JvmField
    val input: Any?

    @JvmField
    val timestamp: Long

    @JvmField
    var session: Any? = null

    /**
     * Set before calling the suspending callee, so that a later t call on this object skips the
     * call and only finishes the body.
     */
    @JvmField
    var resumed = false

    /**
     * Copies owner, input and timestamp into a new instance, so each invocation keeps its own
     * resumed flag.
     */
    override fun r(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> = when (variant.toInt()) {
        0 -> {
            TextClassifierCoroutine(this.timestamp, continuation, owner as SmartSelector, input as CharSequence)
                .also { it.session = value }
        }
        1 -> {
            TextClassifierCoroutine(owner as Interpolator2, this.timestamp, input as Selection, continuation)
                .also { it.session = value }
        }
        else -> {
            TextClassifierCoroutine(owner as SmartSelector, input as CharSequence, this.timestamp, session as TextFieldHolder?, continuation)
        }
    }

    override fun t(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                when (resumed) {
                    false -> {
                        q79.j(result)
                        val classifier = session as TextClassifier?
                        val selector = owner as SmartSelector
                        val text = input as CharSequence
                        // Must be set before the call, since the callee may resume this
                        // continuation before returning.
                        resumed = true
                        val outcome = selector.classify(text, timestamp, classifier, this)
                        if (outcome === suspended) return suspended
                    }
                    true -> {
                        q79.j(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val interpolator = owner as Interpolator2
                when (resumed) {
                    false -> {
                        q79.j(result)
                        val classifierSession = session as ClassifierSession?
                        val progress = interpolator.valueAt(timestamp)
                        val selection = input as Selection
                        resumed = true
                        val action = RemovalAction(selection, interpolator, classifierSession, 29)
                        // The animation's outcome is discarded; only suspension is checked.
                        if (AnimateHelper.animate(0.0f, progress, 0.0f, ViewModelProviderHelper.defaultSpec(0.0f, 0.0f, null, 7), action, this) === suspended) return suspended
                    }
                    true -> {
                        q79.j(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val text = input as CharSequence
                // Read on both entry and resumption, so session must hold a TextFieldHolder here,
                // even though the constructor accepts null.
                val state = (session as TextFieldHolder).state
                val outcome: Any?
                when (resumed) {
                    false -> {
                        q79.j(result)
                        val selector = owner as SmartSelector
                        resumed = true
                        outcome = selector.selectionRange(text, timestamp, this)
                        if (outcome === suspended) return suspended
                    }
                    true -> {
                        q79.j(result)
                        // On resumption, the range from selectionRange arrives as result.
                        outcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val range = outcome as RangeLong?
                if (range != null) {
                    val packed = range.packed
                    // Only move the selection if the text and selection are still the ones the lookup started from.
                    if (CharSequenceUtils.contentEquals(state.currentValue().text, text) && RangeLong.sameRange(state.currentValue().selection, timestamp)) {
                        // Skips setSelection when the found range already equals the current
                        // selection.
                        if (!RangeLong.sameRange(packed, state.currentValue().selection)) {
                            state.setSelection(packed)
                        }
                    }
                }
                // Unit is returned whether or not a range was found or applied.
                return Unit
            }
        }
    }
}
