// Compose stand-in: animation core's animate(initialValue, targetValue, initialVelocity, animationSpec, block) under
// the name PulseAnimation gives it. Nothing is drawn, so the animation has no frames between: block gets the target
// once, with no velocity left (README: animated values stand at their target).
package unnamed

suspend fun runFloatAnimation(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: TransportHandle,
    block: (value: Float, velocity: Float) -> Unit,
) {
    block(targetValue, 0.0f)
}
