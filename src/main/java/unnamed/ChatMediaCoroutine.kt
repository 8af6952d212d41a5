package unnamed

import app.valtalio.knit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
