package unnamed

/**
 * The board channel an outgoing LoRa message goes out on: the Knit channel at the node's slot, or
 * the public channel (slot 0), which takes the mesh posts (MessageSendSuspend).
 */
enum class LoraChannel {
    Knit,
    Public,
}
