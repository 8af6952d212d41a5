package unnamed

import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The custody index (the mesh module's BindingFactory 23): the ids of the envelopes this node holds for
 * forwarding, each with its expiry time, and the digest of that set, the XOR of each id's 64-bit hash, so that
 * the set is told by one number whatever order it was filled in. ForwardRepositoryImpl fills it and holds its
 * monitor while it rebuilds it.
 */
class DigestIndex {
    val entries = HashMap<String, Long>()
    val state = DigestState()

    /** Takes in an id that has not expired by [now]; an id already held changes only its expiry. */
    @Synchronized
    fun add(expiresAt: Long, now: Long, id: String) {
        if (expiresAt < now) return
        if (entries.put(id, expiresAt) == null) {
            state.update(expectedDigest = null, digest = state.digest.value xor hashKey(id))
        }
    }

    @Synchronized
    fun remove(id: String) {
        if (entries.remove(id) != null) {
            state.update(expectedDigest = null, digest = state.digest.value xor hashKey(id))
        }
    }

    /** The published digest of the held set. */
    class DigestState {
        val digest = MutableStateFlow(0L)

        /**
         * Publishes [digest]; with an [expectedDigest], only while the published value is still that one
         * (false when another update came first).
         */
        fun update(expectedDigest: Long?, digest: Long): Boolean =
            if (expectedDigest == null) {
                this.digest.value = digest
                true
            } else {
                this.digest.compareAndSet(expectedDigest, digest)
            }
    }

    companion object {
        /** An id's 64-bit hash: the first eight bytes of its SHA-256, big-endian. */
        @JvmStatic
        fun hashKey(key: String): Long {
            val hash = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
            var value = 0L
            for (i in 0 until 8) {
                value = (value shl 8) or (hash[i].toLong() and 0xffL)
            }
            return value
        }
    }
}
