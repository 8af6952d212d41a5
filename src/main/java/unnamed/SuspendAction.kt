package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Suspend lambdas R8 merged under one name, picked by [kind]. Kind 4 is the LoRa screen's board pick
 * (SessionActionDispatcher 2, LoraBoardViewModel.pickBoard): the picked board's address and name become the stored board, with
 * the LoRa switch as it stands and no board key yet (guess: the key comes with the board's setup). Declared nowhere in
 * the first commit; the other kinds are created by files that are not built yet, and get their bodies with them.
 */
class SuspendAction(
    private val owner: Any?,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = owner as LoraBoardViewModel
        val board = value as BoardOption
        val settings = model.settings
        settings.saveLoraDevice(board.address, board.name, "", settings.loraEnabled.first())
    }
}
