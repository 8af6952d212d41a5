package unnamed

/** How a server tells that a signed request's device time was too far off. */
object SignatureErrors {
    /** A refused (401) answer whose body names a stale signature. */
    @JvmStatic
    fun isStaleSignature(status: Int, body: ByteArray): Boolean =
        status == 401 && String(body, Charsets.UTF_8).contains("stale", ignoreCase = true)
}
