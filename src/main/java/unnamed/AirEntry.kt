package unnamed

/** One send in LoraBridge's air budget log: when it went out (monotonic ms), how long it held the air, its class. */
class AirEntry(val at: Long, val airMs: Long, val priority: Priority)
