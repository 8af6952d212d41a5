package unnamed

/**
 * The tar layout of the translation-model archive that TranslationModelStore offers as one file
 * (knit-translation-models.tar): for each model's files, in group order, a ustar header naming
 * "variant/file", the file itself (a TickSample whose seqNo indexes the flattened (variant, file)
 * pairs, as TaskRunner2 kind 28 flattens them), zero padding to the next 512-byte block; then the
 * two zero blocks that end an archive. Modes, owners and times are fixed, so one set of models
 * always gives the same bytes.
 */
fun tarLayout(groups: List<Pair<String, List<SttFile>>>): List<DataSource4> {
    val pins = ArrayList<DataSource4>()
    var index = 0
    for ((variant, files) in groups) {
        for (file in files) {
            val size = file.bytes.toLong()
            pins.add(ByteArraySource(tarHeader("$variant/${file.name}", size)))
            pins.add(TickSample(index, size))
            val padding = ((512 - size % 512) % 512).toInt()
            if (padding > 0) pins.add(ByteArraySource(ByteArray(padding)))
            index++
        }
    }
    pins.add(ByteArraySource(ByteArray(1024)))
    return pins
}

/** The archive's length in bytes: the sum of its pins. */
fun tarArchiveSize(groups: List<Pair<String, List<SttFile>>>): Long = tarLayout(groups).sumOf { it.length }

/** One 512-byte ustar header of a regular file. */
private fun tarHeader(path: String, size: Long): ByteArray {
    val header = ByteArray(512)
    fun put(offset: Int, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        System.arraycopy(bytes, 0, header, offset, bytes.size)
    }
    // A path longer than the 100-byte name field goes in the prefix field, split at a slash.
    val name = path.toByteArray(Charsets.UTF_8)
    if (name.size <= 100) {
        put(0, path)
    } else {
        val slash = path.lastIndexOf('/')
        put(0, path.substring(slash + 1))
        put(345, path.substring(0, slash))
    }
    put(100, "0000644")
    put(108, "0000000")
    put(116, "0000000")
    put(124, String.format("%011o", size))
    put(136, "00000000000")
    header[156] = '0'.code.toByte()
    put(257, "ustar")
    put(263, "00")
    // The checksum is the byte sum with its own field read as spaces.
    for (i in 148 until 156) header[i] = ' '.code.toByte()
    val sum = header.sumOf { it.toInt() and 0xff }
    put(148, String.format("%06o", sum))
    header[154] = 0
    return header
}
