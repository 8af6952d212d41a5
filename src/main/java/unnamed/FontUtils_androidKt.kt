package unnamed

/**
 * FontCatalog.lookupEntry's request: the name asked for, with the matching candidate's label and bytes (null when no
 * candidate matched). Guess (declared nowhere): the request is a RepositoryEntry without family, and the result is the
 * text SinkEmitter copies or shares: the relay invite link (UrlTokens) of the relay asked for (the name, a relay's
 * address), with the candidate's bytes as the room's commons secret, which the relays screen of another phone opens
 * (FontCatalogLoader); the candidate's label when the invite can't be made.
 */
object FontUtils_androidKt {
    fun createRequest(name: String?, label: String?, bytes: ByteArray?): RepositoryEntry =
        RepositoryEntry(name, null, label, bytes)

    fun toResult(request: RepositoryEntry): Any? =
        request.name?.let { name -> UrlTokens.encodeShareToken(name, null, request.bytes)?.let { UrlTokens.buildDeepLink(it) } }
            ?: request.label ?: request.name
}
