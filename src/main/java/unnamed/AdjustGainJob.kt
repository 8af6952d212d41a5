package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Runs a decay from [gain] against [sink] and returns the value left in the
 * shared holder, or [gain] itself when its magnitude is at most 1.
 */
class AdjustGainJob(
    private val gain: Float,
    private val source: StateHolder3,
    private val sink: FlingTarget
) : suspend (CoroutineScope) -> Float {

    override suspend operator fun invoke(scope: CoroutineScope): Float {
        // Gains with magnitude at most 1 skip the decay and come back unchanged.
        if (abs(gain) > 1.0f) {
            val resolved = FloatBox()
            // Starts at gain, so gain is returned unless the frame block or the cancellation
            // handler overwrites it.
            resolved.value = gain
            val lastValue = FloatBox()
            val anim = CryptoComposeUtils.createFloatValue(gain, 28)
            try {
                val decay = source.decaySpec
                val block = FlingFrameBlock(lastValue, sink, resolved, source, 1.toByte())
                AnimationRunner.animate(
                    anim,
                    DecayMotion(decay, VectorConverters.floatConverter, anim.valueState.value, anim.velocityVector),
                    Long.MIN_VALUE,
                    block
                )
            } catch (ignored: CancellationException) {
                // On cancellation, keep the velocity reached so far.
                resolved.value = (anim.converter.fromVector.invoke(anim.velocityVector) as Number).toFloat()
            }
            // Holds the value reached by the decay, or the velocity at cancellation.
            return resolved.value
        }

        return gain
    }
}
