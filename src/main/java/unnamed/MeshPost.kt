package unnamed

/**
 * A text post heard on the LoRa board's public channel: the sending node and packet numbers, the
 * text, the signature its board appended (null when unsigned), and the radio readings of the
 * packet.
 */
data class MeshPost(
    val from: Long,
    val packetId: Long,
    val channelIndex: Int,
    val text: String,
    val payload: ByteArray,
    val signature: ByteArray?,
    val isSigned: Boolean,
    val rxTime: Long,
    val rxSnr: Float,
    val rxRssi: Int,
    val hopStart: Int,
)
