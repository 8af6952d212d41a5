package unnamed

import java.nio.ByteBuffer

/**
 * The LoRa bridge's gossip offer: the sender's [PeerHash] and the digests of the envelopes it holds,
 * as many as fit in one radio part. Layout (guess): tag 7, the hash (8 bytes), then each digest as
 * 4 bytes, big-endian.
 */
object OfferCodec {
    const val TAG: Byte = 7
    private const val HEADER = 9

    /** What an offer carries: the sender's hash and its digests. */
    class Offer(val sender: Long, val digests: IntArray)

    /** An offer of [digests], cut to the first ones that fit in [maxSize] bytes. */
    fun encode(hash: Long, digests: IntArray, maxSize: Int): ByteArray {
        val count = minOf(digests.size, maxOf(0, (maxSize - HEADER) / 4))
        val buffer = ByteBuffer.allocate(HEADER + count * 4)
        buffer.put(TAG)
        buffer.putLong(hash)
        for (i in 0 until count) {
            buffer.putInt(digests[i])
        }
        return buffer.array()
    }

    /** The offer in [frame], or null when it is none. */
    fun decode(frame: ByteArray): Offer? {
        if (frame.size < HEADER || frame[0] != TAG || (frame.size - HEADER) % 4 != 0) return null
        val buffer = ByteBuffer.wrap(frame, 1, frame.size - 1)
        val hash = buffer.getLong()
        return Offer(hash, IntArray((frame.size - HEADER) / 4) { buffer.getInt() })
    }
}
