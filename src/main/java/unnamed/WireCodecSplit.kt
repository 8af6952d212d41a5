package unnamed

import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import java.util.zip.Inflater

/**
 * Splits a frame into LoRa radio parts for the bridge (LoraBridge.enqueueHelper): the frame's CBOR, deflated when that
 * is shorter, cut into parts of at most maxPartSize bytes, each behind a 3-byte header (the 16-bit message id, then
 * the compressed bit, the part's index and the part count less one). Guesses: the header layout, at most
 * [MAX_PARTS] parts, and no padding (nothing in this version names the cliff the bridge's log line speaks of).
 * [Joiner] puts the parts that come in off the air back into frames (LoraBridge's inbound flow).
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

    /** Collects the parts each sender's messages arrive in; a frame is handed back once all its parts are in. */
    class Joiner {
        private val pending = LinkedHashMap<Long, Array<ByteArray?>>()

        /** The frame this part completes, or null while parts are missing or when the frame does not decode. */
        @Synchronized
        fun accept(sender: Long, part: ByteArray): WireEnvelope? {
            if (part.size < 3) return null
            val messageId = ((part[0].toInt() and 0xff) shl 8) or (part[1].toInt() and 0xff)
            val flags = part[2].toInt() and 0xff
            val index = (flags shr 3) and 0x0f
            val count = (flags and 0x07) + 1
            if (index >= count) return null
            val key = (sender shl 16) or messageId.toLong()
            var parts = pending[key]
            // A message id that comes back with another part count is a new message under a wrapped id.
            if (parts == null || parts.size != count) {
                parts = arrayOfNulls(count)
                // Messages whose parts never all arrive are dropped, oldest first, past 64 open ones.
                if (pending.size >= 64) pending.remove(pending.keys.first())
                pending[key] = parts
            }
            parts[index] = part.copyOfRange(3, part.size)
            if (parts.any { it == null }) return null
            pending.remove(key)
            val body = ByteArrayOutputStream()
            for (piece in parts) body.write(piece!!)
            return runCatching {
                WireCodec.decodeWire(if (flags and 0x80 != 0) inflate(body.toByteArray()) else body.toByteArray())
            }.getOrNull()
        }
    }

    private fun inflate(bytes: ByteArray): ByteArray {
        val inflater = Inflater(true)
        inflater.setInput(bytes)
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(256)
        try {
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buffer, 0, n)
            }
        } finally {
            inflater.end()
        }
        return out.toByteArray()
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
