/*
 * Tracks the offset, anchor map and selected and pending anchors of an anchored drag. animateTo
 * and animateToAnchor run a block through a mutex-guarded call, then select whichever anchor the
 * offset stopped within 0.5 of. computeTarget chooses the settle anchor from position and
 * velocity. Fields are typed Any and cast at each use.
 */
package unnamed

import kotlin.math.abs

/**
 * Offset, anchors and selected anchor of an anchored drag; drags run under [mutex].
 */
@Suppress("UNCHECKED_CAST")
class ScrollSnapState {
    val snapConfig: Any
    val velocityThreshold: Any
    val animationSpec: Any
    val canSnapTo: Any
    val mutex: Any
    val draggableState: Any
    val selectedAnchorState: Any
    val targetState: Any
    val offsetTracker: Any
    val velocityTracker: Any
    val pendingAnchorState: Any
    val anchorsState: Any
    val dragScope: Any

    constructor(
        initialValue: AnchorValue,
        snapConfig: si2<*, *>,
        velocityThreshold: fe4<*>,
        animationSpec: wk7<*>,
        canSnapTo: he4<*, *>,
    ) {
        this.snapConfig = snapConfig
        this.velocityThreshold = velocityThreshold
        this.animationSpec = animationSpec
        this.canSnapTo = canSnapTo
        mutex = tc5()
        draggableState = qc5(this)
        selectedAnchorState = vr8.p(initialValue)
        targetState = f8a.b(kg(this, 0))
        f8a.b(kg(this, 1))
        // NaN marks the offset as unset: offset throws on it and clampToAnchors treats it as 0.
        offsetTracker = c38(Float.NaN)
        l10(0)
        y03(y7a.h().g())
        velocityTracker = c38(0.0f)
        pendingAnchorState = vr8.p(null)
        anchorsState = vr8.p(eh6<Any?>(vo3.s))
        dragScope = pg(this)
    }

    // Second construction path: every field holds a lazily created component.
    constructor(graph: ComponentGraph, module: ComponentModule, root: ComponentRoot) {
        // Unlike the others, snapConfig takes root directly; each remaining field gets its own
        // ComponentProvider, with distinct indices 0 to 11.
        snapConfig = root
        velocityThreshold = id3.a(ComponentProvider(graph, module, this, 1))
        animationSpec = id3.a(ComponentProvider(graph, module, this, 2))
        canSnapTo = id3.a(ComponentProvider(graph, module, this, 7))
        mutex = id3.a(ComponentProvider(graph, module, this, 8))
        draggableState = id3.a(ComponentProvider(graph, module, this, 6))
        selectedAnchorState = id3.a(ComponentProvider(graph, module, this, 9))
        pendingAnchorState = id3.a(ComponentProvider(graph, module, this, 5))
        anchorsState = id3.a(ComponentProvider(graph, module, this, 11))
        targetState = id3.a(ComponentProvider(graph, module, this, 10))
        offsetTracker = id3.a(ComponentProvider(graph, module, this, 4))
        velocityTracker = id3.a(ComponentProvider(graph, module, this, 3))
        dragScope = id3.a(ComponentProvider(graph, module, this, 0))
    }

    /**
     * Runs [block] under the mutex with the given priority, then selects the closest anchor
     * if the offset ended up on it.
     */
    suspend fun animateTo(priority: tg7, block: qg) {
        val confirm = canSnapTo as he4<Any?, Any?>
        val offsetState = offsetTracker as c38
        // The finally block runs even when the block throws or is cancelled, so the selected
        // anchor still follows wherever the offset stopped.
        try {
            ec3.t(s41(priority, mutex as tc5, mg(this, block, null, 0), null, 1))
        } finally {
            // Settle on the closest anchor when the offset is within 0.5 of it
            val closest = anchors.a(offsetState.g())
            // Example: offset 99.7 and anchor position 100 differ by 0.3, so that anchor becomes
            // selected if canSnapTo accepts it; at 99.4 the gap of 0.6 changes nothing.
            if (closest != null && abs(offsetState.g() - anchors.d(closest)) <= 0.5f && confirm.b(closest) as Boolean) setSelectedAnchor(closest)
        }
    }

