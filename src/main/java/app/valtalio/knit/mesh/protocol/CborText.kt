package app.valtalio.knit.mesh.protocol

/**
 * Checks that every text string in a CBOR item is well-formed UTF-8, so a payload with broken text
 * is refused before it is decoded (the decoder would silently replace the bad bytes).
 */
object CborText {
    fun validUtf8(bytes: ByteArray): Boolean {
        val pos = intArrayOf(0)
        return try {
            while (pos[0] < bytes.size) {
                if (!item(bytes, pos)) return false
            }
            true
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    // Reads one item at pos[0]; false when a text string in it is not UTF-8.
    private fun item(b: ByteArray, pos: IntArray): Boolean {
        val head = b[pos[0]++].toInt() and 0xff
        val major = head ushr 5
        val info = head and 0x1f
        if (info == 31) {
            // Indefinite length: items until the 0xff break.
            if (major == 7) return true
            while ((b[pos[0]].toInt() and 0xff) != 0xff) {
                if (!item(b, pos)) return false
                if (major == 5 && !item(b, pos)) return false
            }
            pos[0]++
            return true
        }
        val n = argument(b, pos, info)
        return when (major) {
            2, 3 -> {
                if (n > b.size - pos[0]) throw IndexOutOfBoundsException()
                val start = pos[0]
                pos[0] += n.toInt()
                major == 2 || utf8(b, start, pos[0])
            }
            4 -> (0 until n).all { item(b, pos) }
            5 -> (0 until n).all { item(b, pos) && item(b, pos) }
            6 -> item(b, pos)
            else -> true
        }
    }

    private fun argument(b: ByteArray, pos: IntArray, info: Int): Long {
        val size = when (info) {
            in 0..23 -> return info.toLong()
            24 -> 1
            25 -> 2
            26 -> 4
            27 -> 8
            else -> throw IndexOutOfBoundsException()
        }
        var v = 0L
        repeat(size) { v = (v shl 8) or (b[pos[0]++].toLong() and 0xff) }
        if (v < 0) throw IndexOutOfBoundsException()
        return v
    }

    private fun utf8(b: ByteArray, from: Int, to: Int): Boolean {
        val decoder = Charsets.UTF_8.newDecoder()
        return try {
            decoder.decode(java.nio.ByteBuffer.wrap(b, from, to - from))
            true
        } catch (e: java.nio.charset.CharacterCodingException) {
            false
        }
    }
}
