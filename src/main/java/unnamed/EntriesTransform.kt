package unnamed

/**
 * Builds the relay screens' rows (FontCatalog's five-way combine): one row a relay URL the user keeps in the settings
 * (spool_urls), in URL order, enabled (and its switch on) unless it is in spool_urls_disabled; whether relays are on is
 * spool_enabled. The live fields come from the relays' live state (RepositoryConfig's entries, one FontEntry a relay
 * session, which the mesh's relay coordinator keeps): connected while its session is ready, and the scopes it is
 * subscribed to, and the chats the relay takes (the connection card's Chats: the most scopes its hello allows a
 * socket, SpoolLimits.maxScopes). Guess: the row's id, name and address are its URL, and its key is the URL's UTF-8
 * bytes (so the detail route's hex names it); the other live fields (error, calls, account, tickets, rooms, the
 * connection card's other rows) stay empty, since no source in this version reports them (the feed and the remote
 * settings are taken and not read).
 */
class EntriesTransform(
    @JvmField val catalog: FontCatalog,
    continuation: Any?,
    @JvmField val kind: Byte,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(enabled: Any?, urls: Any?, entries: Any?, feed: Any?, remote: Any?): Any? {
        val pair = urls as Pair2<*, *>
        val configured = (pair.first as Set<*>).map { it as String }.sorted()
        val disabled = pair.second as Set<*>
        val live = (entries as List<*>).map { it as FontEntry }
        val rows = configured.map { url ->
            val session = live.firstOrNull { it.name == url }
            RelayItem(
                url, url.toByteArray(Charsets.UTF_8), url, url, url !in disabled, session?.isEnabled == true, url !in disabled,
                null, (session?.policy as AttachmentUploader?)?.subscribed?.size, null, null, null, emptyList<Any?>(), false,
                (session?.policy as AttachmentUploader?)?.limits?.maxScopes, null, null, null, null,
            )
        }
        return ChatListResult(enabled as Boolean, rows, false, true, null, false, false)
    }
}
