package unnamed

/**
 * The way an incoming message reached this device, as the message row keeps it (messages.receivedVia): [kind] is
 * the stored number.
 */
enum class Transport(@JvmField val kind: Int) {
    Nearby(0),
    LoRa(1),
    Internet(2),
}
