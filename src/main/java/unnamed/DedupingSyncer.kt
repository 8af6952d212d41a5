package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The TURN latency meter of the call module (Creator kind 6, started by Syncer kind 6 through MeasureTask): each TURN
 * server of [chatList] is measured once with [settings]' round-trip probe (TextSuggestionJob kind 1, ServerProbe), and
 * its latency, or null for no answer, is recorded in [repository], the selector the calls rank servers by. Each
 * change of the network ([state]) forgets every latency and measures again (CacheController kind 1). Guesses: the
 * network is NetworkMonitor's; the servers are the relays' in use ([relayTurnServers]).
 */
internal class DedupingSyncer<T : Any>(
  @JvmField val repository: TimestampedSelector,
  @JvmField val settings: ProbeClient,
  network: Flow<Boolean>,
  internal val chatList: Flow<List<T>>,
  @JvmField val scope: CoroutineScope,
  @JvmField val listener: Logger3,
) {
  /** Whether a network is up; probes wait for it. */
  @JvmField val state: StateFlow<Boolean> = network.stateIn(scope, SharingStarted.Eagerly, false)
  /** The measuring generation: results of an older one are dropped. */
  @JvmField var timestamp: Long = 0
  @JvmField val mutex = Mutex()
  @JvmField val seenItems = HashSet<T>()
  @JvmField var pendingItems: List<T> = emptyList()

  suspend fun emitNewItems() {
    var currentLastItem: Long = 0
    val newItems: List<T>

    // Start time and pending items are read under one lock, so both belong to the same moment.
    mutex.withLock {
      currentLastItem = timestamp
      // HashSet.add returns false for an id already seen, so each id passes once across all calls.
      newItems = pendingItems.filter { seenItems.add(it) }
    }
    // With nothing new, no suggestion job is launched.
    if (newItems.isEmpty()) return

    val suggestionJob = TextSuggestionJob(this, newItems, currentLastItem, null, 1.toByte())
    scope.launch(block = suggestionJob)
  }

  companion object {
    /**
     * The meter's servers (Creator kind 6): the TURN server of each relay in use, by the rule the relays' sessions
     * follow (RelayTicketCoordinator: the relay list's URLs not turned off, while relays are on). The relay detail
     * shows a TURN server for each relay; guess: it listens on the relay's own host at TURN's default port, over UDP.
     */
    @JvmStatic
    fun relayTurnServers(settings: SettingsStore): Flow<List<String>> =
      combine(settings.spoolEnabled, settings.spoolUrls, settings.spoolUrlsDisabled) { on, urls, off ->
        if (!on) emptyList()
        else (urls - off).mapNotNull { WebSocketUrlNormalizer.extractHost(it) }.distinct().map { "turn:$it:3478?transport=udp" }
      }
  }
}
