/*
 * Moves one animated value among four thresholds, picked by the kind of state given. applyState
 * animates toward its state's threshold, while updateFromState snaps to the threshold of the state
 * last passed to applyState. Both record lastState, which the next animation receives as the
 * previous state.
 */
package unnamed

class ThresholdController(private var idleThreshold: Float, private var fastThreshold: Float, private var slowThreshold: Float, private var mediumThreshold: Float) {
	private var lastState: Disposer? = null
	private var pendingState: Disposer? = null
	private val flow = FloatSink(Dp(idleThreshold), LazyFactory.dpConverter)

	suspend fun applyState(state: Disposer) {
		val threshold = when (state) {
			is ThresholdState -> fastThreshold
			is SlowState -> slowThreshold
			is MediumState -> mediumThreshold
			else -> idleThreshold
		}
		// Remembered even when the threshold is already reached, so a later snap uses it.
		pendingState = state
		try {
			// Returning here still runs the finally block, so lastState is updated without any
			// animation.
			if (Dp.b(flow.valueState.value.value, threshold)) return
			ThresholdAnimations.animate(flow, threshold, lastState, state)
		} finally {
			lastState = state
		}
	}

	suspend fun updateFromState() {
		val state = pendingState
		// Before any applyState call, pendingState is null and the idle threshold is used.
		val threshold = when (state) {
			is ThresholdState -> fastThreshold
			is SlowState -> slowThreshold
			is MediumState -> mediumThreshold
			else -> idleThreshold
		}
		// This return sits outside the try, so unlike in applyState it leaves lastState unchanged.
		if (Dp.b(flow.valueState.value.value, threshold)) return
		try {
			flow.snapTo(Dp(threshold))
		} finally {
			lastState = pendingState
		}
	}
}
