/*
 * Loops over gestures: after each down from esa.b it checks the GestureGate, then follows the
 * matching pointer until it lifts or no longer appears, and picks one outcome. An upward drag past
 * 120 fires regenerateByteBuffer. A horizontal drag past 160, scaled by highlightDescription,
 * fires uploadBody. Lifting with neither fires uploadDistinctBlock. Each outcome first reports a
 * code to trackMouseOverSelector.
 */
package unnamed

class SpikeDetector(
    private val trackIsPlaywright: GestureGate,
    private val trackMouseOverSelector: fp4,
    private val regenerateByteBuffer: () -> Unit,
    private val highlightDescription: Float,
    private val uploadBody: () -> Unit,
    private val uploadDistinctBlock: () -> Unit,
    private val zeroCrossings: (Boolean) -> Unit,
) : suspend (una) -> Unit {

    override suspend fun invoke(scope: una) {
        while (true) {
            val down = esa.b(scope, 2)

            val gate = trackIsPlaywright
            // A disabled gate is skipped silently, while an enabled but unarmed gate reports
            // onRejected first.
            if (!gate.isEnabled || !gate.isArmed) {
                if (gate.isEnabled) {
                    gate.onRejected(null)
                }
                esa.j(scope, bc8.Main)
                continue
            }

            zeroCrossings(false)

            var thresholdReached = false
            var rejected = false

            while (true) {
                val event = scope.b(bc8.Main)
                val change = event.a.firstOrNull { ft2.O(it.a, down.a) }

                if (change != null) {
                    // Positions are packed as two floats: x in the high word, y in the low word.
                    val dx = Float.fromBits((change.c shr 32).toInt()) - Float.fromBits((down.c shr 32).toInt())
                    val dy = Float.fromBits((change.c and 0xffffffffL).toInt()) -
                        Float.fromBits((down.c and 0xffffffffL).toInt())

                    if (!thresholdReached && dy < -120.0f) {
                        (trackMouseOverSelector as oa8).a(23)
                        regenerateByteBuffer()
                        thresholdReached = true
                    }

                    // The horizontal check runs only before the upward threshold fires.
                    // highlightDescription can flip the sign: dx of -200 with -1.0 gives 200,
                    // which is over 160.
                    if (!thresholdReached && dx * highlightDescription > 160.0f) {
                        (trackMouseOverSelector as oa8).a(17)
                        uploadBody()
                        rejected = true
                    } else if (change.d) {
                        // Pointer still down: keep tracking.
                        continue
                    }
                }

                // Once the upward threshold has fired, the release adds no further callback.
                if (rejected) {
                    esa.j(scope, bc8.Main)
                } else if (!thresholdReached) {
                    (trackMouseOverSelector as oa8).a(13)
                    uploadDistinctBlock()
                }
                break
            }
        }
    }
}
