package unnamed

/** The LoRa bridge's gate on its monotonic clock; the bridge builds it and calls no member of it yet. */
class ClockGate(val clock: () -> Long)
