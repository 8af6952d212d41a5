package unnamed

import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream

/**
 * The frames a wire envelope travels in over short messages (Wi-Fi Aware discovery messages, BLE
 * service data, LoRa packets); the first byte tags the kind:
 * - 1, legacy: the envelope's CBOR (WireCodec.encodeWire);
 * - 3, compact: ttl, hops, relay flag and signature length as single bytes, then the signature and
 *   the signed bytes;
 * - 5, transcoded: the compact frame's body after its tag, deflated;
 * - 4, fragment: the sender's number for the frame (two bytes), the part's index, the part count,
 *   then the part; the parts joined give a compact or transcoded frame.
 * The layouts are the plainest that the tags, the drop reasons and the counters imply (guess).
 */
object PayloadCodec {
    const val TAG_LEGACY: Byte = 1
    const val TAG_COMPACT: Byte = 3
    const val TAG_FRAGMENT: Byte = 4
    const val TAG_TRANSCODED: Byte = 5
    private const val FRAGMENT_HEADER = 5

    /** True for the tags of a whole frame that [toEnvelope] reads (compact or transcoded). */
    @JvmStatic
    fun isValidHeader(tag: Byte): Boolean = tag == TAG_COMPACT || tag == TAG_TRANSCODED

    /** The envelope in a compact or transcoded frame, or null when it does not decode. */
    @JvmStatic
    fun toEnvelope(frame: ByteArray): WireEnvelope? {
        if (frame.isEmpty()) return null
        return try {
            when (frame[0]) {
                TAG_COMPACT -> readCompact(frame.copyOfRange(1, frame.size))
                TAG_TRANSCODED -> readCompact(InflaterInputStream(frame.inputStream(1, frame.size - 1)).use { it.readBytes() })
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** The fragment in a tag-4 frame, or null when it is none. */
    @JvmStatic
    fun parseFetch(frame: ByteArray): FetchRequest? {
        if (frame.size <= FRAGMENT_HEADER || frame[0] != TAG_FRAGMENT) return null
        val subKey = ((frame[1].toInt() and 0xff) shl 8) or (frame[2].toInt() and 0xff)
        val index = frame[3].toInt() and 0xff
        val count = frame[4].toInt() and 0xff
        if (count == 0 || index >= count) return null
        return FetchRequest(subKey, index, count, frame.copyOfRange(FRAGMENT_HEADER, frame.size))
    }

    /** The envelope's frame in [mode] (0 legacy, 1 compact, 2 transcoded), or null when it has none. */
    fun encode(envelope: WireEnvelope, mode: Int): ByteArray? {
        if (mode == 0) return byteArrayOf(TAG_LEGACY) + WireCodec.encodeWire(envelope)
        val body = writeCompact(envelope) ?: return null
        if (mode == 1) return byteArrayOf(TAG_COMPACT) + body
        val out = ByteArrayOutputStream()
        out.write(TAG_TRANSCODED.toInt())
        DeflaterOutputStream(out).use { it.write(body) }
        return out.toByteArray()
    }

    /**
     * [frame] as messages of at most [maxLength] bytes: itself when it fits, else tag-4 fragments
     * numbered [subKey]; null when a legacy frame does not fit or more than 255 parts would be needed.
     */
    fun split(frame: ByteArray, subKey: Int, maxLength: Int): List<ByteArray>? {
        if (frame.size <= maxLength) return listOf(frame)
        if (!isValidHeader(frame[0])) return null
        val partSize = maxLength - FRAGMENT_HEADER
        if (partSize <= 0) return null
        val count = (frame.size + partSize - 1) / partSize
        if (count > 255) return null
        return List(count) { index ->
            val part = frame.copyOfRange(index * partSize, minOf(frame.size, (index + 1) * partSize))
            byteArrayOf(TAG_FRAGMENT, (subKey shr 8).toByte(), subKey.toByte(), index.toByte(), count.toByte()) + part
        }
    }

    private fun writeCompact(envelope: WireEnvelope): ByteArray? {
        if (envelope.ttl !in 0..255 || envelope.hops !in 0..255 || envelope.sig.size > 255) return null
        val header = byteArrayOf(
            envelope.ttl.toByte(),
            envelope.hops.toByte(),
            (if (envelope.relay) 1 else 0).toByte(),
            envelope.sig.size.toByte(),
        )
        return header + envelope.sig + envelope.signed
    }

    private fun readCompact(body: ByteArray): WireEnvelope? {
        if (body.size < 4) return null
        val sigSize = body[3].toInt() and 0xff
        if (body.size < 4 + sigSize) return null
        return WireEnvelope(
            ttl = body[0].toInt() and 0xff,
            hops = body[1].toInt() and 0xff,
            relay = body[2].toInt() != 0,
            sig = body.copyOfRange(4, 4 + sigSize),
            signed = body.copyOfRange(4 + sigSize, body.size),
        )
    }
}
