package unnamed

/**
 * One candidate the optional feed (FallbackSender) offers to FontCatalog.lookupEntry: matched by name and, where
 * asked, family (both ignoring case); its label and bytes go into the request.
 */
class RepositoryEntry(
    @JvmField val name: String?,
    @JvmField val family: String?,
    @JvmField val label: String?,
    @JvmField val bytes: ByteArray?,
)
