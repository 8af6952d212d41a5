/*
 * Drives scrolling and flinging along one orientation and shares each delta with a nested-scroll
 * parent. fling sets isScrolling for one scroll pass and returns the velocity left in a shared
 * holder. performFling trims velocity to the orientation's axis and sends it through the
 * interceptor when one exists and canFling holds. consumeScroll splits a delta into a parent
 * pre-scroll share, this node's scroll and a parent post-scroll share, applying reverseDirection
 * on the way in and back out.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2

class RetryPolicy4(
    var nestedScrollDispatcher: ScrollableTarget,
    var scrollPriority: FlingInterceptor?,
    var flingBehavior: FlingBehavior?,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var parentNestedScrollNode: NestedScrollDispatcher,
    val overscrollScope: ScrollableNode,
    val velocityTracker: VelocityTracker
) {
    var isScrolling: Boolean = false

    var scrollSource: Byte = 1

    var isScrollingSpec: ScrollByScope = ScrollDefaults.noOpScope

    val nestedScrollConnection: ScrollConnection = ScrollConnection(this)

    val onDragStopped: GestureHandler = GestureHandler(this, 2.toByte())

    suspend fun fling(initialVelocity: Long): PxVelocity {
        // The fling pass writes the leftover velocity here; fling returns the final value, or
        // initialVelocity if the pass never writes it.
        val remaining = VelocityRef()
        remaining.value = initialVelocity
        isScrolling = true
        try {
            performScroll(MutationPriority.Default, FlingPassTask(this, remaining, initialVelocity, null))
        } finally {
            // Reset in finally, so isScrolling clears even when the pass throws or is cancelled.
            isScrolling = false
        }
        return PxVelocity(remaining.value)
    }

    suspend fun performFling(velocity: PxVelocity, skipForFlingBehavior: Boolean) {
        // With skipForFlingBehavior set, any non-null flingBehavior makes this return without
        // flinging; the is check is false for null.
        if (skipForFlingBehavior && flingBehavior is FlingBehavior) return

        // Only the component along the scroll orientation is flung.
        val available = if (orientation == Orientation.Horizontal) velocity.copy(y = 0f) else velocity.copy(x = 0f)
        val onFling = FlingStepTask(this, null)
        val interceptor = scrollPriority
        // The interceptor is used only when canFling is true; otherwise the fling step runs
        // directly even if an interceptor is set.
        if (interceptor != null && canFling()) {
            interceptor.fling(available, onFling)
        } else {
            onFling(available)
        }
    }

    fun canFling(): Boolean {
        // A null interceptor counts as inactive, so only the dispatcher's forward or backward
        // check can make this true.
        return this.nestedScrollDispatcher.canScrollForward() || this.nestedScrollDispatcher.canScrollBackward() || this.scrollPriority?.isActive() == true
    }
    fun applyReverseOffset(offset: PxOffset): PxOffset {
        // Negates both components, e.g. (3, -2) becomes (-3, 2).
        return if (this.reverseDirection) offset * -1.0f else offset
    }

    fun applyReverseFloat(value: Float): Float {
        return if (!reverseDirection) value else value * -1.0f
    }

    fun consumeScroll(
        scrollScope: ScrollByScope,
        initialDelta: PxOffset,
        nestedScrollSource: Int
    ): PxOffset {
        // The nested-scroll parent gets the first share of the delta.
        val preConsumed = parentNestedScrollNode.attachedNode?.parentNode()
            ?.preScroll(nestedScrollSource, initialDelta) ?: PxOffset(0L)
        // The parent's pre-scroll share is removed before this node scrolls; with no attached
        // parent that share is zero.
        val remaining = initialDelta - preConsumed
        val axisDelta = if (orientation == Orientation.Horizontal) remaining.copy(y = 0f) else remaining.copy(x = 0f)
        // The axis delta is reversed before scrollBy and the result reversed back, so consumed is
        // in the caller's direction; e.g. with reverseDirection, y = 10 scrolls by -10, and a
        // return of -10 gives consumed y = 10.
        val consumed = applyReverseOffset(toOffset(scrollScope.scrollBy(axisValue(applyReverseOffset(axisDelta)))))

        val node = overscrollScope
        if (node.isAttached) {
            // Notifies the view's scroll listeners; failures are ignored.
            val viewTreeObserver = (requireHostView(node) as HostView).viewTreeObserver
            try {
                val method = HostView.scrollChangedMethod
                    ?: viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged").also {
                        it.isAccessible = true
                        HostView.scrollChangedMethod = it
                    }
                method.invoke(viewTreeObserver)
            } catch (e: Exception) {
            }
        }

        // The parent then gets what is left after this scroll.
        val leftover = remaining - consumed
        val postConsumed = parentNestedScrollNode.attachedNode?.parentNode()
            ?.postScroll(nestedScrollSource, consumed, leftover) ?: PxOffset(0L)
        // The total is the sum of the three shares, e.g. parent pre 2, own 5 and parent post 3 out
        // of a delta of 12 give 10.
        return preConsumed + consumed + postConsumed
    }

    suspend fun performScroll(priority: MutationPriority, block: suspend ScrollByScope.() -> Unit) {
        nestedScrollDispatcher.scroll(priority, ScrollBlockTask(this, block, null, 18))
    }

    fun axisValue(offset: PxOffset): Float {
        return if (orientation == Orientation.Horizontal) offset.x else offset.y
    }

    fun toOffset(value: Float): PxOffset {
        if (value == 0.0f) {
            return PxOffset(0L)
        }
        // Horizontal packs the value's bits into the high 32 bits and 0f into the low 32; vertical
        // does the reverse.
        if (orientation == Orientation.Horizontal) {
            return PxOffset((value.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL))
        }
        val zeroBits = 0.0f.toRawBits().toLong()
        return PxOffset((value.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32))
    }

    // Returns the component along the orientation only when that axis dominates the offset.
    fun dominantAxisValue(offset: PxOffset): Float {
        val y = offset.y
        val x = offset.x
        // atan2 of the absolute values lies between 0 and π/2, and at about |y| >= |x| it reaches
        // π/4; e.g. (3, 4) gives about 0.93 rad, so a vertical node gets 4 and a horizontal node
        // gets 0.
        val angle = atan2(abs(y), abs(x))
        if (angle >= PI / 4) {
            return if (orientation == Orientation.Vertical) y else 0.0f
        }
        return if (orientation == Orientation.Horizontal) x else 0.0f
    }
}
