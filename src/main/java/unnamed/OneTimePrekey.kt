package unnamed

/** A peer's published one-time prekey (key type, id and public part) that opens a ratchet session. */
class OneTimePrekey(
    @JvmField val type: Int,
    @JvmField val preKeyId: Int,
    @JvmField val preKeyPublic: ByteArray,
)
