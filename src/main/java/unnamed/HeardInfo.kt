package unnamed

/** How a LoRa board was last heard: when (monotonic ms), and the packet's SNR and RSSI when the radio gave them. */
class HeardInfo(val heardAt: Long, val snr: Float?, val rssi: Int?)
