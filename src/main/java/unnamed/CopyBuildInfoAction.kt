package unnamed

import android.content.ClipData
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The About screen's "Copy build info" action (declared nowhere; written from ComposeUtils.AboutScreen): the build
 * info's text (AboutBuildInfo.toDisplayText) goes on the platform clipboard, and below Android 13, which shows no
 * confirmation of its own, the snackbar says so, as the other copy actions do. Guess: clip label "Knit build info".
 */
class CopyBuildInfoAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val clipboard: ClipboardHandle,
    @JvmField val buildInfo: AboutBuildInfo,
    @JvmField val snackbarHost: MutexedRequestRunner,
    @JvmField val copiedMessage: String,
    @JvmField val kind: Byte,
) : Clock {
    override fun invoke(): Any {
        scope.launch {
            copyPlainText(clipboard, "Knit build info", buildInfo.toDisplayText(), snackbarHost, copiedMessage)
        }
        return Unit
    }
}

/**
 * The backup screen's copy action for the recovery key (declared nowhere; written from ComposeUtils.BackupSection):
 * the key handed in goes on the platform clipboard, confirmed as CopyBuildInfoAction does. Guess: clip label
 * "Knit backup key".
 */
class CopyKeyAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val clipboard: ClipboardHandle,
    @JvmField val snackbarHost: MutexedRequestRunner,
    @JvmField val copiedMessage: String,
) : Logger2 {
    override fun invoke(p1: Any?): Any {
        val key = p1 as String
        scope.launch { copyPlainText(clipboard, "Knit backup key", key, snackbarHost, copiedMessage) }
        return Unit
    }
}

internal suspend fun copyPlainText(
    clipboard: ClipboardHandle,
    label: String,
    text: String,
    snackbarHost: MutexedRequestRunner,
    copiedMessage: String,
) {
    clipboard.nativeClipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    // Android 13 and later show their own confirmation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return
    snackbarHost.execute(copiedMessage)
}
