package unnamed

import app.valtalio.knit.data.settings.BluetoothDownloadLimit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * Each flow reads one key and substitutes "", 0, 0L, false or an empty set when the key is absent,
 * so callers cannot tell an unset value from a stored default. Every flow re-emits on any
 * preference change, even when its own key did not change.
 */
class SettingsStore(val dataStore: DataStore<Preferences>) {

    /** The same DataStore under the name the LoRa screen's edits read (SuspendBlock, VisibilityController). */
    val store: DataStore<Preferences> get() = dataStore

    /** Every stored setting as one flow, as the call settings' holder reads them (SessionStateHolder.values). */
    @JvmField val values = dataStore.data

    val displayName = dataStore.data.map { it[displayNameKey] ?: "" }
    val status = dataStore.data.map { it[statusKey] ?: "" }
    val avatarUpdatedAt = dataStore.data.map { it[avatarUpdatedAtKey] ?: 0L }
    val profileVersion = dataStore.data.map { it[profileVersionKey] ?: 0L }
    val profilePublishedAt = dataStore.data.map { it[profilePublishedAtKey] ?: 0L }
    val ownProfileCapabilities = dataStore.data.map { it[ownProfileCapabilitiesKey] ?: "" }
    val ownAvatarHash = dataStore.data.map { it[ownAvatarHashKey] ?: "" }
    val blockedNodeIds = dataStore.data.map { it[blockedNodeIdsKey] ?: emptySet() }
    /** The ids that are groups; an envelope whose sender is one of them is a group's, not a member's. */
    val groupIds = dataStore.data.map { it[groupIdsKey] ?: emptySet() }
    val mutedConversationIds = dataStore.data.map { it[mutedConversationIdsKey] ?: emptySet() }
    val archivedConversationIds = dataStore.data.map { it[archivedConversationIdsKey] ?: emptySet() }
    val avatarCacheEnabled = dataStore.data.map { it[avatarCacheEnabledKey] ?: false }
    val cleanupEnabled = dataStore.data.map { it[cleanupEnabledKey] ?: false }
    val blockedDeviceTags = dataStore.data.map { it[blockedDeviceTagsKey] ?: emptySet() }
    val acceptedConversations = dataStore.data.map { it[acceptedConversationsKey] ?: emptySet() }
    val commonsAccepts = dataStore.data.map { it[commonsAcceptsKey] ?: emptySet() }
    val pendingIntros = dataStore.data.map { it[pendingIntrosKey] ?: emptySet() }
    val introGrace = dataStore.data.map { it[introGraceKey] ?: emptySet() }
    val contentFilteringEnabled = dataStore.data.map { it[contentFilteringEnabledKey] ?: false }
    /** The recent reactions, newest first (ReactionEmojis.DEFAULT while none is kept), as DispatchingSuspendFunction 16 reads them. */
    val recentReactions = dataStore.data.map { ReactionEmojis.parseEmojis(it[recentReactionsKey]) }
    val linkPreviewsEnabled = dataStore.data.map { it[linkPreviewsEnabledKey] ?: false }
    val typingIndicatorsEnabled = dataStore.data.map { it[typingIndicatorsEnabledKey] ?: false }
    val translateTarget = dataStore.data.map { it[translateTargetKey] ?: "" }
    // The stored language TranslationManager resolves first (guess: the translate-into setting; "" when none).
    val language get() = translateTarget
    val translationEnabled = dataStore.data.map { it[translationEnabledKey] ?: false }
    val callsRelayAll = dataStore.data.map { it[callsRelayAllKey] ?: false }
    // Whether the call screen shows the caller's details over the lock screen (CallActivity reads it as n; true
    // until set). Guess: the setting is this one, under a calls_* key like its neighbour's.
    @JvmField val n = dataStore.data.map { it[callDetailsOnLockKey] ?: true }
    val fieldLogEnabled = dataStore.data.map { it[fieldLogEnabledKey] ?: false }
    val wearStatusEnabled = dataStore.data.map { it[wearStatusEnabledKey] ?: false }
    val openToChat = dataStore.data.map { it[openToChatKey] ?: false }
    val dynamicColor = dataStore.data.map { it[dynamicColorKey] ?: false }
    val themeMode = dataStore.data.map { it[themeModeKey] ?: "" }
    /**
     * This is true both when themeMode was never written and when an empty string was stored.
     */
    val usesSystemTheme = themeMode.map { it.isEmpty() }
    /** Guess: NEVER until a limit is picked, as the int flow it replaces read 0 (the first choice). */
    val bluetoothDownloadLimit = dataStore.data.map { prefs -> prefs[flavorKey]?.let { name -> BluetoothDownloadLimit.entries.firstOrNull { it.name == name } } ?: BluetoothDownloadLimit.NEVER }
    val openToChatNamed = dataStore.data.map { it[openToChatNamedKey] ?: emptySet() }
    val openToChatLastPostAt = dataStore.data.map { it[openToChatLastPostAtKey] ?: 0L }
    val meshEnabled = dataStore.data.map { it[meshEnabledKey] ?: false }
    val meshPauseUntil = dataStore.data.map { it[meshPauseUntilKey] ?: 0L }
    val contribPassedAlong = dataStore.data.map { it[contribPassedAlongKey] ?: 0L }
    val contribHandedDirect = dataStore.data.map { it[contribHandedDirectKey] ?: 0L }
    val contribSince = dataStore.data.map { it[contribSinceKey] ?: 0L }
    /** The three stored contribution counters as one value, the totals DeliveryTracker2 adds its pending counts to. */
    val dispatcher = dataStore.data.map { ContributionTotals(it[contribPassedAlongKey] ?: 0L, it[contribHandedDirectKey] ?: 0L, it[contribSinceKey] ?: 0L) }
    val spoolEnabled = dataStore.data.map { it[spoolEnabledKey] ?: false }

