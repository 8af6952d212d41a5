package unnamed

/** What TelecomCallSync asks the system to add: the peer's call, its direction, and whether it is a walkie. */
class PlacementRequest(private val peerId: String, private val outgoing: Boolean, private val walkie: Boolean) {
    fun id() = peerId

    // Guess: a walkie starts on the device the system already uses for a call.
    fun usesExistingDevice() = walkie

    // The placer's second call type (2) is what an outgoing call passes; guess from the three values on hand.
    fun isVideo() = outgoing
}
