/*
 * Stores one ticket per host in a SettingsStore, taking the host from an owner URL. authorize acts
 * only when the replayed ticket matches the stored one. It writes the ticket back with either a
 * null value and flag true or the directive's value and flag false. ban accepts a parsed ticket
 * whose owner equals the new id's host and stores it unless an equal-keyed one is already held.
 * getValidToken returns the stored ticket only if its cache control allows an early retry, its
 * owner matches and it has not expired.
 */
package unnamed

class TokenRepository(
    val config: SettingsStore,
    val clock: fe4<*>,
) {
    val tokenState = rga.E(config.cachedTickets)

    suspend fun authorize(
        owner: String,
        replay: HeldTicket,
        audience: String,
    ) {
        // An unparsable owner or a host with no stored entry returns silently, writing nothing.
        val host = WebSocketUrlNormalizer.extractHost(owner) ?: return
        val cached = dj.y(config.cachedTickets)[host] ?: return

        if (cached.ticketId != replay.ticketId) {
            // Only the ticket currently stored for the host is updated
            return
        }

        val directive = TextUtils2.parseCacheDirective(cached.cacheControl, audience)
        when (directive) {
            ClearDirective -> {
                val revoked = replay.ticketId
                config.writeSettingWithFlag(host, revoked, null, true)
            }

            is UpdateDirective -> {
                val refreshed = replay.ticketId
                val pending = directive.value
                config.writeSettingWithFlag(host, refreshed, pending, false)
            }
        }
    }

    suspend fun ban(
        newId: String,
        oldId: String,
    ): Any {
        val oldClaims = TicketParser.parse(oldId)
            ?: return InvalidTicket
        val host = WebSocketUrlNormalizer.extractHost(newId)
            ?: return MissingHost

        val oldSub = oldClaims.claims.owner
        if (oldSub != host) {
            return OwnerMismatch(oldSubject = oldClaims.claims.owner, newOwner = host)
        }

        val currentCached = dj.y(config.cachedTickets)[host]
        val oldCached = currentCached
            ?.let { TicketParser.parse(it.ticketId) }

        // Stored again unless the ticket already held for the host has the same keys
        val shouldCache = oldCached == null || !oldCached.sameKeysAs(oldClaims)
        if (shouldCache) {
            config.writeSettingValue(host, oldClaims.ticketId)
        }

        return TicketAccepted(oldClaims)
    }

    suspend fun getValidToken(owner: String): HeldTicket? {
        val host = WebSocketUrlNormalizer.extractHost(owner)
            ?: return null
        val cached = dj.y(config.cachedTickets)[host]
            ?: return null
        if (TextUtils2.isEarlyRetry(cached.cacheControl)) {
            // The expiry is kept in seconds, the clock reports milliseconds
            return TicketParser.parse(cached.ticketId)
                ?.takeIf {
                    it.claims.owner == host
                        && (clock.a() as Number).toLong() / 1000L <= it.claims.expiresAt
                }
        }
        return null
    }

    private companion object
}
