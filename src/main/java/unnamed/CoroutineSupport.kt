/*
 * Helper extensions for SQL text building and statement execution, text span derivation, view-tree
 * lookup and suspend pointer-gesture handling for text selection. The gesture handlers all run on
 * a Sink and share one shape. They call the callback's start method, then follow the pointer with
 * GestureSupport.trackDrag. On success they consume any new up changes in node.currentEvent so
 * later handlers skip them, and finish with stop. Otherwise they finish with cancel. Two of them
 * also report a CancellationException as a cancel and rethrow it so cancellation still propagates.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import androidx.sqlite.SQLiteConnection
import app.valtalio.knit.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Writes count question marks joined by commas with no trailing comma, so 3 gives "?,?,?"; a count
 * of zero or less appends nothing.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) builder.append(",")
    }
}

// Keeps reading events until every change in one event is a fresh press.
suspend fun Sink.awaitIdle(): GestureEvent {
    var event: GestureEvent
    do {
        event = awaitEvent(EventPass.Main)
    } while (!event.changes.all { PointerChanges.isNewDown(it) })
    return event
}

suspend fun RequestClient.runInTransaction(block: TouchPointerHandler, listener: CancelableCallback) {
    // Throws ClassCastException when the receiver is not a RequestClientNode; a fresh ClickCounter
    // per call means click counts are not shared between calls.
    val node = this as RequestClientNode
    val settings = GestureSupport.requireHost(node).gestureSettings
    val counter = ClickCounter()
    counter.settings = settings
    GestureScopes.eachGesture(this, SelectionGestureBlock(counter, block, listener, null))
}

suspend fun StatementRunner.execSql(sql: String) {
    usePrepared(sql, StepBlock(2, null, 13.toByte()))
}

fun SQLiteConnection.execSql(sql: String) {
    // use closes the prepared statement even when step throws; only the first step runs and its
    // result is ignored.
    prepare(sql).use { it.step() }
}

/**
 * Non-empty rawContent wins outright; otherwise a non-collapsed range yields one underlined span,
 * and a null receiver or collapsed range yields an empty list.
 */
fun RangeLong?.toSpans(rawContent: ActionList?): List<StyledRange> {
    if (rawContent != null && rawContent.count != 0) {
        return rawContent.items().toList()
    }
    if (this != null) {
        val range = this.packed
        if (!RangeLong.isCollapsed(range)) {
            val style = TextSpanStyle(textDecoration = TextDecor.Underline)
            return listOf(StyledRange(RangeLong.start(range), RangeLong.end(range), style))
        }
    }
    return emptyList()
}

fun View.findSavedStateOwner(): SavedStateOwner? {
    var v: View? = this
    // Walks up through ViewParents.treeParent and returns the first ancestor-or-self tag that is a
    // SavedStateOwner, ending when the parent is null or not a View.
    while (v != null) {
        (v.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner)?.let { return it }
        val parent: ViewParent? = ViewParents.treeParent(v)
        v = parent as? View
    }
    return null
}

fun Editor.createSelectionRange(): IntervalQuery? {
    // A missing selectionMark yields null; otherwise the range runs from the mark's snapshot to
    // the current buffer length.
    val mark = selectionMark ?: return null
    return IntervalQuery(mark.snapshot(), buffer.length)
}

// UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
fun Byte.isNotUtf8Continuation(): Boolean {
    return this > -65
}

suspend fun Sink.processItem(
    observer: TouchPointerHandler,
    counter: ClickCounter,
    xmlNode: GestureEvent
) {
    val none = Adjustments.none
    val downChange = xmlNode.changes[0]

    // Bit 0 of keyboardModifiers selects the extend path; only the first change of the event is
    // used, and a false from onExtend or onStart returns before the try, so onDragDone is not
    // called then.
    if ((xmlNode.keyboardModifiers and 1) != 0) {
        if (!observer.onExtend(downChange.position)) return
        try {
            // Only the extend path consumes the down change before tracking the drag.
            downChange.consume()
            val shouldConsumeUp = GestureSupport.trackDrag(this, downChange.id, ExtendDragCallback(observer, 3.toByte()))
            if (shouldConsumeUp) {
                for (change in node.currentEvent.changes) {
                    if (PointerChanges.isNewUp(change)) change.consume()
                }
            }
        } finally {
            observer.onDragDone()
        }
    } else {
        val clicks = counter.clicks
        // One click selects with no adjustment, two by word, and any other count, including 0 or
        // 4, by paragraph.
        val gesture = when (clicks) {
            1 -> none
            2 -> Adjustments.word
            else -> Adjustments.paragraph
        }

        if (!observer.onStart(downChange.position, gesture, clicks)) return

        try {
            val dragConsumed = Ref.BooleanRef()
            // Starts true for word or paragraph selection and false for a single click; the ref is
            // handed to SelectionDragCallback, so its value after trackDrag decides whether up
            // changes get consumed.
            dragConsumed.element = gesture != none
            val dragCallback = SelectionDragCallback(observer, gesture, dragConsumed, 8.toByte())
            val shouldConsumeUp = GestureSupport.trackDrag(this, downChange.id, dragCallback)
            if (shouldConsumeUp && dragConsumed.element) {
                for (change in node.currentEvent.changes) {
                    if (PointerChanges.isNewUp(change)) change.consume()
                }
            }
        } finally {
            observer.onDragDone()
        }
    }
}

