/*
 * A ViewModel that builds one provisioning screen state from settings flows, reporter reports, a
 * retry counter, a running flag and uiState, and shares it in the view model scope while
 * subscribed. dispatchEvent launches a ProvisionEventHandler for each accepted event in that
 * scope. toProvisionStatus maps a signal to an outcome, and persistSession writes a success's
 * details as a PeerRecord.
 */
package unnamed

import androidx.lifecycle.ViewModel

class SessionProvisioner(
    @JvmField val settings: SettingsStore,
    @JvmField val repository: Reporter,
    @JvmField val sessionSource: DeviceSource,
    @JvmField val provider: NotificationHelper,
) : ViewModel() {

    @JvmField
    val uiState = FlowBuilder.mutableFlow(ProvisionState(null, 15))

    @JvmField
    val retryCount = FlowBuilder.mutableFlow(0)

    @JvmField
    val isRunning = FlowBuilder.mutableFlow(false)

    /**
     * DeviceStateHolder.combiner folds the four settings flows, and ProgressCombiner folds peer
     * id, retry count and running flag. StateCombiner then joins both with sync, reports and
     * uiState. Upstream stays active 5000 ms after the last subscriber leaves, and
     * ProvisionUiState(null, null, -1) is the value until the first emission.
     */
    @JvmField
    val sessionState = FlowSharing.stateIn(
        FlowCombiners.combine5(
            FlowCombiners.combine4(
                settings.statusFlow,
                settings.slotFlow,
                settings.keyFlow,
                settings.linkFlow,
                DeviceStateHolder.combiner
            ),
            FlowCombiners.combine3(settings.peerIdFlow, retryCount, isRunning, ProgressCombiner(this, null)),
            settings.syncFlow,
            (repository as ReporterImpl).reportsFlow,
            uiState,
            StateCombiner(this, null)
        ),
        FlowSharing.scopeOf(this),
        WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
        ProvisionUiState(null, null, -1)
    )

    /**
     * Events that arrive while uiState reports a run in progress are dropped, not queued.
     */
    fun dispatchEvent(event: ProvisionEvent) {
        // Ignore new events while a provisioning run is in progress.
        if ((uiState.value as ProvisionState).isInProgress()) return
        CoroutineLaunchers.launch(
            FlowSharing.scopeOf(this),
            null,
            null,
            ProvisionEventHandler(this, event, null, 8),
            3
        )
    }

    companion object {

        @JvmStatic
        fun toProvisionStatus(signal: ProvisionSignal): ProvisionOutcome = when (signal) {
            is ProvisionSuccess -> if (signal.isPresent()) ProvisionOutcome.AlreadyPresent else ProvisionOutcome.Provisioned
            ProvisionRestored -> ProvisionOutcome.Restored
            ProvisionNoSlot -> ProvisionOutcome.NoFreeSlot
            is ProvisionNoDedicated -> ProvisionOutcome.NoDedicatedSlot
            is Failed -> ProvisionOutcome.Failed
            is ProvisionNotReady -> ProvisionOutcome.NotReady
        }

    }

    suspend fun persistSession(settingsRepository: SettingsStore, success: ProvisionSuccess) {
        // Nothing is written when no peer id is stored or the success carries no details.
        val peerId = FlowBuilder.first(settingsRepository.peerIdFlow) as String?
        if (peerId != null) {
            val details = success.details()
            if (details != null) {
                val record = PeerRecord(
                    peerId,
                    details.channel(),
                    details.slotIndex(),
                    details.isDedicated(),
                    details.groupId(),
                    details.keyIndex(),
                    details.credentials()?.name ?: "",
                    details.credentials()?.value ?: "",
                    details.version(),
                )
                ProvisionRunner.runIn(settingsRepository.context, PeerRecordWriter(record, null, 17))
            }
        }
    }
}
