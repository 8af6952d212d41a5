package unnamed

/**
 * Animates from the current offset of [node] to the position of the target anchor,
 * starting with the velocity [snapThreshold]. Nothing happens when the target has no position.
 */
internal fun sliderDragContinuation(
    node: MessageStore,
    snapThreshold: Float
): suspend DoubleTransform.(AnchorSet, Any?) -> Unit = { anchors, target ->
    val targetPosition = anchors.positionOf(target)

    if (!targetPosition.isNaN()) {
        // An unset offset starts the animation from 0
        var previous = if (node.offsetState.floatValue.isNaN()) {
            // Starting from 0 keeps the animation finite when no offset has been set yet.
            0f
        } else {
            node.offsetState.floatValue
        }

        val spec = node.specState.value.animationSpec

        animate(previous, targetPosition, snapThreshold, spec) { value, velocity ->
            dragTo(value, velocity)
            // Tracks the last animated value for the following frame.
            previous = value
        }
    }
}
