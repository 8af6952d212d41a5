/*
 * Runs one suspended value update chosen by kind: kinds 0 and 1 animate an overlay's width or
 * height toward value, and any other kind pushes value through a Scene's model and publishes the
 * outcome.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

class ValueUpdateTask(
    private val kind: Int,
    private val owner: Any,
    private val value: Float,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val overlay = owner as SizedLayoutNode
                // With no width animation yet there is nothing to move, so the update returns
                // without effect.
                val anim = overlay.widthAnim ?: return
                anim.animateTo(value, if (overlay.expanded) ToggleStyle.thumbSpring else overlay.painter)
            }
            1 -> {
                val overlay = owner as SizedLayoutNode
                val anim = overlay.heightAnim ?: return
                anim.animateTo(value, if (overlay.expanded) ToggleStyle.thumbSpring else overlay.painter)
            }
            else -> {
                val repository = owner as Scene
                val flow = repository.model
                val previousValue = flow.value
                val nextValue = flow.compute(flow.current(), value, previousValue)
                // An unconfirmed target settles back on the previous value.
                if (flow.exclusiveUpdate(nextValue)) {
                    flow.publish(nextValue, MutatePriority.Default) { flow.fling(value) }
                } else {
                    // Both branches fling toward the requested value; only the value that is
                    // published differs.
                    flow.publish(previousValue, MutatePriority.Default) { flow.fling(value) }
                }
            }
        }
    }
}
