/*
 * Animates the sheet from its current offset to the offset the anchor table gives for delta,
 * passing each value and velocity that runFloatAnimation reports to the dragger.
 */
package unnamed

internal class PulseAnimation(
    private val owner: SheetState,
    private val strength: Float,
    private val speed: TransportHandle,
) : suspend (
    OffsetDragger,
    AnchorTable,
    SheetValue,
) -> Unit {
    override suspend fun invoke(
        targets: OffsetDragger,
        draw: AnchorTable,
        delta: SheetValue,
    ) {
        val duration = draw.offsetOf(delta)
        // A NaN offset for delta ends the call without animating.
        if (duration.isNaN()) {
            return
        }
        // Start from the current offset, or 0 when it is not set yet.
        var start = if (owner.state.offsetState.value.isNaN()) 0f else owner.state.offsetState.value
        runFloatAnimation(start, duration, strength, speed) { value, velocity ->
            targets.dragTo(value, velocity)
            start = value
        }
    }
}
