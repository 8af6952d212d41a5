package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DedupingSyncer(
  private val repository: TimestampedSelector,
  private val settings: ProbeClient,
  internal val stateFlow: MutableStateFlow<ChatUiState>,
  private val updateState: StateStore<ChatUiState>,
  internal val chatList: StateFlow<List<ChatOption>>,
  @JvmField val scope: CoroutineScope,
  private val listener: Logger3,
) {
  private var syncStartTime: Long = 0
  private val mutex = Mutex()
  private val seenIds = HashSet<String>()
  private var pendingItems: List<*> = emptyList<String>()

  /** The servers to measure are now [servers] (MeasureTask 0); those not measured yet are measured. */
  suspend fun measure(servers: List<*>) {
    mutex.withLock { pendingItems = servers }
    emitNewItems()
  }

  suspend fun emitNewItems() {
    var currentLastItem: Long = 0
    val newItems: List<Any?>

    // Start time and pending items are read under one lock, so both belong to the same moment.
    mutex.withLock {
      currentLastItem = syncStartTime
      // HashSet.add returns false for an id already seen, so each id passes once across all calls.
      newItems = pendingItems.filter { seenIds.add(it as String) }
    }
    // With nothing new, no suggestion job is launched.
    if (newItems.isEmpty()) return

    val suggestionJob = TextSuggestionJob(this, newItems, currentLastItem, null, 1.toByte())
    scope.launch(block = suggestionJob)
  }
}
