package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Exposes loading, error and event flows and a combined selected state built from settings,
 * repository entries and optional sources.
 */
class FontCatalog(
    internal val scope: SettingsStore,
    private val source: RepositoryConfig,
    @JvmField internal val feed: FallbackSender?,
    private val cache: Listener2?,
    internal val fallback: FeedSource?,
    private val resultProvider: PageSyncer?,
    availability: AvailabilitySource?,
    private val config: RemoteRelaySettings?,
    secondarySettings: SettingsStore?,
    @JvmField internal val options: FontConfig?,
    private val commons: CommonsRepository?,
) : ViewModel() {
    private val supplier: Clock = FontCatalogSupplier.INSTANCE
    private val loadingState = FlowSharing.mutableStateFlow(false)
    val loading = loadingState.asStateFlow()
    private val errors = FlowSharing.mutableStateFlow(null)
    val loading2 = errors.asStateFlow()
    internal val events = ChannelUtils.create(1, 5, null)
    @JvmField
    val eventFlow = events.asSharedFlow()
    /**
     * Held in the ViewModel scope with Delay2Policy(5000, Long.MAX_VALUE); the five-way combine
     * runs through EntriesTransform, then availability and overrideSetting are applied.
     */
    @JvmField
    val selected = combine(
            combine(
                scope.spoolEnabled,
                combine(scope.spoolUrls, scope.spoolUrlsDisabled) { urls, disabled -> Pair2(urls, disabled) },
                source.entriesFlow,
                if (feed != null) {
                    feed.entries()
                } else {
                    // Missing optional sources are replaced by EmptyFlow holding an empty list,
                    // map or null, so the combine shape never changes.
                    flowOf(emptyList<RepositoryEntry>())
                },
                if (secondarySettings == null) {
                    flowOf(null as Any?)
                } else {
                    combine(
                        secondarySettings.remoteSetting,
                        config?.primaryMap ?: flowOf(emptyMap<Any, Any>()),
                        config?.secondaryMap ?: flowOf(emptyMap<Any, Any>()),
                        if (options != null) options.overrides else flowOf(emptyMap<Any, Any>()),
                        RemoteSettingsTransform.INSTANCE,
                    )
                },
                EntriesTransform(this, null, 0.toByte()),
            ),
            (availability as AvailabilitySourceImpl?)?.enabled ?: FlowSharing.mutableStateFlow(true),
            scope.directLinksEnabled,
            AvailabilityTransform(1.toByte()),
        ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L, Long.MAX_VALUE),
        ChatListResult(false, emptyList<RelayItem>(), false, null, null, false, false),
    )

    /** A relay invite opened as a link (FontCatalogLoader), shown on the relays screen until it is added or declined. */
    @JvmField
    val invite = MutableStateFlow<RelayInvite?>(null)

    /**
     * Adds the invite's relay to the list, as the add field does (RelayJob2 0), and says so (InviteApplied); only a
     * wss:// address is taken, another is refused (InviteRefused, BAD_URL), which the screen's invite effect shows. An
     * invite to a commons room joins it too: the room is kept in the commons store under "c-" and the hex of its
     * secret's SHA-256 (guess: the id SearchRepository.createCommon derives from a hash of the key), on that relay.
     */
    fun acceptInvite() {
        val pending = invite.value ?: return
        declineInvite()
        if (!WebSocketUrlNormalizer.isSecureWebSocket(pending.url)) {
            events.tryEmit(InviteRefused(RefusalReason.BAD_URL))
            return
        }
        viewModelScope.launch {
            RelayJob2(this@FontCatalog, pending.url, null, 0.toByte()).invoke(this)
            events.tryEmit(InviteApplied(WebSocketUrlNormalizer.extractHost(pending.url) ?: pending.url))
            // Guess: the invite's confirm stands for the relay consent (its dialog, NetworkUtil.2, is listed), so relays
            // are consented and on, as that dialog's accept writes them (StatementContinuation 28)
            scope.dataStore.edit {
                it[SettingsStore.spoolConsentedKey] = true
                it[SettingsStore.spoolEnabledKey] = true
            }
            val secret = pending.secret ?: return@launch
            val id = "c-" + java.security.MessageDigest.getInstance("SHA-256").digest(secret).joinToString("") { "%02x".format(it) }
            commons?.dao?.insert(CommonRecord(id, pending.url, secret, null, System.currentTimeMillis()))
        }
    }

    /** Drops the invite shown, and the link that brought it (the shared-text router keeps it until then). */
    fun declineInvite() {
        invite.value = null
        fallback?.navigator?.value = null
    }

    init {
        // Loading is launched only when a fallback source exists.
        if (fallback != null) {
            viewModelScope.launch(block = FontCatalogLoader(this, null, 0.toByte()))
        }
    }

    suspend fun findByName(name: String): Any? {
        // The query part is dropped from both sides before comparing, so entry "f.ttf?v=3" matches
        // base name "f.ttf".
        val normalized: String = WebSocketUrlNormalizer.normalizeUrl(name)
        val baseName: String = StringHelper.substringBefore(normalized, '?', normalized)
        // Only the first emission is read; disabled entries are skipped, the first enabled match
        // wins and no match returns null.
        val loaded = source.entriesFlow.first()
        val iterator: Iterator<Any?> = (loaded as Iterable<Any?>).iterator()
        var match: Any?
        while (true) {
            if (!iterator.hasNext()) {
                match = null
                break
            }

            match = iterator.next()
            val entry = match as FontEntry
            if (!entry.isEnabled()) {
                continue
            }
            val entryName = entry.getName()
            if (StringHelper.substringBefore(entryName, '?', entryName) == baseName) {
                break
            }
        }

        val found = match as FontEntry?
        return if (found == null) null else found.getPolicy()
    }

    suspend fun lookupEntry(name: String?, family: String?): Any? {
        // Without a feed there are no candidates, so the request is built with null label and
        // bytes.
        val loaded: List<Any?>? = if (feed == null) {
            null
        } else {
            feed.entries().first() as List<Any?>
        }
        val candidates: Iterable<Any?> = loaded ?: emptyList<Any?>()
        val matching = ArrayList<Any?>()
        for (candidate in candidates) {
            if (StringUtils.equalsIgnoreCase((candidate as RepositoryEntry).name, name)) {
                matching.add(candidate)
            }
        }

        val entry: RepositoryEntry?
        if (family != null) {
            var found: Any? = null
            for (candidate in matching) {
                if (StringUtils.equalsIgnoreCase((candidate as RepositoryEntry).family, family)) {
                    found = candidate
                    break
                }
            }
            entry = found as RepositoryEntry?
        } else {
            entry = CollectionUtils.firstOrNull(matching) as RepositoryEntry?
        }

        val bytes: ByteArray?
        var label: String? = null
        if (entry != null) {
            bytes = entry.bytes
            label = entry.label
        } else {
            bytes = null
        }
        // A request is built even when no entry matched.
        return FontUtils_androidKt.toResult(FontUtils_androidKt.createRequest(name, label, bytes))
    }
}
