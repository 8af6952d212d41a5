package unnamed

/**
 * This node's LoRa settings as the bridge reads them: whether it serves bridge requests, whether it
 * relays direct messages onto the air, the board's channel slot that holds the Knit channel (the
 * bridge sends its parts on it), and whether posts to the public LoRa room are on (MessageSendSuspend).
 */
class LocalNode(val bridgeEnabled: Boolean, val relaysDirect: Boolean, val slot: Int, val enabled: Boolean)
