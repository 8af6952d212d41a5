package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The LoRa board screen's view model (MediaUiUtils' LoRa setup screen resolves it; BoundAction,
 * SessionActionDispatcher and SuspendBlock kind 22 act on it). Written from its callers: the
 * enable, board and channel settings come from [settings], the provisioning run from [stateFlow],
 * and "show all boards" from [state]; [uiState] is their combination as the screen draws it, with the
 * board link's state and battery from [radio] (the LoRa bridge's provisioner, which dials the stored
 * board while LoRa is on), the signal, boards heard and airtime from the bridge's [status], and the
 * boards to pick from [devices] (the phone's bonded Bluetooth devices; those that look like no mesh
 * board are hidden unless all are shown). [topics] are the mesh's relay subscriptions (MeshManager's
 * RelayClient), which the rooms switch edits.
 */
class LoraBoardViewModel(
    @JvmField val settings: SettingsStore,
    @JvmField val topics: RelayClient,
    @JvmField val radio: LoraProvisioner,
    @JvmField val status: StateFlow<LoraStatus>,
    @JvmField val devices: DeviceSource,
) : ViewModel() {

    /** The provisioning run: running, outcome, confirm dialog and dedicated choice. */
    @JvmField
    val stateFlow = MutableStateFlow(ProvisionState(null, 2))

    /**
     * How many times the LoRa screen has been shown (SupplierAdapter kind 7, the screen's DisposableEffect, counts
     * up on each entry). Each entry lists the bonded boards again (guess: a board paired in the system settings
     * meanwhile shows when the screen comes back).
     */
    @JvmField
    val counter = MutableStateFlow(0)

    /** Whether boards hidden as not Knit-capable are listed too. */
    @JvmField
    val state: ObservableState = Ranges.mutableStateOf(false)

    /** The bonded devices, listed again on each screen entry, with the show-all switch. */
    private val bonded = combine(counter, observeAsFlow { state.read<Boolean>() ?: false }) { _, showAll ->
        Pair(devices.listDevices() as List<*>, showAll as Boolean)
    }

    @JvmField
    val uiState: StateFlow<LoraRadioUiState> = combine(
        settings.loraEnabled,
        settings.loraDmEnabled,
        settings.loraRoomEnabled,
        settings.loraDeviceName,
        settings.loraDeviceAddress,
        settings.loraChannelIndex,
        stateFlow,
        radio.outcomes,
        radio.battery,
        status,
        bonded,
    ) { values ->
        val enabled = values[0] as Boolean
        val name = values[3] as String
        val address = values[4] as String
        val index = values[5] as Int
        val provision = values[6] as ProvisionState
        val ready = values[7] as? LoraReady
        val radioStatus = values[9] as LoraStatus
        val (listed, showAll) = values[10] as Pair<*, *>
        @Suppress("UNCHECKED_CAST")
        listed as List<BluetoothDeviceInfo>
        showAll as Boolean
        // The stored board stays listed by its name; the others show when they look like a mesh board.
        val shown = NameFilters.filterByName(name, listed, showAll) as List<BluetoothDeviceInfo>
        val boards = shown.map { BoardOption(it.address, it.name, it.address == address) }
        val hidden = listed.size - NameFilters.filterByName(name, listed, false).size
        val channels = ready?.channels ?: emptyList()
        val knit = channels.firstOrNull { it.name == "Knit" }
        val primary = channels.firstOrNull { it.index == 0 }
        val airtime = radioStatus.airtime
        LoraRadioUiState(
            enabled, values[1] as Boolean, values[2] as Boolean, name, address, index,
            connectionOf(enabled, values[7] as LinkState), ready?.let { "!%08x".format(it.info.nodeNum.toInt()) },
            ready?.let { radioStatus.lastSnr }, ready?.let { radioStatus.lastRssi }, radioStatus.heard, radioStatus.boardsHeard,
            null, if (ready != null) values[8] as BoardBattery? else null,
            if (ready != null && airtime != null) airtimePercent(airtime) else null,
            ready?.lora?.let { it.region.name + " " + it.modemPreset }, channels.firstOrNull { it.index == index }?.name,
            primary?.name?.ifEmpty { null }, knit != null, knit?.name, "Knit", false, provision.confirm, false, null,
            boards, hidden, showAll, listed.isNotEmpty(),
            provision.running, provision.outcome, ready?.lora?.let { dedicatedSlot(it.region, it.modemPreset) },
            provision.dedicated, provision.confirm && provision.dedicated,
        )
    }.stateIn(FlowSharing.scopeOf(this), SharingStarted.WhileSubscribed(5000L), LoraRadioUiState(
        false, false, false, "", "", 0, ConnectionState.Off, null, null, null, 0, 0, null, null, null,
        null, null, null, false, null, null, false, false, false, null, emptyList<Any>(), 0, false, false,
        false, null, null, false, false,
    ))

    /**
     * Starts a setup run in [mode]: the request goes to the board's live session, and its answer becomes the
     * outcome the screen shows. A set-up stores the board's slot for Knit as the LoRa channel index and, the first
     * time for this board, the board's settings from before (the lora_prior_* settings); a restore hands those back
     * and clears them.
     */
    fun setMode(mode: SetupMode) {
        FlowSharing.scopeOf(this).launch {
            val dedicated = mode == SetupMode.SetupDedicated
            stateFlow.value = ProvisionState(true, null, false, dedicated)
            val address = settings.loraDeviceAddress.first()
            val prior = priorSettings(settings.store.data.first(), address)
            val request = ProvisionRequest(when (mode) {
                SetupMode.Setup -> ProvisionMode.KEEP_SLOT
                SetupMode.SetupDedicated -> ProvisionMode.DEDICATED_SLOT
                SetupMode.SetupShared -> ProvisionMode.SHARED_SLOT
                SetupMode.Restore -> ProvisionMode.RESTORE
            }, prior)
            val result = when (val outcome = radio.awaitSession(request)) {
                is Provisioned -> {
                    settings.store.edit {
                        it[SettingsStore.loraChannelIndexKey] = outcome.index
                        val previous = outcome.previous
                        if (prior == null && previous != null) storePrior(it, address, previous)
                    }
                    when {
                        mode == SetupMode.SetupShared -> SlotProvisionResult.Shared
                        outcome.alreadyPresent -> SlotProvisionResult.AlreadyPresent
                        else -> SlotProvisionResult.Provisioned
                    }
                }
                Restored -> {
                    settings.store.edit { for (key in PRIOR_KEYS) it.remove(key) }
                    SlotProvisionResult.Restored
                }
                NoFreeSlot -> if (dedicated) SlotProvisionResult.NoDedicatedSlot else SlotProvisionResult.NoFreeSlot
                is RegionRefused -> SlotProvisionResult.NoDedicatedSlot
                is GattFailure -> SlotProvisionResult.NotReady
                else -> SlotProvisionResult.Failed
            }
            stateFlow.value = ProvisionState(false, result, false, dedicated)
        }
    }

    companion object {
        private val PRIOR_KEYS = listOf<Preferences.Key<*>>(
            SettingsStore.loraSetupAddressKey, SettingsStore.loraPriorNodeInfoSecsKey, SettingsStore.loraPriorPositionSecsKey,
            SettingsStore.loraPriorSmartPositionKey, SettingsStore.loraPriorTelemetrySecsKey,
            SettingsStore.loraPriorRebroadcastModeKey, SettingsStore.loraPriorLongNameKey,
            SettingsStore.loraPriorShortNameKey, SettingsStore.loraPriorChannelNumKey,
        )

        /** The screen's link state: off while LoRa is off or no board is dialled, else as the board link stands. */
        @JvmStatic
        fun connectionOf(enabled: Boolean, link: LinkState): ConnectionState = when {
            !enabled || link == LinkIdle -> ConnectionState.Off
            link is LoraReady -> ConnectionState.Ready
            link == Dialing || link == Bonding || link is Handshaking -> ConnectionState.Connecting
            link is WaitingRetry -> ConnectionState.Reconnecting
            link is BondedTarget || link is UnbondedTarget -> ConnectionState.NeedsPairing
            // Stopped: Bluetooth off, or no such device.
            else -> ConnectionState.Unavailable
        }

        /** Airtime used in percent, rounded up and kept within 0..100; 0 for no limit. */
        private fun airtimePercent(airtime: Airtime): Int =
            if (airtime.limit <= 0L) 0 else ((airtime.used() * 100L + airtime.limit - 1L) / airtime.limit).toInt().coerceIn(0, 100)

        /** The board settings recorded before Knit's first set-up of the board at [address], or null. */
        private fun priorSettings(prefs: Preferences, address: String): DeviceSettings? {
            if (address.isEmpty() || prefs[SettingsStore.loraSetupAddressKey] != address) return null
            val longName = prefs[SettingsStore.loraPriorLongNameKey] ?: ""
            return DeviceSettings(
                (prefs[SettingsStore.loraPriorNodeInfoSecsKey] ?: 10800L).toInt(),
                (prefs[SettingsStore.loraPriorPositionSecsKey] ?: 900L).toInt(),
                prefs[SettingsStore.loraPriorSmartPositionKey] ?: false,
                (prefs[SettingsStore.loraPriorTelemetrySecsKey] ?: 1800L).toInt(),
                prefs[SettingsStore.loraPriorRebroadcastModeKey]?.toIntOrNull() ?: 0,
                if (longName.isEmpty()) null else RecordInfo(longName, prefs[SettingsStore.loraPriorShortNameKey] ?: "", false, null),
                prefs[SettingsStore.loraPriorChannelNumKey] ?: 0,
            )
        }

        private fun storePrior(prefs: MutablePreferences, address: String, previous: DeviceSettings) {
            prefs[SettingsStore.loraSetupAddressKey] = address
            prefs[SettingsStore.loraPriorNodeInfoSecsKey] = previous.packetInterval.toLong()
            prefs[SettingsStore.loraPriorPositionSecsKey] = previous.positionInterval.toLong()
            prefs[SettingsStore.loraPriorSmartPositionKey] = previous.positionEnabled
            prefs[SettingsStore.loraPriorTelemetrySecsKey] = previous.telemetryInterval.toLong()
            prefs[SettingsStore.loraPriorRebroadcastModeKey] = previous.deviceField.toString()
            prefs[SettingsStore.loraPriorChannelNumKey] = previous.loraChannel
            previous.identity?.let {
                prefs[SettingsStore.loraPriorLongNameKey] = it.longName
                prefs[SettingsStore.loraPriorShortNameKey] = it.shortName
            }
        }
    }
}
