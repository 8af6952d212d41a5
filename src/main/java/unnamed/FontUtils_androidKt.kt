package unnamed

/**
 * FontCatalog.lookupEntry's request: the name asked for, with the matching candidate's label and bytes (null when no
 * candidate matched). Guess (declared nowhere; no caller reads the result): the request is a RepositoryEntry without
 * family, and the result wraps it as a success.
 */
object FontUtils_androidKt {
    fun createRequest(name: String?, label: String?, bytes: ByteArray?): RepositoryEntry =
        RepositoryEntry(name, null, label, bytes)

    fun toResult(request: RepositoryEntry): Any = Result.success(request)
}
