/*
 * Receives invite results from a flow and turns each one into something the user sees: sharing a
 * formatted link, copying text to the clipboard, or showing a message through the sender. emit
 * hands every value to handleResult, so collecting a Flow<InviteResult> with this handler drives
 * it.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.os.Build
import kotlinx.coroutines.flow.FlowCollector

class InviteShareHandler(
    private val context: Context,
    private val inviteFormat: String,
    private val title: String,
    private val clipboardHolder: ClipboardHolder,
    private val sender: MessageSender,
    private val fallbackMessage: String,
    private val badUrlMessage: String,
    private val errorMessage: String,
    private val genericErrorFormat: String,
) : FlowCollector<InviteResult> {
    suspend fun handleResult(result: InviteResult) {
        when (result) {
            is InviteShared -> {
                shareText(context, String.format(inviteFormat, result.inviteLink), title)
            }
            is InviteCopied -> {
                (clipboardHolder as AndroidClipboardHolder).owner.clipboardManager().setPrimaryClip(
                    ClipData.newPlainText("Knit relay invite", result.inviteText),
                )
                // Below API level 33 the handler shows its own confirmation after copying; from 33
                // on it shows none.
                if (Build.VERSION.SDK_INT < 33) {
                    sender.show(fallbackMessage)
                }
            }
            is InviteError -> {
                // BAD_URL gets its own message; every other reason shares errorMessage.
                val message = if (result.reason == InviteErrorReason.BAD_URL) badUrlMessage else errorMessage
                sender.show(message)
            }
            is InviteApplied -> {
                val message = String.format(genericErrorFormat, result.host)
                sender.show(message)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override suspend fun emit(value: InviteResult) {
        handleResult(value)
    }
}
