/*
 * Downloads one on-device speech model into a no-backup folder and publishes its state through
 * modelStatus as SpeechModelStatus, progress, a message or ModelReady. The current download job is
 * held in downloadJob under lock. prepareModel cancels that job, deletes the model folder and
 * bumps generation, and a job writes status only while the generation it captured is unchanged.
 * cleanupOldFiles clears other models' folders once and can mark an installed model ready.
 */
package unnamed

import android.content.Context
import app.valtalio.knit.R
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeechModelManager(
  private val context: Context,
  private val networkMonitor: NetworkMonitor,
  private val scope: CoroutineScope,
  private val downloader: Clock,
  private val logger: Logger3,
) {
  // None where the model's file set was refused (ModelFileSet): then no download starts and the status says so.
  val modelSpec: ModelFileSet? = ModelFileSet.DEFAULT_MODEL
  private val modelDir: File = File(context.noBackupFilesDir, "models")
  private val downloadableModel: ModelDownloader =
    ModelDownloader(MODEL_ID, modelSpec?.`files`.orEmpty(), File(modelDir, MODEL_ID))
  private val lock = Any()
  @Volatile private var generation = 0
  /** The model the cached speech session was loaded from: a new download (prepareModel) changes it. */
  val selectedModelId: Int? get() = generation
  private var downloadJob: Job? = null
  /**
   * Starts at SpeechModelStatus only when a file set exists, and ModelReady is reached only from
   * that status or from a job that needs modelSpec, so ModelReady implies the non-null modelSpec
   * that getModelMap relies on.
   */
  private val status = MutableStateFlow<Any>(
    if (modelSpec == null) DownloadMessage(context.getString(R.string.stt_no_model)) else SpeechModelStatus)
  val modelStatus: StateFlow<Any> = status.asStateFlow()
  private val cleanupStarted = AtomicBoolean()

  fun cancelDownload() {
    // The job is read under the lock but cancelled outside it; with no job nothing happens.
    synchronized(lock) { downloadJob }?.cancel()
  }

  suspend fun prepareModel() {
    val oldJob = synchronized(lock) { downloadJob }
    oldJob?.cancel()
    // Joining waits until the cancelled job has finished, so its files are not still being written
    // when the folder is deleted next.
    oldJob?.join()
    withContext(Dispatchers.IO, PendingDownloadsMonitor(this, null, 14.toByte()))
    generation++
    if (modelSpec != null) status.value = SpeechModelStatus
  }

  fun tryStartDownload(): Boolean {
    val modelSpec = modelSpec ?: return false
    val network = networkMonitor.activeNetwork()
    if (network == null) {
      status.value = DownloadMessage(context.getString(R.string.stt_no_internet))
      return false
    }
    val fetcher = NetworkFetcher(this, network)
    synchronized(lock) {
      val active = downloadJob
      // An active job is left running and still counts as started; a finished or cancelled one is
      // replaced.
      if (active != null && active.isActive) return true
      // The status write and the launch share the lock, so two concurrent callers cannot both
      // launch a job.
      status.value = DownloadProgress(0L, modelSpec.totalBytes())
      downloadJob = scope.launch(Dispatchers.IO, block = SessionRunner(this, fetcher, null, 7.toByte()))
    }
    // A failed keep-alive is only logged; the download keeps running.
    runCatching { this@SpeechModelManager.downloader.create() }.onFailure {
      Logger3.log("walkie stt: no keep-alive for the download: ${it.javaClass.simpleName}")
    }
    return true
  }

  fun isCellularOrMetered(): Boolean =
    (networkMonitor.networkType() == NetworkType.CELLULAR) || networkMonitor.isMetered()

  // Null unless the model is ready.
  fun getModelMap(): Map<String, File>? = if (status.value != ModelReady) null
  else modelSpec!!.files.let { files ->
    files.associate { entry -> entry.name to downloadableModel.fileFor(entry) }
  }

  fun cleanupOldFiles() {
    // Only the first call on this instance does any work, even if a deletion fails.
    if (!cleanupStarted.compareAndSet(false, true)) return
    // Every entry of the models folder except the current model's folder is deleted; a missing
    // folder gives null and nothing happens.
    modelDir.listFiles()?.filter { it.name != MODEL_ID }?.forEach { stale ->
      if (stale.deleteRecursively()) Logger3.log("walkie stt: removed ${stale.name}")
    }
    val current = status
    // A model already installed by an earlier run becomes ready without a new download, but only
    // from SpeechModelStatus.
    if (current.value == SpeechModelStatus && downloadableModel.isInstalled()) {
      current.value = ModelReady
    }
  }

  /** prepareModel's IO step (kind 14): the model's folder goes, so the next download starts from nothing. */
  private class PendingDownloadsMonitor(
    private val manager: SpeechModelManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
  ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      File(manager.modelDir, MODEL_ID).deleteRecursively()
    }
  }

  /**
   * The download job (kind 7): fetches the model's files through the fetcher, reporting progress, then the
   * model is ready; a failure leaves its message. A job that prepareModel has since superseded (another
   * generation) reports nothing.
   */
  private class SessionRunner(
    private val manager: SpeechModelManager,
    private val fetcher: NetworkFetcher,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
  ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      val generation = manager.generation
      try {
        @Suppress("UNCHECKED_CAST")
        manager.downloadableModel.downloadAll(fetcher as (SttFile) -> java.io.InputStream) { done, total ->
          if (manager.generation == generation) manager.status.value = DownloadProgress(done, total)
        }
        if (manager.generation == generation) manager.status.value = ModelReady
        // The success log is written even when the job was superseded.
        manager.logger.log("walkie stt: model downloaded")
      } catch (cancelled: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown, so a cancelled job ends cancelled and leaves status untouched
        // instead of reporting a failure message.
        throw cancelled
      } catch (failure: Exception) {
        manager.logger.log("walkie stt: download failed: ${failure.javaClass.simpleName}")
        if (manager.generation == generation) {
          // A failure without a message shows its class name instead, for example IOException.
          manager.status.value = DownloadMessage(failure.message ?: failure.javaClass.simpleName)
        }
      }
    }
  }

  private companion object {
    const val MODEL_ID = "solleto-small-streaming-en-2026-08-21"
  }
}