    /** Whether relays are off, which holds a looked-up card's relay links back (guess: the card lookup's restriction). */
    val restrictedFlow = spoolEnabled.map { !it }

    /** The node ids marked legacy (guess: a set like groupIds; nothing of this version writes it). */
    val legacyIdsFlow = dataStore.data.map { it[legacyIdsKey] ?: emptySet() }
    val spoolUrls = dataStore.data.map { it[spoolUrlsKey] ?: emptySet() }
    val spoolUrlsDisabled = dataStore.data.map { it[spoolUrlsDisabledKey] ?: emptySet() }
    /** Whether the relays take their settings from the remote sources (FontCatalog); guess: off unless set. */
    val remoteSetting = dataStore.data.map { it[spoolRemoteSettingsKey] ?: false }
    val spoolDefaultsSeeded = dataStore.data.map { it[spoolDefaultsSeededKey] ?: false }
    val spoolConsented = dataStore.data.map { it[spoolConsentedKey] ?: false }
    val meshtasticPostConsented = dataStore.data.map { it[meshtasticPostConsentedKey] ?: false }
    val locationShareConsented = dataStore.data.map { it[locationShareConsentedKey] ?: false }
    val directTransferConsented = dataStore.data.map { it[directTransferConsentedKey] ?: false }
    val onboardingSeen = dataStore.data.map { it[onboardingSeenKey] ?: false }
    val restorePending = dataStore.data.map { it[restorePendingKey] ?: false }
    val cloneSeenAt = dataStore.data.map { it[cloneSeenAtKey] ?: 0L }
    val cloneDismissedAt = dataStore.data.map { it[cloneDismissedAtKey] ?: 0L }
    val relayRoomNoticeDismissed = dataStore.data.map { it[relayRoomNoticeDismissedKey] ?: false }
    val whatsNewSeen = dataStore.data.map { it[whatsNewSeenKey] ?: "" }
    val whatsNewShown = dataStore.data.map { it[whatsNewShownKey] ?: "" }
    val whatsNewShownAt = dataStore.data.map { it[whatsNewShownAtKey] ?: 0L }
    val loraEnabled = dataStore.data.map { it[loraEnabledKey] ?: false }
    val directLinksEnabled = dataStore.data.map { it[directLinksEnabledKey] ?: false }
    // The walkie clip saver's and the direct call manager's switches (DependencyFactory 49 and 58), off until set.
    @JvmField val clipSavingFlow = dataStore.data.map { it[clipSavingKey] ?: false }
    @JvmField val directCallSettingFlow = dataStore.data.map { it[directCallKey] ?: false }
    val loraDmEnabled = dataStore.data.map { it[loraDmEnabledKey] ?: false }
    val loraRoomEnabled = dataStore.data.map { it[loraRoomEnabledKey] ?: false }
    val loraDeviceAddress = dataStore.data.map { it[loraDeviceAddressKey] ?: "" }
    val loraDeviceName = dataStore.data.map { it[loraDeviceNameKey] ?: "" }
    val loraChannelIndex = dataStore.data.map { it[loraChannelIndexKey] ?: 0 }
    val loraBoardNode = dataStore.data.map { it[loraBoardNodeKey] ?: 0L }
    val loraBoardKey = dataStore.data.map { it[loraBoardKeyKey] ?: "" }
    val loraSetupAddress = dataStore.data.map { it[loraSetupAddressKey] ?: "" }

