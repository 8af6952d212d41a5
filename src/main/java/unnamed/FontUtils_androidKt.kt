package unnamed

/**
 * FontCatalog.lookupEntry's request: the name asked for, with the matching candidate's label and bytes (null when no
 * candidate matched). Guess (declared nowhere): the request is a RepositoryEntry without family, and the result is the
 * text SinkEmitter copies or shares: the candidate's label, or the name asked for when none matched.
 */
object FontUtils_androidKt {
    fun createRequest(name: String?, label: String?, bytes: ByteArray?): RepositoryEntry =
        RepositoryEntry(name, null, label, bytes)

    fun toResult(request: RepositoryEntry): Any? = request.label ?: request.name
}
