package unnamed

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Intent
import android.util.Log
import app.valtalio.knit.R
import app.valtalio.knit.notifications.NotificationActionReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun ChatViewModel.saveChatImage(hash: String, key: String?, knownMime: String?) {
    val stored = imageStore.get(hash)
    // Stored bytes are only decrypted when a key is known.
    val bytes = if (key != null && stored != null) {
        // The key arrives as Base64 text and is decoded to raw bytes before decrypting.
        AttachmentCipher.decryptAesGcm(stored, Base64Codec.decodeBase64(key))
    } else {
        stored
    }
    val mime = knownMime ?: imageStore.mimeFor(hash)
    // Missing bytes or an unknown MIME type count as a failed save rather than an error.
    val saved = if (bytes == null || mime == null) {
        false
    } else {
        // Writing to the gallery is blocking I/O, so it runs off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            gallerySaver.save(bytes, mime, hash)
        }
    }
    // The user always gets a toast, for success or failure.
    toastChannel.tryEmit(
        if (saved) R.string.chat_image_saved else R.string.chat_image_save_failed,
    )
}

private suspend fun ProfileDetailsViewModel.showProfileState(
    holder: MessageSender,
    title: String,
    subtitle: String,
    state: ValueHolder,
) {
    when (state.value) {
        MatchResult2.MATCH -> holder.showCopied(title)
        MatchResult2.MISMATCH -> holder.showCopied(subtitle)
        else -> Unit
    }
    // Clearing the outcome keeps the same message from showing again.
    if (state.value != null) {
        matchState.value = null
    }
}

// The bodies of other coroutines R8 merged under that name (a voice note's encoding, a notification action, a
// transfer offer's expiry, two clipboard copies), which no file of this version starts.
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

/**
 * The coroutine blocks R8 merged under one name, chosen by the constructor: the chat's save-image action
 * (BitmapRefFunction 1: the stored image under a hash, opened with its key, goes to the gallery) and the profile
 * screen's verification effect (ProfileDetailsScreens: the outcome's message is shown once, then cleared).
 */
class ChatMediaCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ChatViewModel, hash: String, key: String?, mime: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(0, viewModel, hash, key, mime, null)

    constructor(
        holder: MessageSender,
        matchMessage: String,
        mismatchMessage: String,
        viewModel: ProfileDetailsViewModel,
        verification: ValueHolder,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(1, holder, matchMessage, mismatchMessage, viewModel, verification)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (first as ChatViewModel).saveChatImage(second as String, third as String?, fourth as String?)
            else -> (fourth as ProfileDetailsViewModel).showProfileState(
                first as MessageSender, second as String, third as String, fifth as ValueHolder,
            )
        }
    }
}
