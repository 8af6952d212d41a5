package unnamed

/**
 * Where a group message stands on its sender's chain: the header's sender epoch [se] and message index [n].
 * [kind] is 2 at every call and read by nothing.
 */
class RatchetKey(@get:JvmName("getId") val se: Int, @get:JvmName("getCounter") val n: Int, val kind: Byte) {
    fun senderEpoch() = se

    fun messageIndex() = n

    /** The names the group sender reads the epoch and index under (GroupEnvelopeBuilder). */
    val generation get() = se
    val index get() = n
}
