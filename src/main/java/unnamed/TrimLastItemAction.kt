/*
 * Scrolls a ListScroller to the last item as a hand-built suspend state machine. Mode 0 reads
 * items from a plain list, and any other mode reads them from a MessageTimestamp. If primaryKey is
 * set it animates the scroll, otherwise it jumps. Nothing happens when bufCapacity is false or
 * there are no items.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TrimLastItemAction(
    private val bufCapacity: Boolean,
    private val prefix: Any?,
    private val primaryKey: Boolean,
    private val bufOverflow: ListScroller,
    completion: Continuation<Any?>?,
    private val transform: Byte,
) : TypedContinuation(2, completion), BinaryFunction<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * The label is 0 on first entry, 1 after an animated scroll and 2 after a jump. On resumption,
     * 1 or 2 just returns Unit.
     */
    private var label: Byte = 0

    /**
     * Each invoke runs a fresh copy from create, so every run starts at label 0.
     */
    override fun invoke(t1: CoroutineScope, t2: Continuation<Unit>?): Any? =
        (create(t2, t1) as TrimLastItemAction).invokeSuspend(Unit)

    /**
     * The scope argument is ignored. Only the captured fields and the completion are carried over.
     */
    override fun create(completion: Continuation<*>?, value: Any?): TypedContinuation = TrimLastItemAction(
        bufCapacity,
        prefix,
        primaryKey,
        bufOverflow,
        completion as Continuation<Any?>?,
        transform,
    )

    override fun invokeSuspend(result: Any?): Any? {
        return when (transform) {
            0.toByte() -> {
                val list = this.prefix as List<NotesTypedApiInterface>
                when (label.toInt()) {
                    0 -> {
                        // An empty list or a false bufCapacity finishes at once without scrolling.
                        if (!bufCapacity || list.isEmpty()) return Unit
                        val index = list.size - 1
                        if (primaryKey) {
                            label = 1
                            // The label is set before the suspending call so resumption lands in
                            // the finished branch.
                            if (ListScroller.animateScrollTo(bufOverflow, index, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            label = 2
                            if (bufOverflow.scrollTo(index, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        Unit
                    }

                    1, 2 -> Unit
                    else -> null
                }
            }

            else -> {
                // Any transform other than 0 reads from the MessageTimestamp.
                val messageUpdate = this.prefix as MessageTimestamp
                when (label.toInt()) {
                    0 -> {
                        if (!bufCapacity || messageUpdate.items.isEmpty()) return Unit
                        // For example, three items give lastIndex 2.
                        val index = messageUpdate.items.lastIndex
                        if (primaryKey) {
                            label = 1
                            if (ListScroller.animateScrollTo(bufOverflow, index, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            label = 2
                            if (bufOverflow.scrollTo(index, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        Unit
                    }

                    1, 2 -> Unit
                    else -> null
                }
            }
        }
    }
}