    /** When use began (review_engagement_started_at), the rating prompt's last showing and how often it showed. */
    val firstUseMillis = dataStore.data.map { it[REVIEW_ENGAGEMENT_STARTED_AT_KEY] ?: 0L }
    val lastPromptMillis = dataStore.data.map { it[REVIEW_LAST_ATTEMPT_AT_KEY] ?: 0L }
    val promptCount = dataStore.data.map { it[REVIEW_ATTEMPT_COUNT_KEY] ?: 0L }

    val lazySettingsFlow = lazy {
        dataStore.data
    }

    val loraPriorNodeInfoSecs = dataStore.data.map { it[loraPriorNodeInfoSecsKey] ?: 0L }
    val loraPriorPositionSecs = dataStore.data.map { it[loraPriorPositionSecsKey] ?: 0L }
    val loraPriorSmartPosition = dataStore.data.map { it[loraPriorSmartPositionKey] ?: false }
    val loraPriorTelemetrySecs = dataStore.data.map { it[loraPriorTelemetrySecsKey] ?: 0L }
    val hasConnectedBefore = dataStore.data.map { it[HAS_CONNECTED_BEFORE] ?: false }
    val onboardingDone = dataStore.data.map { it[ONBOARDING_DONE] ?: false }
    val savedUrls = dataStore.data.map { it[SAVED_URLS] ?: emptySet() }

    // The URLs whose trust flag (trustedKey) is set.
    val trustedUrls = dataStore.data.map { prefs ->
        prefs.asMap().filter { (key, value) -> key.name.startsWith("trusted_") && value == true }
            .keys.map { it.name.removePrefix("trusted_") }.toSet()
    }

    /**
     * Only the display name is written. The returned Preferences is the state right after this
     * edit.
     */
    suspend fun writeText(text: String): Preferences {
        return dataStore.edit { it[displayNameKey] = text }
    }

