package unnamed

/**
 * This node's LoRa settings as the bridge reads them: whether it serves bridge requests, and
 * whether it relays direct messages onto the air.
 */
class LocalNode(val bridgeEnabled: Boolean, val relaysDirect: Boolean)
