/*
 * Sends a relay request to the host's repository, with payload 4 when mode is zero and 5
 * otherwise.
 */
package unnamed

class FlagSwitchCoroutine(
    private val host: CallsTakeFeature,
    private val requestId: Boolean,
    private val mode: Byte,
) {
    suspend fun run() {
        val payload: Byte = if (mode == 0.toByte()) 4 else 5
        ChannelUtils.send(
            host.repository,
            RelayRequest(requestId, null, payload),
        )
    }
}
