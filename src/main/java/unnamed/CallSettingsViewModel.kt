package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The call settings' view model (route "calls", InfoScreenKt.InfoScreen shows SettingsContent kind 0 over it): the
 * calls this phone takes, "Prefer the mesh", "Calls through relays", the own STUN and TURN servers and captions, read
 * from the settings DataStore under the keys their readers use (CallsTakeFeature, CallPreferences, SettingsStore,
 * CallsFeatureFlags), and the speech model's status; the setters write each change back there in the view model's
 * scope. No file stores an own STUN or TURN server: they are kept beside the other calls_* keys (guess: a switch and
 * an address each). A TURN address is stored only while it is empty or one (OutgoingMessage.isInvalid); what is
 * typed stays in the field until it is.
 */
class CallSettingsViewModel(
    @JvmField val settingsStore: SettingsStore,
    @JvmField val models: SpeechModelManager?,
) : ViewModel() {
    companion object {
        @JvmField val stunEnabledKey = booleanPreferencesKey("calls_stun_enabled")
        @JvmField val stunUrlKey = stringPreferencesKey("calls_stun_url")
        @JvmField val turnEnabledKey = booleanPreferencesKey("calls_turn_enabled")
        @JvmField val turnUrlKey = stringPreferencesKey("calls_turn_url")

        @Suppress("UNCHECKED_CAST")
        private fun flag(prefs: Preferences, key: Preferences.Key<*>, unset: Boolean): Boolean =
            prefs[key as Preferences.Key<Boolean>] ?: unset
    }

    private val data = settingsStore.dataStore.data
    // The addresses as typed, null until a field is typed into (the stored ones show until then).
    private val typedStun = MutableStateFlow<String?>(null)
    private val typedTurn = MutableStateFlow<OutgoingMessage?>(null)

    /** The take switches, both on until set (CallsTakeFeature). */
    @JvmField
    val takes: StateFlow<ChatSettingsState> = data
        .map { ChatSettingsState(flag(it, CallsTakeFeature.takeLiveFlag, true), flag(it, CallsTakeFeature.takeWalkieFlag, true)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ChatSettingsState(true, true))

    @JvmField
    val preferMesh: StateFlow<Boolean> = data.map { it[CallPreferences.flagKey] ?: false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * The servers section. This version keeps no relay's TURN offer (the relays' hello carries one, which nothing
     * reads), so the relays count as offering TURN while they are on and one relay is kept on (guess).
     */
    @JvmField
    val relay: StateFlow<RelayState> = combine(data, typedStun, typedTurn) { prefs, stun, turn ->
        val relays = (prefs[SettingsStore.spoolUrlsKey] ?: emptySet()) - (prefs[SettingsStore.spoolUrlsDisabledKey] ?: emptySet())
        RelayState((prefs[SettingsStore.spoolEnabledKey] ?: false) && relays.isNotEmpty(), prefs[SettingsStore.callsRelayAllKey] ?: false,
            CallServerSettings(prefs[stunEnabledKey] ?: false, stun ?: prefs[stunUrlKey] ?: "",
                prefs[turnEnabledKey] ?: false, turn ?: OutgoingMessage(prefs[turnUrlKey] ?: "")))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RelayState(false, false, CallServerSettings(false, "", false, OutgoingMessage())))

    /** Captions (on until set, as CallsFeatureFlags reads them) and the speech model's status; null without a model manager. */
    @JvmField
    val transcript: StateFlow<TranscriptState?> = (if (models == null) MutableStateFlow(null) else
        combine(data, models.modelStatus) { prefs, status -> TranscriptState(flag(prefs, CallsFeatureFlags.TRANSCRIPTS_KEY, true), status) })
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    fun setTakeLive(on: Boolean) = put(CallsTakeFeature.takeLiveFlag, on)

    fun setTakeWalkie(on: Boolean) = put(CallsTakeFeature.takeWalkieFlag, on)

    fun setPreferMesh(on: Boolean) = put(CallPreferences.flagKey, on)

    fun setRelayAll(on: Boolean) = put(SettingsStore.callsRelayAllKey, on)

    fun setStunEnabled(on: Boolean) = put(stunEnabledKey, on)

    fun setTurnEnabled(on: Boolean) = put(turnEnabledKey, on)

    fun setTranscripts(on: Boolean) = put(CallsFeatureFlags.TRANSCRIPTS_KEY, on)

    /** An address typed into either field: both show what is typed; each is stored once it may be (above). */
    fun setServers(servers: CallServerSettings) {
        typedStun.value = servers.stunUrl
        typedTurn.value = servers.turn
        viewModelScope.launch {
            settingsStore.dataStore.edit { prefs ->
                val stun = servers.stunUrl.trim()
                if (stun.isEmpty()) prefs.remove(stunUrlKey) else prefs[stunUrlKey] = stun
                if (!servers.turn.isInvalid()) {
                    val turn = servers.turn.url.trim()
                    if (turn.isEmpty()) prefs.remove(turnUrlKey) else prefs[turnUrlKey] = turn
                }
            }
        }
    }

    fun downloadModel() {
        models?.tryStartDownload()
    }

    fun cancelModel() {
        models?.cancelDownload()
    }

    @Suppress("UNCHECKED_CAST")
    private fun put(key: Preferences.Key<*>, on: Boolean) {
        viewModelScope.launch { settingsStore.dataStore.edit { it[key as Preferences.Key<Boolean>] = on } }
    }
}
