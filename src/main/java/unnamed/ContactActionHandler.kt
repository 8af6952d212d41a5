/*
 * Turns each ContactAction into one side effect: opening a target, sending a fixed or formatted
 * text through messageSender, sharing formatted text, or putting text on the system clipboard.
 * Formatted texts fill their format string with action.value. Any action subtype without a branch
 * throws NoWhenBranchMatchedException.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.os.Build

class ContactActionHandler(
    private val navigator: LinkOpener,
    private val messageSender: MessageSender,
    private val copyLabel: String,
    private val shareFormat: String,
    private val emailText: String,
    private val primaryLink: String,
    private val secondaryLink: String,
    private val tertiaryLink: String,
    private val context: Context,
    private val shareTextFormat: String,
    private val clipLabel: String,
    private val clipboardHolder: ClipboardHolder,
    private val fallbackText: String,
    private val dialFormat: String,
    private val smsText: String,
) : ActionHandler<ContactAction> {

    override suspend fun handle(action: ContactAction) {
        when (action) {
            is OpenRequest -> navigator.open(action.target)
            CopyNotice -> messageSender.send(copyLabel)
            is ShareNotice -> messageSender.send(String.format(shareFormat, action.value))
            EmailNotice -> messageSender.send(emailText)
            is LinkNotice -> {
                // The text is chosen by the kind's ordinal, so reordering that enum changes what
                // is sent: 0 gives primaryLink, 1 gives secondaryLink, 2 reuses copyLabel, 3 gives
                // tertiaryLink, and any other ordinal throws.
                val text = when (action.kind.ordinal) {
                    0 -> primaryLink
                    1 -> secondaryLink
                    2 -> copyLabel
                    3 -> tertiaryLink
                    else -> throw NoWhenBranchMatchedException()
                }
                messageSender.send(text)
            }
            is ShareRequest -> shareText(context, String.format(shareTextFormat, action.value), clipLabel)
            is CopyRequest -> {
                // The clip carries a fixed label rather than clipLabel, and clipboardHolder must
                // be a PlatformClipboard or the cast throws.
                val data = ClipData.newPlainText("Acme contact link", action.text)
                (clipboardHolder as PlatformClipboard).manager.systemClipboard().setPrimaryClip(data)
                // From SDK 33 on, the handler returns right after setting the clip, so
                // fallbackText is sent only on older releases.
                if (Build.VERSION.SDK_INT >= 33) {
                    return
                }
                messageSender.send(fallbackText)
            }
            is DialNotice -> messageSender.send(String.format(dialFormat, action.value))
            SmsNotice -> messageSender.send(smsText)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
