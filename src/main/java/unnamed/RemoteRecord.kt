package unnamed

/**
 * A member's receiving chain in a group epoch, as GroupSeedSync derives it from a seed and KeysetDecryptor
 * advances it: the next message index ([flags]) and the chain key ([dataKey]) of the seed minted at [mintedAt].
 * Stored as a group_recv_chains row ([GroupRecvChain]).
 */
class RemoteRecord(
    val epoch: Int,
    @get:JvmName("getStartCounter") val flags: Int,
    @get:JvmName("getTimestamp") val mintedAt: Long,
    val receivedAt: Long,
    val channelId: String,
    val senderEd25519: String,
    @get:JvmName("getKey") val dataKey: ByteArray,
) {
    companion object {
        /** The chain one step on: the next chain key and message index, used at [receivedAt]. */
        @JvmStatic
        fun advance(record: RemoteRecord, dataKey: ByteArray, flags: Int, receivedAt: Long) =
            RemoteRecord(record.epoch, flags, record.mintedAt, receivedAt, record.channelId, record.senderEd25519, dataKey)
    }
}
