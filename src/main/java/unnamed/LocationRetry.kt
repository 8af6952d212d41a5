package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.valtalio.knit.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The chat screen's attachment steps launched on the view model's scope: kind 1 imports a file that attach
 * (ActionContinuation kind 20) has let through the file check and shows it as the draft's attachment, the same way an
 * attached image is; kind 3 sends the long video that sendLongVideo (ChatActionTask kind 27) took from videoState,
 * as the job that cancelVideoEncoding stops. The groups screen's steps: kind 12, the screen's effect, hands each event
 * of its view model (StatusMonitor) to the screen's callback; kind 13, launched as the view model starts, reads the
 * own node id into its stateFlow, which the contact list waits on. The field log screen's share (TaskRunner2 kind 20)
 * is kind 26: the log's entries, written to one file in the cache's field-log/ folder, go to the system share sheet
 * through the app's file provider; a file that cannot be written or named posts the share error notice.
 */
class LocationRetry(
    @JvmField val owner: Any,
    @JvmField val argument: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {
    constructor(owner: Any, completion: Continuation<*>?, kind: Byte) : this(owner, null, completion, kind)

    private val block: suspend CoroutineScope.() -> Unit = { run() }

    // BinaryFunction, as the groups screen's effect takes it: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(first as CoroutineScope, second as Continuation<Unit>)

    private suspend fun run() {
        when (kind.toInt()) {
            1 -> (owner as ChatViewModel).let { chat -> chat.handleAttachmentResult(chat.importImage(argument as Uri), true) }
            12 -> (owner as StatusMonitor).jobCollector.collect { event -> @Suppress("UNCHECKED_CAST") (argument as (Any?) -> Any?)(event) }
            13 -> (owner as StatusMonitor).let { monitor -> monitor.stateFlow.value = monitor.keyCache.getCachedKey() }
            26 -> shareFieldLog(owner as ChatSyncSource, argument as Context)
            else -> (owner as ChatViewModel).sendVideo(argument as PendingVideo)
        }
    }

    private suspend fun shareFieldLog(source: ChatSyncSource, context: Context) {
        val uri = withContext(source.store.dispatcher) {
            try {
                val dir = File(context.cacheDir, "field-log")
                dir.mkdirs()
                val file = File(dir, "field-log.jsonl")
                file.writeText(source.store.storage.readEntriesSince(System.currentTimeMillis()).joinToString("") { "$it\n" })
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } catch (e: Exception) {
                null
            }
        }
        if (uri == null) {
            source.notices.trySend(R.string.crash_share_error)
            return
        }
        // As the crash log's share: the stream with read access, in a chooser started as a new task.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(Intent.createChooser(send, context.getString(R.string.crash_action_share))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            source.notices.trySend(R.string.crash_share_error)
        }
    }
}
