package unnamed

/** The kind of an address candidate a side offers for a direct link; [code] is its wire value (LinkCand.t). */
enum class CandidateType {
    // an address of one of the device's own interfaces
    HOST,
    // the public IPv4 address and port a STUN server saw
    V4_REFLEXIVE;

    fun code(): Int = ordinal

    companion object {
        /** Null for a code this version does not know. */
        @JvmStatic
        fun fromCode(code: Int): CandidateType? = entries.getOrNull(code)
    }
}
