package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.valtalio.knit.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The crash screen's view model over the crash store: it reads the newest crash file the crash
 * handler wrote (crash-<time>-<hash>.txt; headline, device and Android release on its first three
 * lines), deletes the store's crashes and hands the report's text to a chat (the share slot).
 */
class ContactSync(
    @JvmField val application: Context,
    @JvmField val crashStore: CrashStore,
    @JvmField val shareSlot: LoadStateOwner,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(NameUpdate())
    @JvmField val state: StateFlow<NameUpdate> = uiState
    // One-shot messages for the screen (string resource ids), such as the deletion notice.
    @JvmField val messages = Channel<Int>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            uiState.value = withContext(Dispatchers.IO) { newest() }
        }
    }

    private fun newest(): NameUpdate {
        val file = crashStore.dir.listFiles { f: File -> f.name.startsWith("crash-") && f.name.endsWith(".txt") }
            ?.maxByOrNull { timeOf(it) }
            ?: return NameUpdate(loading = false)
        val text = file.readText()
        val lines = text.lines()
        val report = CrashReport(timeOf(file), lines.getOrElse(0) { "" }, appVersion(),
            lines.getOrElse(1) { "" }, lines.getOrElse(2) { "" }, file)
        return NameUpdate(report, text, false)
    }

    private fun timeOf(file: File): Long = file.name.split('-').getOrNull(1)?.toLongOrNull() ?: file.lastModified()

    /** "2.3.0 (13) release". */
    private fun appVersion(): String {
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        val type = if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release"
        return "${info.versionName} (${info.longVersionCode}) $type"
    }

    fun delete() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, CrashStoreBlock(crashStore, null, 0) as suspend CoroutineScope.() -> Unit)
            // Only after the store work has finished, so the cleared list never appears before the delete.
            uiState.value = NameUpdate(loading = false)
            messages.trySend(R.string.crash_deleted)
        }
    }

    /**
     * "Share in chat": the report's text waits in the share slot, as a shared text does, and the route graph opens
     * the chat picker; the picked chat takes it.
     */
    fun sendInChat() {
        val current = uiState.value
        if (current.report == null) return
        shareSlot.submit(AttachmentPayload(current.details, null, null, null, null))
    }
}
