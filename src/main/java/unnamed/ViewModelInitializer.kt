package unnamed

import app.valtalio.knit.ui.call.CallActivity
import org.koin.core.context.GlobalContext

/**
 * The call activity's lazy lookups in the app's container (declared nowhere, written from CallActivity's seven
 * constructions and what its screen reads): kind 1 the call engine (CallController), kind 2 the peers (the caller's
 * name and picture), kind 3 the messages (the chat's newest message), kind 5 the settings store, kind 7 the system
 * call side (TelecomCallSync, the audio routes). Guess: kinds 2, 3 and 7 by what their readers need; kinds 4 and 6 have
 * no reader in this version and look nothing up (null).
 */
class ViewModelInitializer(private val activity: CallActivity, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val koin = GlobalContext.get()
        return when (kind.toInt()) {
            1 -> koin.get<CallController>()
            2 -> koin.get<PeerDatabase>()
            3 -> koin.get<MessageDao>()
            5 -> koin.get<SettingsStore>()
            7 -> koin.get<TelecomCallSync>()
            4, 6 -> null
            else -> throw IllegalStateException("call activity: no lookup of kind $kind")
        }
    }
}
