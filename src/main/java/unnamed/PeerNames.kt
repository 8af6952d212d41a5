package unnamed

/** How a peer is named where it has no stored name: the first six characters of its id. */
object PeerNames {
    @JvmStatic
    fun shortId(id: String): String = id.take(6)

    /** The peer's name, or its short id when the name is blank. */
    @JvmStatic
    fun displayName(name: String?, id: String): String = if (name.isNullOrBlank()) shortId(id) else name
}
