// The rest of ChatMediaCoroutine.kt: the bodies of other coroutines R8 merged under that name (a voice note's
// encoding, a notification action, a transfer offer's expiry, two clipboard copies), which no file of this version
// starts. They wait here, out of the build (not-built.txt), until a caller or their names join.
package unnamed

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Intent
import android.util.Log
import app.valtalio.knit.notifications.NotificationActionReceiver
import kotlinx.coroutines.delay

internal suspend fun ImageEncoder.encodeAudio(
    bytes: ByteArray,
): VoiceEncodeResult {
    ImageEncoder.validateSize(bytes)?.let { return it }
    val hash = ImageEncoder.sha256Hex(bytes)
    // Bytes are stored under their SHA-256 hex, so identical recordings share one entry; the hash
    // also links the attachment to the stored file.
    imageStore.put(hash, "audio/aac", bytes)
    val audioInfo = AudioEncoder.inspect(bytes)
    return VoiceEncodeResult.Success(
        attachment = FileAttachment(
            imageHash = hash,
            mime = "audio/aac",
            audio = audioInfo,
        ),
        wasCompressed = false,
    )
}

private suspend fun NotificationActionReceiver.handleAction(
    pending: BroadcastReceiver.PendingResult,
    action: String,
    intent: Intent,
) {
    // Any failure in a single action is caught and logged, so the broadcast is still finished
    // below.
    val throwable = kotlin.runCatching {
        when (action) {
            "app.valtalio.knit.NOTIF_REPLY" -> reply(intent)
            "app.valtalio.knit.NOTIF_MARK_READ" -> markRead(intent)
            "app.valtalio.knit.NOTIF_DISMISS" -> {
                // Dismiss only runs when the intent carries a tag; without one the action does
                // nothing.
                intent.getStringExtra("app.valtalio.knit.NOTIF_TAG")?.let(notificationHelper.value::dismiss)
            }
        }
    }.exceptionOrNull()
    if (throwable != null) {
        Log.w("KnitNotifAction", "notification action $action failed", throwable)
    }
    // Must run on every path, or the system keeps the pending broadcast open until it times out.
    pending.finish()
}

private suspend fun TransferCoordinator.expireIfPending(session: IngestedSession) {
    // Expire the offer if it is still pending after three minutes.
    delay(180_000L)
    // The phase check and update happen under one lock, so a concurrent accept or decline cannot
    // be overwritten by Expired.
    stateLock.lock()
    try {
        // Any phase other than Offered means the offer was already handled, so nothing changes.
        if (session.transfer.state != TransferPhase.Offered) return
        updatePhase(session, TransferPhase.Expired)
    } finally {
        stateLock.unlock()
    }
}

suspend fun ClipboardHolder.copyLabel(
    label: String,
    text: String,
    holder: MessageSender,
    message: String,
) {
    (this as AndroidClipboardHolder).context.clipboardManager().setPrimaryClip(ClipData.newPlainText(label, text))
    // From Android 13 (TIRAMISU) the system shows its own copy confirmation, so the app message is
    // only shown on older versions.
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
        holder.showCopied(message)
    }
}

suspend fun ClipboardHolder.copyProfile(
    label: String,
    state: ProfileFormState,
    holder: MessageSender,
    message: String,
) {
    (this as AndroidClipboardHolder).context.clipboardManager().setPrimaryClip(ClipData.newPlainText(label, state.value))
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
        holder.showCopied(message)
    }
}
