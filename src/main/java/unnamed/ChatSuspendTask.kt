package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The chat screen's transfer consent step that ChatActionTask kind 20 (acceptTransferConsent) launches on the view
 * model's scope with kind 6: the direct-transfer consent is kept in settings and the prompt closes; an incoming
 * transfer is then accepted, an outgoing one goes on to the chooser that sendFileDirectly opens once consent is given.
 */
class ChatSuspendTask(
    @JvmField val chat: ChatViewModel,
    @JvmField val consent: TransferConsent,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { run() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun run() {
        chat.preferencesRepository.dataStore.edit { it[SettingsStore.directTransferConsentedKey] = true }
        chat.shareTarget.value = null
        val transferId = consent.transferId
        if (consent.incoming && transferId != null) {
            chat.acceptTransfer(transferId)
        } else {
            chat.refreshRankedList()
        }
    }
}
