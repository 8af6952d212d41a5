package unnamed

/**
 * Builds the relay screens' rows (FontCatalog's five-way combine): one row a relay URL the user keeps in the settings
 * (spool_urls), in URL order, enabled unless it is in spool_urls_disabled; whether relays are on is spool_enabled.
 * Guess: the row's id, name and address are its URL, and its key is the URL's UTF-8 bytes (so the detail route's hex
 * names it); the live fields (connected, in use, error, scopes, calls, account, tickets, rooms, the connection card's
 * counts) stay empty, since no source in this version reports a relay's live state (the repository entries, the feed
 * and the remote settings are taken and not read).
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
        val rows = configured.map { url ->
            RelayItem(
                url, url.toByteArray(Charsets.UTF_8), url, url, url !in disabled, false, false, null, null, null, null,
                null, emptyList<Any?>(), false, null, null, null, null, null,
            )
        }
        return ChatListResult(enabled as Boolean, rows, false, true, null, false, false)
    }
}
