package unnamed

/**
 * How a peer's name is shown in the peer list: [map] gives the shown form of a stored name. [DEFAULT] shows it as
 * stored; the content filter's name policy is another.
 */
interface NameNormalizer {
    fun map(name: String): String

    companion object {
        @JvmField
        val DEFAULT: NameNormalizer = IdentityNameMapper()
    }
}
