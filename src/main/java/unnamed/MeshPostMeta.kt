package unnamed

/**
 * What a stored mesh post keeps of its packet: sender node, channel, radio readings, the contact
 * it matched (null for none) and its verification (0 unsigned, 1 unchecked, 2 verified, 3 mismatch).
 */
data class MeshPostMeta(
    val from: Long,
    val channelIndex: Int,
    val rxTime: Long,
    val rxSnr: Float,
    val rxRssi: Int,
    val hopStart: Int,
    val contactId: String?,
    val verification: Int,
)
