/*
 * Turns each UiEffect from a flow into one action. Most effects pass a preset message to
 * runner.execute, and some first format it with the effect's value under the default locale. Links
 * go to onOpenLink, Share goes to shareText, and CopyText writes to the system clipboard.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.os.Build

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

public class UiEffectHandler(
    val onOpenLink: (String) -> Unit,
    val runner: MutexedRequestRunner,
    val fpEvalMessage: String,
    val confirmMessage: String,
    val helpMessage: String,
    val toastTitle: String,
    val notifyLabel: String,
    val statusMessage: String,
    val context: Context,
    val fpLearnMessage: String,
    val shareTitle: String,
    val clipboard: ConfigSource,
    val clipLabel: String,
    val fpLegacyMessage: String,
    val fpDataMessage: String,
    val fpActionMessage: String,
) : FlowCollector<UiEffect> {
    /**
     * Delegating emit lets the handler be passed straight to Flow.collect.
     */
    override suspend fun emit(value: UiEffect) = handleEffect(value)

    suspend fun handleEffect(effect: UiEffect) {
        when (effect) {
            is OpenLink -> onOpenLink(effect.url)
            ShowEval -> runner.execute(fpEvalMessage)
            is ShowConfirm -> {
                // A format specifier in confirmMessage that does not fit effect.value throws at
                // this point.
                runner.execute(
                    String.format(Locale.getDefault(), confirmMessage, effect.value)
                )
            }
            ShowHelp -> runner.execute(helpMessage)
            is ShowStatus -> {
                // The choice depends on the status enum's ordinal, so reordering that enum changes
                // the message shown. Ordinal 2 reuses fpEvalMessage, and any ordinal above 3
                // throws.
                val message =
                    when (effect.status.ordinal) {
                        0 -> toastTitle
                        1 -> notifyLabel
                        2 -> fpEvalMessage
                        3 -> statusMessage
                        else -> throw NoWhenBranchMatchedException()
                    }
                runner.execute(message)
            }
            is Share -> {
                shareText(
                    context,
                    String.format(Locale.getDefault(), fpLearnMessage, effect.value),
                    shareTitle
                )
            }
            is CopyText -> {
                // The cast throws ClassCastException if clipboard is any ConfigSource other than
                // PlatformClipboard.
                val data = ClipData.newPlainText(clipLabel, effect.text)
                (clipboard as PlatformClipboard).manager
                    .systemClipboard()
                    .setPrimaryClip(data)
                // fpLegacyMessage is shown only below API 33; from 33 on, copying shows nothing
                // here.
                if (Build.VERSION.SDK_INT < 33) {
                    runner.execute(fpLegacyMessage)
                }
            }
            is ShowData -> {
                runner.execute(
                    String.format(Locale.getDefault(), fpDataMessage, effect.value)
                )
            }
            ShowAction -> runner.execute(fpActionMessage)
        }
    }
}
