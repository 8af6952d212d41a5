package unnamed

/**
 * Where a group message stands on its sender's chain: the header's sender epoch and message index.
 * [kind] is 2 at every call and read by nothing.
 */
class RatchetKey(private val epoch: Int, private val index: Int, val kind: Byte) {
    @JvmName("getId")
    fun senderEpoch() = epoch

    @JvmName("getCounter")
    fun messageIndex() = index
}
