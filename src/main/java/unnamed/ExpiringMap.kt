package unnamed

/**
 * BlobRequestManager's three maps by blob hash (or hash|peer key), oldest entry first: kind 0 holds
 * when each hash was last requested (at most chunkSize), kind 1 the recent deliveries (at most
 * queueSize), kind 2 the peers waiting for each hash (at most bufferSize). Beyond its bound the
 * oldest entry goes.
 */
class ExpiringMap<V>(private val owner: BlobRequestManager, private val kind: Byte) : LinkedHashMap<String, V>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, V>?): Boolean =
        size > when (kind.toInt()) {
            0 -> owner.chunkSize
            1 -> owner.queueSize
            else -> owner.bufferSize
        }.toInt()
}
