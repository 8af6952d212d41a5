/*
 * Resolves a WebSocket endpoint against saved and trusted URLs kept in a preferences data store,
 * then records the choice. resolveEndpoint builds an event describing the match, and
 * prepareRequest takes that event back to set flags, swap a replaced saved URL for the new one and
 * notify the listener.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class WebSocketConnector(
    val config: SettingsStore,
    val listener: GroupChannel,
) {
    val timeSource: () -> Long = { System.currentTimeMillis() }

    suspend fun prepareRequest(request: RejectedEvent) {
        // Each call sets at most one flag: the first-connection flag if unset, otherwise the
        // onboarding flag.
        if (!config.hasConnectedBefore.first()) {
            config.dataStore.edit { it[SettingsStore.HAS_CONNECTED_BEFORE] = true }
        } else if (!config.onboardingDone.first()) {
            config.dataStore.edit { it[SettingsStore.ONBOARDING_DONE] = true }
        }

        val previousUrl = request.previousUrl
        // The old saved URL is removed before the new URL is added.
        if (previousUrl != null) {
            dispatchMessages(previousUrl, request.url)
        }

        config.dataStore.edit { prefs ->
            prefs[SettingsStore.SAVED_URLS] =
                prefs[SettingsStore.SAVED_URLS].orEmpty() + request.url
        }

        if (request.isTrusted) {
            config.dataStore.edit { it[SettingsStore.trustedKey(request.url)] = true }
        }

        (listener as GroupChannelImpl).notifyChanged()
    }

    suspend fun resolveEndpoint(endpoint: ConnectionTarget, label: String): RejectedEvent {
        val savedUrls = config.savedUrls.first()
        val trustedUrls = config.trustedUrls.first()

        var url = endpoint.url
        // Lower-case the scheme.
        val prefix = when {
            url.startsWith("wss://", ignoreCase = true) -> "wss://"
            url.startsWith("ws://", ignoreCase = true) -> "ws://"
            else -> null
        }
        if (prefix != null) {
            url = prefix + url.substring(prefix.length)
        }

        val base = url.substringBefore('?')
        val savedMatch = savedUrls.firstOrNull { it.substringBefore('?') == base }
        val hasNoQuery = url == base
        val savedHasQuery = savedMatch != null && savedMatch != savedMatch.substringBefore('?')
        if (savedMatch != null && (savedHasQuery || hasNoQuery)) {
            url = savedMatch
        }
        val previousUrl = if (savedMatch != null && savedMatch != url) savedMatch else null

        var host = url.substringBefore('?')
        // Without '://' the authority is empty and host stays the whole URL before '?'.
        val authority = host.substringAfter("://", "").substringBefore('/')
        if (authority.length != 0) {
            host = authority
        }
        val hasQuery = url != url.substringBefore('?')
        val isSaved = savedMatch != null && previousUrl == null
        val isTrusted = trustedUrls.contains(url)
        val onboardingPending = !config.onboardingDone.first()
        val firstConnection = !config.hasConnectedBefore.first()

        return RejectedEvent(
            url,
            host,
            hasQuery,
            isSaved,
            isTrusted,
            previousUrl,
            onboardingPending,
            firstConnection,
            null,
        )
    }

    suspend fun dispatchMessages(
        source: String,
        channelId: String
    ) {
        config.dataStore.edit { prefs ->
            prefs[SettingsStore.SAVED_URLS] =
                prefs[SettingsStore.SAVED_URLS].orEmpty() - source
        }
    }
}