fun ConversationStore.replaceText(text: String) {
    val transaction = beginEdit()
    val oldText = transaction.buffer
    try {
        transaction.replace(text, 0, oldText.length)
        // The cursor goes to the length read before the replace, not the length of the new text;
        // endEdit runs even if replace or commit throws.
        transaction.setCursor(oldText.length)
        commit(transaction)
    } finally {
        endEdit()
    }
}

suspend fun Sink.dispatchLoop(
    callback: CancelableCallback,
    xmlNode: GestureEvent
) {
    try {
        val firstDown = xmlNode.changes.first()
        // A null hold result returns at once, before onStart, so the callback sees neither start
        // nor cancel.
        val longPress = GestureSupport.awaitHold(this, firstDown.id) ?: return
        val position = longPress.position
        val slop = GestureSupport.touchSlop(gestureConfig(), firstDown.type)
        // The hold must land strictly within touch slop of the down position; a distance equal to
        // slop, or a NaN distance, aborts without callbacks.
        if (!(Offsets.distance(Offsets.minus(firstDown.position, position)) < slop)) return

        callback.onStart(position, TouchAdjustment)
        val ok = GestureSupport.trackDrag(this, longPress.id, TouchDragCallback(callback, 10.toByte()))
        if (ok) {
            for (change in node.currentEvent.changes) {
                if (PointerChanges.isNewUp(change)) change.consume()
            }
            callback.onStop()
        } else {
            callback.onCancel()
        }
    } catch (e: CancellationException) {
        callback.onCancel()
        throw e
    }
}

suspend fun Sink.handleGesture(
    callback: CancelableCallback,
    xmlNode: GestureEvent,
    capture: Int
) {
    try {
        val change = xmlNode.changes.first()
        val pointerId = change.id
        // capture 3 or more starts a paragraph selection, while 2 or less starts a word selection.
        callback.onStart(change.position, if (capture > 2) Adjustments.paragraph else Adjustments.word)

        val dragStart = Ref.LongRef()
        // Packed "unspecified" position until a drag is seen.
        dragStart.element = 9205357640488583168L
        val timeout = gestureConfig().holdTimeout()
        // A null result from the timed wait is treated as Timeout, which skips onDrag and goes
        // straight to drag tracking; a non-DownResult value throws ClassCastException.
        val result = awaitWithTimeout(timeout, DownTimeoutBlock(pointerId, dragStart, null)) as DownResult?
            ?: DownResult.Timeout

        if (result == DownResult.Cancel) {
            callback.onCancel()
            return
        }
        if (result == DownResult.Up) {
            callback.onStop()
            return
        }
        if (result == DownResult.Drag) {
            // dragStart holds whatever position DownTimeoutBlock stored through the shared ref.
            callback.onDrag(dragStart.element)
        }

        val finished = GestureSupport.trackDrag(this, pointerId, HoldDragCallback(callback, 1.toByte()))
        if (finished) {
            for (other in node.currentEvent.changes) {
                if (PointerChanges.isNewUp(other)) other.consume()
            }
            callback.onStop()
        } else {
            callback.onCancel()
        }
    } catch (e: CancellationException) {
        callback.onCancel()
        throw e
    }
}

// Runs the block directly when the handle's element is already in the context.
suspend fun awaitOrInvoke(
    ch: CoroutineScope,
    he: SuspendBlock
): Any? {
    // Nested calls for the same scope find the element already present and run the block in place
    // instead of stacking another withContext.
    val key = HandleKey(ch)
    if (coroutineContext[key] != null) {
        return he.run()
    }
    return withContext(HandleElement(key), ContextBlock(ch, he, null, 7.toByte()))
}
