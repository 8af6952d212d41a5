/*
 * Maps seek requests onto the clamped range of an AbstractSeekableSource while clamping is
 * enabled, and otherwise reports zero.
 */
package unnamed

/** Forwards leftover deltas and velocity to [AbstractSeekableSource] while [clamping] is set. */
class ClampedSeekSource(
    val source: AbstractSeekableSource,
    var clamping: Boolean,
) : DefaultSourceOps {

    override fun zeroLongPair(pivotPx: Int, targetMs: Long, fallbackMs: Long): Long {
        // When clamping is on and the state is not empty, fallbackMs is converted to source units,
        // clamped, dispatched through the state, clamped again and converted back; in every other
        // case the result is 0.
        val clampedTarget = if (clamping && !source.state.isEmpty) {
            source.fromSourceUnits(source.clampPosition(source.state.dispatch(
                source.clampPosition(source.toSourceUnits(fallbackMs)),
            )))
        } else {
            0L
        }
        return clampedTarget
    }

    override suspend fun emptyRangeResult(targetMs: Long, seekGen: Long): PxVelocity {
        var skipped = 0L
        // Without clamping the skipped amount stays 0. With clamping it is seekGen minus the
        // readable end, and that end stays 0 when the source is exhausted.
        if (clamping) {
            var readableEnd = 0L
            if (!source.exhausted) {
                readableEnd = source.seekSuspending(seekGen).packedValue
            }
            skipped = PxVelocity.minus(seekGen, readableEnd)
        }
        return PxVelocity(skipped)
    }
}
