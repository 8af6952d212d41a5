/*
 * Acts on result events collected from a flow. Invites go to the share sheet and copied text goes
 * to the system clipboard, while refusals, size limits and relay move outcomes become snackbar
 * messages. emit casts each value to ResultEvent, so a value of any other type fails with
 * ClassCastException. Formatting uses the default locale, and the copy path requires clipboardHost
 * to be a SystemClipboardHost.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.text.format.DateUtils

import app.valtalio.knit.R

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class ResultMessageHandler(
    private val context: Context,
    private val linkShareTextTemplate: String,
    private val shareAppLinkTitle: String,
    private val clipboardHost: ConfigSource,
    private val linkCopiedClipLabel: String,
    private val snackbarHost: MutexedRequestRunner,
    private val linkCopiedMessage: String,
    private val inviteLinkInvalidMessage: String,
    private val directoryFailedMessage: String,
    private val fileTooLargeTemplate: String,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handleResult(value as ResultEvent)
    }

    suspend fun handleResult(result: ResultEvent) {
        when (result) {
            is ShareInvite ->
                context.shareAppLink(
                    String.format(Locale.getDefault(), linkShareTextTemplate, result.url),
                    shareAppLinkTitle,
                )

            is TextCopy -> {
                val clip = ClipData.newPlainText(linkCopiedClipLabel, result.text)
                (clipboardHost as SystemClipboardHost).owner.clipboardManager().setPrimaryClip(clip)
                // Android 13 and later show their own confirmation when an app writes to the
                // clipboard, so the snackbar is posted only on older versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    snackbarHost.execute(linkCopiedMessage)
                }
            }

            is InviteRefused ->
                snackbarHost.execute(
                    when (result.reason) {
                        // Only a bad URL gets the invalid-link text; every other refusal reason
                        // shows directoryFailedMessage.
                        RefuseReason.BAD_URL -> inviteLinkInvalidMessage
                        else -> directoryFailedMessage
                    },
                )

            is SizeExceeded ->
                snackbarHost.execute(
                    String.format(Locale.getDefault(), fileTooLargeTemplate, result.size),
                )
            is WrapperEvent -> {
                // Each move outcome maps to one resource string, and a MoveFrom without a fromTime
                // is reported as failed.
                val msg =
                    when (val outcome = result.moveResult) {
                        is MoveDone -> context.getString(R.string.relays_move_done)
                        is MoveError, MoveFailed -> context.getString(R.string.relays_move_failed)
                        is MoveFrom ->
                            outcome.fromTime?.let {
                                // The time is shown as a date and time with an abbreviated month
                                // and no year, as set by FLAGS.
                                context.getString(R.string.relays_move_from, DateUtils.formatDateTime(context, it, FLAGS))
                            } ?: context.getString(R.string.relays_move_failed)
                        MoveEnded -> context.getString(R.string.relays_move_ended)
                        MoveUnknownKey -> context.getString(R.string.relays_move_unknown_key)
                    }
                snackbarHost.execute(msg)
            }
        }
    }

    companion object {
        private const val FLAGS =
            DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_ABBREV_MONTH or
                DateUtils.FORMAT_SHOW_TIME or
                DateUtils.FORMAT_NO_YEAR
    }
}
