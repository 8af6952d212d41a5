package unnamed

import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater

/**
 * Splits a frame into LoRa radio parts for the bridge (LoraBridge.enqueueHelper): the frame's CBOR, deflated when that
 * is shorter, cut into parts of at most maxPartSize bytes, each behind a 3-byte header (the 16-bit message id, then
 * the compressed bit, the part's index and the part count less one). Guesses: the header layout, at most
 * [MAX_PARTS] parts, and no padding (nothing in this version names the cliff the bridge's log line speaks of).
 */
object WireCodecSplit {
    const val MAX_PARTS = 8

    class Fit(val parts: List<ByteArray>, val isCompressed: Boolean, val isFragmented: Boolean, val padding: Int)

    /** Null when the frame needs more than [MAX_PARTS] parts, or more air than the whole budget allows. */
    fun split(envelope: WireEnvelope, messageId: Int, maxPartSize: Int, budget: AirBudget): Fit? {
        val plain = WireCodec.encodeWire(envelope)
        val deflated = deflate(plain)
        val compressed = deflated.size < plain.size
        val body = if (compressed) deflated else plain
        val room = maxPartSize - 3
        if (room <= 0) return null
        val count = (body.size + room - 1) / room
        if (count > MAX_PARTS) return null
        val parts = ArrayList<ByteArray>(count)
        for (index in 0 until count) {
            val from = index * room
            val to = minOf(body.size, from + room)
            val part = ByteArray(3 + to - from)
            part[0] = (messageId shr 8).toByte()
            part[1] = messageId.toByte()
            part[2] = ((if (compressed) 0x80 else 0) or (index shl 3) or (count - 1)).toByte()
            System.arraycopy(body, from, part, 3, to - from)
            parts.add(part)
        }
        var airMs = 0L
        for (part in parts) airMs += budget.partAirTime(part.size)
        if (airMs > AirBudget.TOTAL_CAP_MS) return null
        return Fit(parts, compressed, count > 1, 0)
    }

    private fun deflate(bytes: ByteArray): ByteArray {
        val deflater = Deflater(Deflater.BEST_COMPRESSION, true)
        deflater.setInput(bytes)
        deflater.finish()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(256)
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer))
        }
        deflater.end()
        return out.toByteArray()
    }
}
