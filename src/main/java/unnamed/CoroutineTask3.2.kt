// The rest of CoroutineTask3 (CoroutineTask3.kt): cases 1 to 3, 5 to 11 and the default, whose callers and receivers
// (CallController, the other version's ChatViewModel members, SyncRequest, the link and transfer managers, the
// notification receiver, the clipboard runners, BurstTranscriber) are not built or are other versions. No file of
// this version calls them; they wait here, out of the build (not-built.txt), and move back as their callers join.
package unnamed

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import app.valtalio.knit.R
import app.valtalio.knit.notifications.NotificationActionReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CoroutineTask3 {
    suspend fun runCase1(session: CallSession3, controller: CallController) {
        if (session.isInitiator) {
            // The initiator resends the offer at 2 s and again at 10 s, then waits until the 20 s
            // mark, so both sides give up at the same time.
            delay(2000L)
            controller.resendOffer(session)
            delay(8000L)
            controller.resendOffer(session)
            delay(10000L)
        } else {
            delay(20000L)
        }
        // The session may have reconnected or been removed during the waits, so it is checked
        // again under the lock and closed only if it is still tracked and still Reconnecting.
        val events = controller.sessionLock.withLock {
            if (!controller.contains(session) || session.state != CallStatus.Reconnecting) return
            session.pendingReconnect = null
            controller.closeSession(session)
        }
        // Events are published after the lock is released.
        controller.publish(events)
    }

    suspend fun runCase2(viewModel: ChatViewModel, save: PendingSave) {
        val media = viewModel.media
        val uriString = performDbQuery(media.savedFiles.db, true, false) { connection ->
            selectSavedUri(connection, save.id)
        } as String?
        val uri = uriString?.let { Uri.parse(it) }
        // With no saved location, the user is asked to save the file.
        if (uri == null) {
            viewModel.saveRequests.offer(save)
            return
        }
        val readable = withContext(Dispatchers.IO) { viewModel.isUriReadable(uri) }
        if (!readable) {
            // The saved file is gone: forget it and ask for a new save.
            media.savedFiles.delete(save.id)
            viewModel.saveRequests.offer(save)
            return
        }
        val requests = viewModel.openRequests
        // A mime type stored with the save is used first. Otherwise it is looked up from the uri
        // off the main thread.
        val mimeType = save.mimeType ?: withContext(Dispatchers.IO) { viewModel.resolveMimeType(uri) }
        requests.offer(OpenFileRequest(uri, mimeType))
    }

    suspend fun runCase3(viewModel: ChatViewModel, id: String, key: String?, mimeType: String?) {
        var bytes = viewModel.media.blobs.read(id)
        // With a key, the blob is decrypted, and the plain bytes are cached for the next read.
        if (key != null && bytes != null) bytes = decryptBytes(bytes, decodeKey(key))
        if (key != null && bytes != null) viewModel.cache.put(id, bytes)
        val mime = mimeType ?: viewModel.media.mimeTypeOf(id)
        // A missing blob or an unknown mime type reports a failed save without writing anything.
        if (bytes == null || mime == null) {
            postMessage(R.string.chat_image_save_failed, viewModel.messages)
            return
        }
        val data: ByteArray = bytes
        val files = viewModel.files
        val saved = withContext(Dispatchers.IO) { files.saveImage(data, mime, id) }
        postMessage(if (saved) R.string.chat_image_saved else R.string.chat_image_save_failed, viewModel.messages)
    }

    suspend fun runCase5(request: SyncRequest, list: ArrayList<String>, conversationId: String): Any? {
        for (s in list) request.attachments.delete(s)
        (request.messages as MessageRepositoryImpl).messageDao.deleteForConversation(conversationId)
        val notifier = request.notifier
        notifier.cancel(conversationId)
        val publisher = notifier.shortcutPublisher
        val ids = listOf(conversationId)
        if (ids.isNotEmpty()) {
            synchronized(publisher.lock) {
                // Shortcut updates are best effort.
                try {
                    removeDynamicShortcuts(publisher.client.manager, ids)
                } catch (e: Throwable) {
                }
                // Failing to read pinned shortcuts counts as having none.
                val pinned = runCatching { publisher.client.pinnedShortcuts() }.getOrDefault(emptyList())
                // Pinned shortcuts for the conversation are disabled with a message, not removed.
                val gone = pinned.filter { ids.contains(it.id) && it.isPinned && it.isEnabled }.map { it.id }
                if (gone.isNotEmpty()) {
                    try {
                        val message = publisher.context.getString(R.string.chat_gone)
                        publisher.client.disable(message, gone)
                    } catch (e: Throwable) {
                    }
                }
            }
        }
        request.drafts.clear(conversationId)
        (request.messages as MessageRepositoryImpl).clearConversation(conversationId)
        request.unreadCounts.remove(conversationId)
        request.conversations.setActive(conversationId, false)
        return withDbTransaction(request.attachments.db) { deleteConversationAttachments(conversationId) }
    }

    suspend fun runCase6(stream: LinkStream?, manager: LinkManager, key: String, source: ChunkSource) {
        val buffer = ByteArray(65536)
        while (true) {
            val read = if (stream != null) {
                stream.read(buffer, 0, buffer.size)
            } else {
                withContext(Dispatchers.IO) { source.read(buffer) }
            }
            // Only a negative count ends the loop. A zero-byte read adds nothing and reads again.
            if (read < 0) break
            // merge starts the key at the first count and adds to it after that.
            manager.bytesTransferred.merge(key, read.toLong()) { old, added -> old + added }
        }
    }

    suspend fun runCase7(result: BroadcastReceiver.PendingResult, action: String, receiver: NotificationActionReceiver, intent: Intent) {
        try {
            when (action) {
                "app.valtalio.knit.NOTIF_REPLY" -> receiver.handleReply(intent)
                "app.valtalio.knit.NOTIF_MARK_READ" -> receiver.markConversationRead(intent)
                "app.valtalio.knit.NOTIF_DISMISS" -> intent.getStringExtra("app.valtalio.knit.NOTIF_TAG")?.let { receiver.conversationResolver.value.dismiss(it) }
            }
        } catch (e: Throwable) { Log.w("ChatNotifAction", "notification action $action failed", e) }
        // finish runs after every action, including failed ones, so the broadcast is always
        // released.
        result.finish()
    }

    suspend fun runCase8(clipboard: ClipboardHolder, label: String, text: String, runner: MutexedRequestRunner, message: String) {
        val data = ClipData.newPlainText(label, text)
        (clipboard as AndroidClipboardHolder).clipboardManager.systemClipboard().setPrimaryClip(data)
        // Android 13 and later show their own confirmation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return
        runner.execute(message)
    }

    suspend fun runCase9(runner: MutexedRequestRunner, successMessage: String, failureMessage: String, viewModel: GroupListViewModel, state: ResultState) {
        when (state.value as ShareOutcome?) {
            null -> { }
            ShareOutcome.Success -> runner.execute(successMessage)
            ShareOutcome.Failure -> runner.execute(failureMessage)
        }
        // The outcome is cleared after it is reported so it is not shown twice. A null outcome is
        // left as it is.
        if (state.value as ShareOutcome? != null) {
            viewModel.outcome.set(null)
        }
    }

    suspend fun runCase10(clipboard: ClipboardHolder, label: String, source: ClipSource, runner: MutexedRequestRunner, message: String) {
        val data = ClipData.newPlainText(label, source.text)
        (clipboard as AndroidClipboardHolder).clipboardManager.systemClipboard().setPrimaryClip(data)
        // Android 13 and later show their own confirmation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return
        runner.execute(message)
    }

    suspend fun runCase11(manager: TransferManager, task: TransferTask) {
        // 180000 ms is three minutes.
        delay(180000L)
        manager.lock.withLock {
            // The status is read under the lock, so a transfer accepted or declined in the
            // meantime is never marked Expired.
            if (task.transfer.status == TransferStatus.Offered) {
                manager.setStatus(task, TransferStatus.Expired)
            }
        }
    }

    suspend fun runDefault(transcriber: BurstTranscriber, chunk: ByteArrayHolder) {
        // The lock lets only one chunk be transcribed at a time.
        transcriber.lock.withLock { transcriber.transcribe(chunk, true) }
    }
}
