/*
 * Suspending helpers that prepare image bytes as a JPEG attachment, save a pending file to a
 * user-chosen URI and track it, and record message senders before relaying chat content. Image
 * preparation, copying and MIME lookup run on Dispatchers.IO, and their results are applied back
 * on the caller's context.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import app.valtalio.knit.R
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Prepares an image's bytes as a JPEG attachment and applies it. */
private suspend fun ChatViewModel.saveImageBytes(bytes: ByteArray) {
    val repository = mediaRepository
    val downscale = allowDownscale
    val limit = imageSizeLimit()
    val prepared = withContext(Dispatchers.IO) {
        repository.prepareImage(limit, "image/jpeg", downscale, bytes)
    }
    applyLinkCard(prepared, true)
}

private suspend fun ChatViewModel.saveFileToUri(pending: PendingSave, uri: Uri) {
    val mime = pending.mime
    // Write on a background thread and surface the result to the user.
    val ok = withContext(Dispatchers.IO) { copyToUri(pending, uri) }
    ErrorNotifier.show(
        if (ok) R.string.chat_file_saved else R.string.chat_file_save_failed,
        toastChannel,
    )
    // Stops after a failed copy or when Hashing.matches accepts mime against the digest; only the
    // other case persists the grant, records the blob size and emits SavedFile.
    if (!ok || Hashing.matches(mime, pending.digest)) return
    try {
        context.contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION,
        )
    } catch (_: Throwable) {
        // Persisting the grant is best-effort.
    }
    attachmentStore.trackBlobSize(
        name = pending.name,
        canonicalUri = uri.toString(),
        updatedAt = System.currentTimeMillis(),
    )
    // When mime is null, the type is looked up from the URI on the IO dispatcher before the event
    // is emitted.
    val savedEvents = nameNotifier
    val finalMime = mime
        ?: withContext(Dispatchers.IO) { resolveMimeType(uri) }
    savedEvents.tryEmit(SavedFile(uri, finalMime))
}

private suspend fun MeshChatService.processMeshChat(
    envelope: RelayEnvelope,
    senderVerified: Ref.BooleanRef,
    record: MessageRecord,
    content: MessageContent,
    route: DeliveryPath,
) {
    val seen = seenMessages
    val senders = messageSenders
    // The sender is trusted when no sender is stored for this id yet or the stored one matches.
    val knownSender = senders.senderOf(envelope.id)
    val trusted = knownSender == null || knownSender == envelope.senderId
    senderVerified.element = trusted
    if (trusted) {
        // A repeat from the same sender only refreshes the seen entry; otherwise the record is
        // saved and the id is stored with the current clock.
        val existing = seen.find(envelope.id)
        val sameSender = existing != null && existing.senderId == envelope.senderId
        if (sameSender) {
            seen.refresh(envelope.id)
        } else {
            senders.save(record)
            seenMessages.record(envelope.id, envelope.senderId, clock(), true)
        }
    }
    // Relay handling runs even for an untrusted sender, and callers read the trust result from
    // senderVerified.
    handleChatRelay(envelope, content, route)
}
