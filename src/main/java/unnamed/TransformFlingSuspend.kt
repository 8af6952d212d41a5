/*
 * Two pointer-input handlers. The first waits for a press, stores the selection layout's root
 * position as the drag origin, starts dragging the start or end handle, waits for that pointer's
 * release and then calls onStop. The second runs gestures while its context is ongoing. Each
 * gesture is picked from the first event where panOf, zoomOf or scaleOf returns non-null. It emits
 * a start event, emits deltas of that one kind until the same helper returns null, and then emits
 * a stop event, even when an exception escapes.
 */
package unnamed

class TransformFlingSuspend(
    val target: HandleDragTarget,
    val onStop: DragStopCallback,
) : suspend (PointerAwaitScope) -> Unit {
    override suspend operator fun invoke(pointerScope: PointerAwaitScope) {
        val down = pointerScope.awaitFirstDown()
        // A manager of any other type fails here with a ClassCastException before any drag state
        // changes.
        val manager = target.manager as SelectionController
        val coordinates = manager.layoutCoordinatesOrNull()
        // 9205357640488583168L is the packed "unspecified" offset
        val origin = if (coordinates != null) coordinates.toRoot(0L) else 9205357640488583168L
        manager.dragOrigin.value = PackedOffset(origin)
        val isStart = target.isStartHandle
        manager.startDrag(
            if (isStart) SelectionHandle.SelectionStart else SelectionHandle.SelectionEnd,
            SelectionGeometry.anchorOf(manager.handlePosition(isStart)),
        )
        // Wait until the pointer that went down is no longer pressed.
        waitForRelease@ while (true) {
            val changes = pointerScope.awaitPointerEvent(PointerPass.Main).changes
            for (index in 0 until changes.size) {
                val change = changes[index]
                // A pointer that is missing from the event, or is no longer pressed, lets the scan
                // finish, so either case ends the wait.
                if (change.id == down.id && change.pressed) continue@waitForRelease
            }
            break
        }
        // This is reached only after a normal release; if awaitPointerEvent throws, onStop is not
        // called.
        onStop.onStop()
    }
}

class TransformFlingSuspend2(
    val scope: CoroutineContext,
    val config: ListChangeListener,
    val channel: FloatUtils,
) : suspend (PointerAwaitScope) -> Unit {
    override suspend operator fun invoke(pointerScope: PointerAwaitScope) {
        while (ScopeChecks.isOngoing(scope)) {
            try {
                var event: PointerEventData
                var zoomOffset: PackedOffset?
                var panOffset: PackedOffset?
                var scaleDelta: Float?
                do {
                    event = pointerScope.awaitPointerEvent(PointerPass.Main)
                    zoomOffset = CoroutineCollections.panOf(pointerScope, event, config)
                    panOffset = CoroutineCollections.zoomOf(event)
                    scaleDelta = CoroutineCollections.scaleOf(event)
                } while (zoomOffset == null && panOffset == null && scaleDelta == null)

                // When several helpers return values for the same event, this order decides the
                // gesture kind. Later events only query that same helper.
                if (zoomOffset != null) {
                    var zoom = zoomOffset.packedValue
                    channel.emit(TransformStartEvent)
                    while (true) {
                        // The y component of the packed offset drives an exponential zoom factor.
                        val factor = Math.pow(
                            2.0,
                            (Float.fromBits((zoom and 0xffffffffL).toInt()) / 545.0f).toDouble(),
                        ).toFloat()
                        channel.emit(TransformDeltaEvent(centroidOf(event), factor, 0L, 0.0f))
                        event = pointerScope.awaitPointerEvent(PointerPass.Main)
                        // The event whose helper result is null ends the gesture and produces no
                        // delta.
                        zoom = CoroutineCollections.panOf(pointerScope, event, config)?.packedValue ?: break
                    }
                } else if (panOffset != null) {
                    var pan = panOffset.packedValue
                    channel.emit(TransformStartEvent)
                    while (true) {
                        channel.emit(TransformDeltaEvent(centroidOf(event), 1.0f, pan, 0.0f))
                        event = pointerScope.awaitPointerEvent(PointerPass.Main)
                        pan = CoroutineCollections.zoomOf(event)?.packedValue ?: break
                    }
                } else {
                    // The throw is never reached, because the do-while exits only once one of the
                    // three values is non-null.
                    var scale = scaleDelta
                        ?: throw IllegalStateException("One of zoomOffset, panOffset and scaleDelta must be non-null")
                    channel.emit(TransformStartEvent)
                    while (true) {
                        channel.emit(TransformDeltaEvent(centroidOf(event), scale, 0L, 0.0f))
                        event = pointerScope.awaitPointerEvent(PointerPass.Main)
                        scale = CoroutineCollections.scaleOf(event) ?: break
                    }
                }
            } catch (e: Throwable) {
                // Rethrowing after the stop event still ends the handler, while collectors see the
                // gesture closed.
                channel.emit(TransformStopEvent)
                throw e
            }
            channel.emit(TransformStopEvent)
        }
    }

    // Average position of all pointers in the event, or the unspecified offset when there are none.
    private fun centroidOf(event: PointerEventData): Long {
        val changes = event.changes
        var sum = 0L
        var count = 0
        for (index in 0 until changes.size) {
            sum = PackedOffset.add(sum, changes[index].position)
            count++
        }
        // Example: pointers at (10,0) and (30,20) sum to (40,20), and dividing by 2 gives (20,10).
        return if (count == 0) 9205357640488583168L else PackedOffset.divide(count, sum)
    }
}
