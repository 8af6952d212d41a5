package unnamed

/**
 * Sizes the LoRa bridge splits and prices its parts by (guesses from the bridge's and
 * FrameLayoutResolver's arithmetic): [MAX_PAYLOAD] is the radio's data payload (237 bytes, the
 * capacity FrameLayoutResolver starts from), [HEADER_BYTES] the over-the-air packet header, and
 * [BRIDGE_AIR_LIMIT] the payload budget a bridged part is priced with: 171 less the 5 bytes of
 * framing a full part takes on a port below 128, as the bridge's sendPart measures it.
 */
object LoraLimits {
    const val MAX_PAYLOAD = 237
    const val HEADER_BYTES = 16
    const val BRIDGE_AIR_LIMIT = 166
}