    /** Puts [emoji] first among the recent reactions, as Request2's last body keeps them (newest first, at most 12). */
    @Suppress("UNCHECKED_CAST")
    suspend fun addRecentReaction(emoji: String) {
        dataStore.edit(Request2(emoji, null, 29.toByte()) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }

    /**
     * All three counters are written in one edit, so a reader never sees a new passedAlong paired
     * with an old since.
     */
    suspend fun writeContributionStats(passedAlong: Long, handedDirect: Long, since: Long) {
        dataStore.edit {
            it[contribPassedAlongKey] = passedAlong
            it[contribHandedDirectKey] = handedDirect
            it[contribSinceKey] = since
        }
    }

    /**
     * Adds one window's relayed and delivered counts (DeliveryTracker2's flush) to the stored
     * contribution counters in one edit; the window's start becomes contrib_since only while none
     * is stored, so the counters keep counting from the first window.
     */
    suspend fun writeTimestamps(relayed: Long, delivered: Long, windowStart: Long) {
        dataStore.edit {
            it[contribPassedAlongKey] = (it[contribPassedAlongKey] ?: 0L) + relayed
            it[contribHandedDirectKey] = (it[contribHandedDirectKey] ?: 0L) + delivered
            if ((it[contribSinceKey] ?: 0L) == 0L) it[contribSinceKey] = windowStart
        }
    }

    /**
     * Address, name, board key and enabled flag change together in one transaction. The channel
     * index and setup address are left as they were.
     */
    suspend fun saveLoraDevice(address: String, name: String, boardKey: String, enabled: Boolean) {
        dataStore.edit {
            it[loraDeviceAddressKey] = address
            it[loraDeviceNameKey] = name
            it[loraEnabledKey] = enabled
            it[loraBoardKeyKey] = boardKey
        }
    }

    /**
     * Both names are stored in one edit, so they always come from the same call.
     */
    suspend fun writeLoraPriorNames(longName: String, shortName: String) {
        dataStore.edit {
            it[loraPriorLongNameKey] = longName
            it[loraPriorShortNameKey] = shortName
        }
    }

    /**
     * A missing key reads as false, because null == true is false.
     */
    suspend fun isCommonsAcceptsBackfilled(): Boolean {
        // This is a single read. The value can change as soon as it returns.
        val state = dataStore.data.first()
        return state[commonsAcceptsBackfilledKey] == true
    }

    /**
     * This returns null when the key was never written, unlike the flows above, which substitute a
     * default.
     */
    suspend fun getLoraPlaneState(): String? {
        val state = dataStore.data.first()
        return state[loraPlaneStateKey]
    }

    /**
     * A missing value reads as 0.
     */
    suspend fun getPresenceKeyLastGeneration(): Long {
        val state = dataStore.data.first()
        return state[presenceKeyLastGenerationKey] ?: 0L
    }

    /** The chat settings' switches and choices (RelayHost's setters), each one key in one edit. */
    suspend fun setTypingIndicatorsEnabled(enabled: Boolean) {
        dataStore.edit { it[typingIndicatorsEnabledKey] = enabled }
    }

    suspend fun setLinkPreviewsEnabled(enabled: Boolean) {
        dataStore.edit { it[linkPreviewsEnabledKey] = enabled }
    }

    suspend fun setContentFilteringEnabled(enabled: Boolean) {
        dataStore.edit { it[contentFilteringEnabledKey] = enabled }
    }

    suspend fun setBluetoothDownloadLimit(limit: BluetoothDownloadLimit) {
        dataStore.edit { it[flavorKey] = limit.name }
    }

    suspend fun setTranslationEnabled(enabled: Boolean) {
        dataStore.edit { it[translationEnabledKey] = enabled }
    }

    /**
     * The own servers' addresses as typed in the call settings: the STUN one as it is, the TURN one only while it is
     * empty or a TURN address (OutgoingMessage.isInvalid); an empty one is removed.
     */
    suspend fun setCallServers(stunUrl: String, turn: OutgoingMessage) {
        dataStore.edit { prefs ->
            if (stunUrl.isBlank()) prefs.remove(callStunUrlKey) else prefs[callStunUrlKey] = stunUrl
            if (!turn.isInvalid()) {
                if (turn.url.isBlank()) prefs.remove(callTurnUrlKey) else prefs[callTurnUrlKey] = turn.url.trim()
            }
        }
    }

    /** A null language clears the target, which the flow reads back as "". */
    suspend fun setTranslateTarget(language: String?) {
        dataStore.edit { if (language == null) it.remove(translateTargetKey) else it[translateTargetKey] = language }
    }

    /** The conversation counts as read up to `at` (last_read_<conversationId>, through LastReadSaveAction). */
    @Suppress("UNCHECKED_CAST")
    suspend fun setReadWatermark(conversationId: String, at: Long) {
        dataStore.edit(LastReadSaveAction(this, conversationId, at, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }

    // The watermark as an open chat writes it (ReadStateStore 1, ChatViewModel.dispatchers): on the IO dispatcher.
    val ioContext: kotlin.coroutines.CoroutineContext get() = kotlinx.coroutines.Dispatchers.IO
    suspend fun saveReadTimestamp(conversationId: String, at: Long) = setReadWatermark(conversationId, at)

    /**
     * The enabled and disabled URL lists are replaced together in one edit, so they always come
     * from the same call.
     */
    suspend fun writeSpoolUrls(urls: Set<String>, disabledUrls: Set<String>) {
        dataStore.edit {
            it[spoolUrlsKey] = urls
            it[spoolUrlsDisabledKey] = disabledUrls
        }
    }

    // Rewrites stored language tags only when a stored set entry or a per-language key name
    // is not yet in its canonical form.
    suspend fun migrateTranslationKeys() {
        // The check runs against one snapshot, so a write that lands before the edit below is
        // still handled, because migrate receives the live preferences inside the edit.
        val state = dataStore.data.first()
        // Both stored sets are merged, and a tag present in both is checked once.
        val storedTags = (state[TranslationPrefs.languagesKey] ?: emptySet()) +
            (state[TranslationPrefs.extraLanguagesKey] ?: emptySet())
        val needsMigration = storedTags.any { LanguageTags.normalize(it) != it } ||
            state.asMap().keys.any { key ->
                val name = key.name
                // Only the first matching prefix is stripped, so the order of keyPrefixes and then
                // extraKeyPrefixes decides which suffix is tested when one prefix starts another.
                val suffix = (TranslationPrefs.keyPrefixes + TranslationPrefs.extraKeyPrefixes)
                    .firstOrNull { name.startsWith(it) }
                    ?.let { name.removePrefix(it) }
                // The suffix is lowercased with Locale.ROOT so the alias lookup does not depend on
                // the device locale. A suffix with no alias maps to itself and never triggers
                // migration.
                suffix != null && (LanguageTags.aliases[suffix.lowercase(Locale.ROOT)] ?: suffix) != suffix
            }
        // Returning early skips the edit, so no disk write happens when everything is already
        // canonical.
        if (!needsMigration) return
        dataStore.edit { TranslationPrefs.migrate(it) }
    }

    /** Marks the start of use, from which the rating prompt waits a day. */
    suspend fun recordFirstUse(now: Long) {
        dataStore.edit { it[REVIEW_ENGAGEMENT_STARTED_AT_KEY] = now }
    }

    /** Records one showing of the rating prompt: its time, and the count one higher (a missing count is 0). */
    suspend fun markPrompted(now: Long) {
        dataStore.edit {
            it[REVIEW_LAST_ATTEMPT_AT_KEY] = now
            it[REVIEW_ATTEMPT_COUNT_KEY] = (it[REVIEW_ATTEMPT_COUNT_KEY] ?: 0L) + 1
        }
    }

    /** Stores the load state of the model under [key] (the text model's crash guard, Evidence), as ModelLoadStore keeps it. */
    suspend fun saveModelLoadState(key: String, state: AuthToken) = ModelLoadStore(dataStore).saveLoadState(key, state)

    /**
     * Only mesh_pause_until is written by this method.
     */
    suspend fun writeLong(value: Long) {
        dataStore.edit { it[meshPauseUntilKey] = value }
    }

    /** Whether onboarding was finished once (onboarding_seen, set as a boolean). */
    val setupComplete = dataStore.data.map { it[ONBOARDING_SEEN_KEY] ?: false }

    /**
     * The strings are the names persisted on disk. Renaming one leaves the old value stored and
     * unreadable, and the flow falls back to its default. Each name must keep the value type it
     * was first written with.
     */
    companion object {
        @JvmField val displayNameKey = stringPreferencesKey("display_name")
        @JvmField val statusKey = stringPreferencesKey("status")
        @JvmField val avatarUpdatedAtKey = longPreferencesKey("avatar_updated_at")
        val profileVersionKey = longPreferencesKey("profile_version")
        val profilePublishedAtKey = longPreferencesKey("profile_published_at")
        val ownProfileCapabilitiesKey = stringPreferencesKey("own_profile_capabilities")
        @JvmField val ownAvatarHashKey = stringPreferencesKey("own_avatar_hash")
        @JvmField val blockedNodeIdsKey = stringSetPreferencesKey("blocked_node_ids")
        @JvmField val blockedDeviceTagsKey = stringSetPreferencesKey("blocked_device_tags")
        val groupIdsKey = stringSetPreferencesKey("group_ids")
        val legacyIdsKey = stringSetPreferencesKey("legacy_ids")
        val mutedConversationIdsKey = stringSetPreferencesKey("muted_conversation_ids")
        val archivedConversationIdsKey = stringSetPreferencesKey("archived_conversation_ids")
        val avatarCacheEnabledKey = booleanPreferencesKey("avatar_cache_enabled")
        val cleanupEnabledKey = booleanPreferencesKey("cleanup_enabled")
        @JvmField val acceptedConversationsKey = stringSetPreferencesKey("accepted_conversations")
        @JvmField val commonsAcceptsKey = stringSetPreferencesKey("commons_accepts")
        @JvmField val commonsAcceptsBackfilledKey = booleanPreferencesKey("commons_accepts_backfilled")
        val presenceKeyLastGenerationKey = longPreferencesKey("presence_key_last_generation")
        @JvmField val pendingIntrosKey = stringSetPreferencesKey("pending_intros")
        @JvmField val introGraceKey = stringSetPreferencesKey("intro_grace")
        val contentFilteringEnabledKey = booleanPreferencesKey("content_filtering_enabled")
        val linkPreviewsEnabledKey = booleanPreferencesKey("link_previews_enabled")
        val typingIndicatorsEnabledKey = booleanPreferencesKey("typing_indicators_enabled")
        val translateTargetKey = stringPreferencesKey("translate_target")
        val translationEnabledKey = booleanPreferencesKey("translation_enabled")
        val callsRelayAllKey = booleanPreferencesKey("calls_relay_all")
        // The call settings' own STUN and TURN servers: a switch and an address each (SessionUpdateTask, setCallServers).
        @JvmField val callStunEnabledKey = booleanPreferencesKey("calls_stun_enabled")
        @JvmField val callStunUrlKey = stringPreferencesKey("calls_stun_url")
        @JvmField val callTurnEnabledKey = booleanPreferencesKey("calls_turn_enabled")
        @JvmField val callTurnUrlKey = stringPreferencesKey("calls_turn_url")
        val callDetailsOnLockKey = booleanPreferencesKey("calls_details_on_lock")
        val fieldLogEnabledKey = booleanPreferencesKey("field_log_enabled")
        val wearStatusEnabledKey = booleanPreferencesKey("wear_status_enabled")
        val openToChatKey = booleanPreferencesKey("open_to_chat")
        val dynamicColorKey = booleanPreferencesKey("dynamic_color")
        val themeModeKey = stringPreferencesKey("theme_mode")
        /** The download limit's name (SuspendTask3 kind 29 writes it). */
        @JvmField val flavorKey = stringPreferencesKey("bluetooth_download_limit")
        @JvmField val openToChatNamedKey = stringSetPreferencesKey("open_to_chat_named")
        @JvmField val openToChatLastPostAtKey = longPreferencesKey("open_to_chat_last_post_at")
        val meshEnabledKey = booleanPreferencesKey("mesh_enabled")
        val meshPauseUntilKey = longPreferencesKey("mesh_pause_until")
        val contribPassedAlongKey = longPreferencesKey("contrib_passed_along")
        val contribHandedDirectKey = longPreferencesKey("contrib_handed_direct")
        val contribSinceKey = longPreferencesKey("contrib_since")
        @JvmField val spoolEnabledKey = booleanPreferencesKey("spool_enabled")
        val spoolUrlsKey = stringSetPreferencesKey("spool_urls")
        val spoolUrlsDisabledKey = stringSetPreferencesKey("spool_urls_disabled")
        val spoolRemoteSettingsKey = booleanPreferencesKey("spool_remote_settings")
        val spoolDefaultsSeededKey = booleanPreferencesKey("spool_defaults_seeded")
        @JvmField val spoolConsentedKey = booleanPreferencesKey("spool_consented")
        @JvmField val meshtasticPostConsentedKey = booleanPreferencesKey("meshtastic_post_consented")
        @JvmField val locationShareConsentedKey = booleanPreferencesKey("location_share_consented")
        @JvmField val directTransferConsentedKey = booleanPreferencesKey("direct_transfer_consented")
        val onboardingSeenKey = booleanPreferencesKey("onboarding_seen")
        val restorePendingKey = booleanPreferencesKey("restore_pending")
        val cloneSeenAtKey = longPreferencesKey("clone_seen_at")
        val cloneDismissedAtKey = longPreferencesKey("clone_dismissed_at")
        val relayRoomNoticeDismissedKey = booleanPreferencesKey("relay_room_notice_dismissed")
        @JvmField val whatsNewSeenKey = stringPreferencesKey("whats_new_seen")
        @JvmField val whatsNewShownKey = stringPreferencesKey("whats_new_shown")
        @JvmField val whatsNewShownAtKey = longPreferencesKey("whats_new_shown_at")
        @JvmField val whatsNewOpensKey = intPreferencesKey("whats_new_opens")
        val loraEnabledKey = booleanPreferencesKey("lora_enabled")
        val directLinksEnabledKey = booleanPreferencesKey("direct_links_enabled")
        val clipSavingKey = booleanPreferencesKey("walkie_clip_saving")
        val directCallKey = booleanPreferencesKey("direct_calls")
        val loraDmEnabledKey = booleanPreferencesKey("lora_dm_enabled")
        val loraRoomEnabledKey = booleanPreferencesKey("lora_room_enabled")
        @JvmField val loraDeviceAddressKey = stringPreferencesKey("lora_device_address")
        @JvmField val loraDeviceNameKey = stringPreferencesKey("lora_device_name")
        val loraChannelIndexKey = intPreferencesKey("lora_channel_index")
        val debugBleLinkCapKey = intPreferencesKey("debug_ble_link_cap")
        val debugBleBlindAdvertKey = booleanPreferencesKey("debug_ble_blind_advert")
        val debugDevViewKey = booleanPreferencesKey("debug_dev_view")
        @JvmField val loraBoardNodeKey = longPreferencesKey("lora_board_node")
        @JvmField val loraBoardKeyKey = stringPreferencesKey("lora_board_key")
        @JvmField val loraSetupAddressKey = stringPreferencesKey("lora_setup_address")
        @JvmField val loraPriorNodeInfoSecsKey = longPreferencesKey("lora_prior_node_info_secs")
        @JvmField val loraPriorPositionSecsKey = longPreferencesKey("lora_prior_position_secs")
        @JvmField val loraPriorSmartPositionKey = booleanPreferencesKey("lora_prior_smart_position")
        @JvmField val loraPriorTelemetrySecsKey = longPreferencesKey("lora_prior_telemetry_secs")
        @JvmField val loraPriorRebroadcastModeKey = stringPreferencesKey("lora_prior_rebroadcast_mode")
        @JvmField val loraPriorChannelNumKey = intPreferencesKey("lora_prior_channel_num")
        @JvmField val loraPriorLongNameKey = stringPreferencesKey("lora_prior_long_name")
        @JvmField val loraPriorShortNameKey = stringPreferencesKey("lora_prior_short_name")
        val loraPlaneStateKey = stringPreferencesKey("lora_plane_state")
        val recentReactionsKey = stringPreferencesKey("recent_reactions")

        // The same keys as the files of the other settings name read them (static fields). Each
        // stored name has one type: the one the app's writers give it.
        @JvmField val DISPLAY_NAME_KEY = displayNameKey
        @JvmField val STATUS_KEY = statusKey
        @JvmField val AVATAR_UPDATED_AT_KEY = avatarUpdatedAtKey
        @JvmField val PROFILE_VERSION_KEY = profileVersionKey
        @JvmField val PROFILE_PUBLISHED_AT_KEY = profilePublishedAtKey
        @JvmField val OWN_AVATAR_HASH_KEY = ownAvatarHashKey
        @JvmField val BLOCKED_NODE_IDS_KEY = blockedNodeIdsKey
        @JvmField val BLOCKED_DEVICE_TAGS_KEY = blockedDeviceTagsKey
        @JvmField val ACCEPTED_CONVERSATIONS_KEY = acceptedConversationsKey
        @JvmField val PENDING_INTROS_KEY = pendingIntrosKey
        @JvmField val INTRO_GRACE_KEY = introGraceKey
        @JvmField val CONTENT_FILTERING_ENABLED_KEY = contentFilteringEnabledKey
        @JvmField val OPEN_TO_CHAT_KEY = openToChatKey
        @JvmField val OPEN_TO_CHAT_NAMED_KEY = openToChatNamedKey
        @JvmField val OPEN_TO_CHAT_LAST_POST_AT_KEY = openToChatLastPostAtKey
        @JvmField val DYNAMIC_COLOR_KEY = dynamicColorKey
        @JvmField val THEME_MODE_KEY = themeModeKey
        @JvmField val MESH_ENABLED_KEY = meshEnabledKey
        @JvmField val RECENT_REACTIONS_KEY = recentReactionsKey
        @JvmField val REVIEW_ENGAGEMENT_STARTED_AT_KEY = longPreferencesKey("review_engagement_started_at")
        @JvmField val REVIEW_LAST_ATTEMPT_AT_KEY = longPreferencesKey("review_last_attempt_at")
        @JvmField val REVIEW_ATTEMPT_COUNT_KEY = longPreferencesKey("review_attempt_count")
        @JvmField val SPOOL_ENABLED_KEY = spoolEnabledKey
        @JvmField val SPOOL_URLS_KEY = spoolUrlsKey
        @JvmField val SPOOL_URLS_DISABLED_KEY = spoolUrlsDisabledKey
        @JvmField val SPOOL_CONSENTED_KEY = spoolConsentedKey
        @JvmField val MESHTASTIC_POST_CONSENTED_KEY = meshtasticPostConsentedKey
        @JvmField val LOCATION_SHARE_CONSENTED_KEY = locationShareConsentedKey
        @JvmField val DIRECT_TRANSFER_CONSENTED_KEY = directTransferConsentedKey
        @JvmField val ONBOARDING_SEEN_KEY = onboardingSeenKey
        @JvmField val RELAY_ROOM_NOTICE_DISMISSED_KEY = relayRoomNoticeDismissedKey
        @JvmField val LORA_ENABLED_KEY = loraEnabledKey
        @JvmField val LORA_DM_ENABLED_KEY = loraDmEnabledKey
        @JvmField val LORA_BRIDGE_ENABLED_KEY = booleanPreferencesKey("lora_bridge_enabled")
        @JvmField val LORA_DEVICE_ADDRESS_KEY = loraDeviceAddressKey
        @JvmField val LORA_DEVICE_NAME_KEY = loraDeviceNameKey
        @JvmField val LORA_CHANNEL_INDEX_KEY = loraChannelIndexKey
        @JvmField val LORA_BOARD_NODE_KEY = loraBoardNodeKey
        @JvmField val LORA_BOARD_KEY_KEY = loraBoardKeyKey
        @JvmField val LORA_SETUP_ADDRESS_KEY = loraSetupAddressKey
        @JvmField val LORA_PRIOR_NODE_INFO_SECS_KEY = loraPriorNodeInfoSecsKey
        @JvmField val LORA_PRIOR_POSITION_SECS_KEY = loraPriorPositionSecsKey
        @JvmField val LORA_PRIOR_SMART_POSITION_KEY = loraPriorSmartPositionKey
        @JvmField val LORA_PRIOR_TELEMETRY_SECS_KEY = loraPriorTelemetrySecsKey
        @JvmField val LORA_PRIOR_REBROADCAST_MODE_KEY = loraPriorRebroadcastModeKey
        @JvmField val LORA_PRIOR_CHANNEL_NUM_KEY = loraPriorChannelNumKey
        @JvmField val LORA_PRIOR_LONG_NAME_KEY = loraPriorLongNameKey
        @JvmField val LORA_PRIOR_SHORT_NAME_KEY = loraPriorShortNameKey
        @JvmField val SAVED_URLS = stringSetPreferencesKey("saved_urls")
        @JvmField val HAS_CONNECTED_BEFORE = booleanPreferencesKey("has_connected_before")
        @JvmField val ONBOARDING_DONE = booleanPreferencesKey("onboarding_done")

        /** A relay URL the user chose to trust, one flag a URL. */
        @JvmStatic fun trustedKey(url: String) = booleanPreferencesKey("trusted_$url")

        /**
         * The stored settings as the start read them, by name: KnitApplication loads them before
         * any component is resolved, for code that reads a setting before the first flow emits.
         */
        @JvmField val cache: MutableMap<String, Any?> = java.util.Collections.synchronizedMap(HashMap())

        @JvmStatic fun load(values: Map<String, *>) {
            cache.putAll(values)
        }

        // The Java files reach the companion through these calls.
        @JvmStatic fun companion() = this
        @JvmStatic fun getInstance() = this
        @JvmStatic fun getCompanion() = this
    }
}
