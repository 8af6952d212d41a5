/*
 * Runs one of two pointer gestures, chosen by kind, which only the constructors set. The counter
 * constructor (kind 0) counts repeated presses on the shared ClickCounter and hands the press to
 * mouse selection or to touch first- or subsequent-press handling. The inputNode constructor (kind
 * 1) waits for a type 3 or 4 pointer to move past touch slop before the long-press timeout, then
 * focuses the node, fires onSlopExceeded and consumes the rest of that pointer's gesture. Each
 * path applies !! to the fields its own constructor supplies.
 */
package unnamed

class PointerTrackJob private constructor(
    private val kind: Int,
    private val counter: ClickCounter?,
    private val mouseObserver: MouseSelectionObserver?,
    private val touchObserver: TouchSelectionObserver?,
    private val inputNode: FocusableInputNode?,
) {
    constructor(inputNode: FocusableInputNode) : this(1, null, null, null, inputNode)

    constructor(
        counter: ClickCounter,
        mouseObserver: MouseSelectionObserver,
        touchObserver: TouchSelectionObserver?,
    ) : this(0, counter, mouseObserver, touchObserver, null)

    suspend fun run(scope: PointerScope) {
        when (kind) {
            0 -> runTrack(scope)
            else -> runSeek(scope)
        }
    }

    private suspend fun runTrack(scope: PointerScope) {
        val tracker = counter!!
        val input = awaitDown(scope)
        @Suppress("UNCHECKED_CAST")
        val config = tracker.config as GestureConfig
        @Suppress("UNCHECKED_CAST")
        val prev = tracker.lastChange as PointerChange?
        val first = input.changes[0]

        // A press close in time and place to the previous one adds to the click count.
        if (prev != null && first.uptimeMillis - prev.uptimeMillis < config.doubleTapTimeout()) {
            // Slop comes from the previous press's pointer type. For example, a second press
            // inside doubleTapTimeout and within slop takes clicks from 1 to 2, while the same
            // press farther away resets it to 1.
            val slop = touchSlopFor(config, prev.type)
            val distance = offsetMinus(prev.position, first.position)
            if (offsetDistance(distance) < slop) {
                tracker.clicks++
            } else {
                tracker.clicks = 1
            }
        } else {
            tracker.clicks = 1
        }
        // The change is saved so that the next press is measured against this one.
        tracker.lastChange = first

        val precise = isPrecisePointer(input)
        // A precise pointer with a button in mask 0x21 and no consumed change goes to mouse
        // selection and stops. Other precise presses fall through and, failing the !precise test,
        // do nothing more.
        if (precise && (input.buttons and 0x21) != 0) {
            if (input.changes.none { it.isConsumed() }) {
                mouseSelection(scope, mouseObserver!!, tracker, input)
                return
            }
        }

        if (!precise) {
            val actionTrigger = touchObserver
            if (actionTrigger != null) {
                val clicks = tracker.clicks
                if (clicks == 1) {
                    touchFirstPress(scope, actionTrigger, input)
                } else {
                    touchSubsequentPress(scope, actionTrigger, input, clicks)
                }
            }
        }
    }

    private suspend fun runSeek(scope: PointerScope) {
        val options = inputNode!!
        val down = awaitFirstDown(scope, true, PointerPass.Initial)
        // Only pointer types 3 and 4 are handled here.
        if (down.type != 3 && down.type != 4) {
            return
        }
        val point = down.position
        // The position packs x's float bits in the high 32 bits and y's in the low 32, and
        // boundsSize packs an integer width and height the same way.
        val x = Float.fromBits((point shr 32).toInt())
        val y = Float.fromBits((point and 0xffff_ffffL).toInt())
        val size = scope.owner.boundsSize
        val inside = x >= 0f && x < (size shr 32).toInt() &&
            y >= 0f && y < (size and 0xffff_ffffL).toInt()
        // An unfocused node whose press landed outside its bounds listens on the Main pass,
        // otherwise on Initial.
        val pass = if (!options.focused && !inside) PointerPass.Main else PointerPass.Initial

        var event = scope.awaitEvent(pass)
        var found: PointerChange?
        while (true) {
            found = event.changes.firstOrNull {
                !it.isConsumed() && pointerIdEquals(it.id, down.id) && it.pressed
            }
            // Null ends the wait when the pointer lifted, was consumed or is gone, when the
            // long-press timeout has passed, or when the event has type 2. A move beyond touchSlop
            // breaks with found set, as when a move of 10 meets a slop of 8.
            if (found == null || found.uptimeMillis - down.uptimeMillis >= scope.viewConfig().longPressTimeout() ||
                event.type == 2
            ) {
                found = null
                break
            }
            if (offsetDistance(offsetMinus(found.position, down.position)) > scope.viewConfig().touchSlop()) {
                break
            }
            event = scope.awaitEvent(pass)
        }
        if (found == null) {
            return
        }
        if (!options.focused) requestFocus(options)
        options.onSlopExceeded.invoke()
        found.consume()

        // Consume the remaining changes of this pointer while it stays pressed.
        var rest = scope.awaitEvent(PointerPass.Initial)
        while (true) {
            val change = rest.changes.firstOrNull {
                !it.isConsumed() && pointerIdEquals(it.id, down.id) && it.pressed
            } ?: break
            change.consume()
            rest = scope.awaitEvent(PointerPass.Initial)
        }
    }
}
