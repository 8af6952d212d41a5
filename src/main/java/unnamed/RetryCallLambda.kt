package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that forwards its captured arguments to [LoraProvisioner.connect].
 */
class RetryCallLambda(
    private val receiver: LoraProvisioner,
    private val target: String,
    private val callParam: LoraGatt,
    private val callBuffer: Int,
) {
    /**
     * Forwards the captured arguments unchanged and returns whatever connect returns.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return receiver.runSession(target, callParam, callBuffer)
    }
}
