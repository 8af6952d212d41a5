package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The LoRa board screen's view model (MediaUiUtils' LoRa setup screen resolves it; BoundAction,
 * SessionActionDispatcher and SuspendBlock kind 22 act on it). Written from its callers: the
 * enable, board and channel settings come from [settings], the provisioning run from [stateFlow],
 * and "show all boards" from [state]; [uiState] is their combination as the screen draws it. [topics] are the
 * mesh's relay subscriptions (MeshManager's RelayClient), which the rooms switch edits.
 * The board's radio link (signal, battery, firmware, slots) is not reachable from here, so those
 * fields stay empty and a setup run ends NotReady.
 */
class Notifier2(@JvmField val settings: SettingsStore, @JvmField val topics: RelayClient) : ViewModelBase() {

    /** The provisioning run: running, outcome, confirm dialog and dedicated choice. */
    @JvmField
    val stateFlow = MutableStateFlow(ProvisionState(null, 2))

    /**
     * How many times the LoRa screen has been shown (SupplierAdapter kind 7, the screen's DisposableEffect, counts
     * up on each entry). Read by no file of this version (guess: kept as the screen counts it).
     */
    @JvmField
    val counter = MutableStateFlow(0)

    /** Whether boards hidden as not Knit-capable are listed too. */
    @JvmField
    val state: ObservableState = Ranges.mutableStateOf(false)

    @JvmField
    val uiState: StateFlow<LoraRadioUiState> = combine(
        settings.loraEnabled,
        settings.loraDmEnabled,
        settings.loraRoomEnabled,
        settings.loraDeviceName,
        settings.loraDeviceAddress,
        settings.loraChannelIndex,
        stateFlow,
    ) { values ->
        val enabled = values[0] as Boolean
        val address = values[4] as String
        val provision = values[6] as ProvisionState
        LoraRadioUiState(
            enabled, values[1] as Boolean, values[2] as Boolean, values[3] as String, address,
            values[5] as Int, if (enabled) ConnectionState.Unavailable else ConnectionState.Off,
            null, null, null, 0, 0, null, null, null, null, null, null,
            false, null, null, false, provision.confirm, false, null,
            emptyList<Any>(), 0, state.read<Boolean>() ?: false, false,
            provision.running, provision.outcome, null, provision.dedicated, provision.confirm && provision.dedicated,
        )
    }.stateIn(FlowSharing.scopeOf(this), SharingStarted.WhileSubscribed(5000L), LoraRadioUiState(
        false, false, false, "", "", 0, ConnectionState.Off, null, null, null, 0, 0, null, null, null,
        null, null, null, false, null, null, false, false, false, null, emptyList<Any>(), 0, false, false,
        false, null, null, false, false,
    ))

    /**
     * Starts a setup run in [mode]. Provisioning talks to the chosen board over its link, which
     * nothing hands this view model, so the run ends at once as NotReady.
     */
    fun setMode(mode: SetupMode) {
        FlowSharing.scopeOf(this).launch {
            stateFlow.value = ProvisionState(true, null, false, mode == SetupMode.SetupDedicated)
            // No board link reaches this view model, so the run cannot provision a slot.
            stateFlow.value = ProvisionState(false, SlotProvisionResult.NotReady, false, mode == SetupMode.SetupDedicated)
        }
    }
}