    /**
     * Drags towards [target] if it is one of the anchors, otherwise selects it right away.
     */
    suspend fun animateToAnchor(target: Any?, priority: tg7, block: ye4) {
        val confirm = canSnapTo as he4<Any?, Any?>
        val offsetState = offsetTracker as c38
        // in checks the anchor map's keys; a target not among them is selected at once, with no
        // mutex or drag.
        if (target in anchors.a) {
            try {
                ec3.t(s41(priority, mutex as tc5, og(this, target, block, null, 0), null, 1))
            } finally {
                // Cleared in finally so no pending anchor remains once the drag ends, normally or
                // by exception.
                setPendingAnchor(null)
                val closest = anchors.a(offsetState.g())
                if (closest != null && abs(offsetState.g() - anchors.d(closest)) <= 0.5f && confirm.b(closest) as Boolean) setSelectedAnchor(closest)
            }
        } else setSelectedAnchor(target)
    }

    /**
     * Picks the anchor to settle on for the given position and velocity.
     */
    fun computeTarget(position: Float, velocity: Float, currentValue: Any?): Any? {
        val threshold = snapConfig as si2<Any?, Any?>
        val currentAnchors = anchors
        // If this is NaN or equals position, the checks below are skipped and currentValue is
        // returned unchanged.
        val currentAnchorPosition = currentAnchors.d(currentValue)
        val velocityThresholdPx = ((velocityThreshold as fe4<*>).a() as Number).toFloat()
        // Past the velocity threshold the next anchor in the drag direction wins,
        // otherwise the positional threshold decides.
        if (currentAnchorPosition != position && !currentAnchorPosition.isNaN()) {
            if (currentAnchorPosition < position) {
                // Example: with a threshold of 500, velocity 800 toward larger positions returns
                // at once, however little distance was covered; the !! throws if the lookup yields
                // null.
                if (velocity >= velocityThresholdPx) {
                    return currentAnchors.b(position, true)!!
                }
                val upper = currentAnchors.b(position, true)!!
                // Example: current anchor at 0, upper at 100 and the positional threshold
                // returning 50 for a distance of 100: position 60 reaches 50 and returns upper,
                // while position 40 falls through.
                if (!(position < abs(abs((threshold.b(abs(currentAnchors.d(upper) - currentAnchorPosition)) as Number).toFloat()) + currentAnchorPosition))) {
                    return upper
                }
            } else {
                // The backward check compares against the negated threshold, so velocity -600
                // passes a 500 threshold and -400 does not.
                if (velocity <= -velocityThresholdPx) {
                    return currentAnchors.b(position, false)!!
                }
                val lower = currentAnchors.b(position, false)!!
                val distance = abs(currentAnchorPosition - abs((threshold.b(abs(currentAnchorPosition - currentAnchors.d(lower))) as Number).toFloat()))
                // Example: current at 100, lower at 0 and threshold 50 give distance 50; position
                // 40 is not above 50, so lower is returned. Negative positions compare their
                // magnitude instead.
                if (if (position < 0.0f) !(abs(position) < distance) else !(position > distance)) {
                    return lower
                }
            }
        }
        return currentValue
    }

    val anchors: eh6<Any?>
        get() = (anchorsState as g38<Any?>).value as eh6<Any?>

    fun clampToAnchors(delta: Float): Float {
        val offsetState = offsetTracker as c38
        val newValue: Float = (if (offsetState.g().isNaN()) 0f else offsetState.g()) + delta
        val min: Float = anchors.c()
        // An empty anchor map gives NaN here instead of throwing.
        val max: Float = anchors.a.values.maxOrNull() ?: Float.NaN
        return vr8.g(newValue, min, max)
    }

    /**
     * The current offset; throws if it has not been set yet.
     */
    val offset: Float
        get() =
            (offsetTracker as c38).takeIf { !it.g().isNaN() }?.g()
                ?: error(
                    "The offset was read before being initialized. " +
                        "Did you access the offset in a phase before layout, like effects or composition?")

    fun setSelectedAnchor(newValue: Any?) {
        (selectedAnchorState as g38<Any?>).value = newValue
    }

    fun setPendingAnchor(newValue: Any?) {
        (pendingAnchorState as g38<Any?>).value = newValue
    }
}
