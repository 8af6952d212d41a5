/*
 * Transforms each value it receives and passes the result on to a wrapped collector, with the
 * transformation chosen by a byte fixed at construction. Each emit call runs one branch of a when
 * over that byte, casts the incoming value to the type that branch expects and forwards a derived
 * value. The upstream flow must therefore supply exactly that type, or the cast throws a
 * ClassCastException. Branches 14 through 28 and the fallback each read one settings key from a
 * Preferences snapshot and substitute a default when the key is absent. Nothing changes after
 * construction, so one instance behaves the same on every emission.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * The state byte selects the branch of emit, and Byte is signed, so any value outside 0 to 28,
 * negatives included, falls into the last branch.
 */
class DispatchingSuspendFunction(
    private val delegate: FlowCollector<Any?>,
    private val state: Byte
) : FlowCollector<Any?> {
    /**
     * Collectors built with this constructor get selector 5, so they apply TextTransform.transform
     * to String values.
     */
    constructor(delegate: FlowCollector<Any?>) : this(delegate, 5.toByte())

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(err: Any?) {
        // The parameter err carries the upstream value in every branch, not only failures.
        when (state) {
            0.toByte() -> {
                // associateBy keeps the last size when two entries share a hash; for example,
                // hashes [a, a] with sizes [3, 7] map a to 7.
                val list: List<BlobSize> = err as List<BlobSize>
                delegate.emit(
                    list.associateBy(
                        { it.hash },
                        { it.size }
                    )
                )
            }
            1.toByte() -> {
                val kinds: List<LiveStatusKind> = err as List<LiveStatusKind>
                delegate.emit(
                    if (kinds.isEmpty()) null else {
                        val absences = kinds
                            .filter { it.status === AdapterState.Unavailable }
                            .map { it.absence }
                        // Only unavailable transports count, and if none are unavailable the
                        // result is null. When every kind is unavailable, AllRadiosOff wins before
                        // the per-transport checks, even if one of them is Bluetooth. Otherwise
                        // Bluetooth is checked before WifiAware, so with both absent but some
                        // other kind still available the result is BluetoothOff.
                        if (absences.isEmpty()) null else when {
                            absences.size == kinds.size -> RadioOffReason.AllRadiosOff
                            TransportKind.Bluetooth in absences -> RadioOffReason.BluetoothOff
                            TransportKind.WifiAware in absences -> RadioOffReason.WifiOff
                            else -> null
                        }
                    }
                )
            }
            2.toByte() -> {
                val events = err as ConnectionState
                delegate.emit(
                    when {
                        // An inactive state or zero pending gives Off regardless of mode. Only an
                        // active state with nonzero pending reaches the mode test, where mode 0
                        // gives Down and any other mode gives Live.
                        !events.active || events.pending == 0 -> PlaybackState.Off
                        events.mode == 0 -> PlaybackState.Down
                        else -> PlaybackState.Live
                    }
                )
            }
            3.toByte() -> {
                // Copies three fields into a snapshot, with strength carried over as levels.
                val event: NetworkInfo = err as NetworkInfo
                delegate.emit(
                    NetworkSnapshot(
                        type = event.type,
                        flags = event.flags,
                        levels = event.strength
                    )
                )
            }
            4.toByte() -> {
                // Emits at most the first six events, or the whole list if it is shorter,
                // including an empty list.
                val event = err as List<NodeEvent>
                delegate.emit(
                    event.take(6)
                )
            }
            5.toByte() -> {
                val event = err as String
                delegate.emit(
                    TextTransform.transform(event)
                )
            }
            6.toByte() -> {
                // Emits true when no media is present and false otherwise; the nullable cast
                // accepts null input instead of throwing.
                val media: IngestedMedia? = err as IngestedMedia?
                delegate.emit(
                    media == null
                )
            }
            7.toByte() -> {
                // ThrowableResult rethrows its cause into the collecting coroutine, and the three
                // other listed kinds raise IllegalStateException through error, so only
                // SuccessResult2 reaches the delegate.
                val event = err as ChatEvent
                when (event) {
                    is ThrowableResult -> throw event.cause
                    is SuccessResult2 -> delegate.emit(event.value)
                    is ErrorEvent, is UnexpectedEvent, is UnsupportedEvent ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            8.toByte() -> {
                // Null values are skipped rather than forwarded
                if (err != null) {
                    delegate.emit(err)
                }
            }
            9.toByte() -> {
                // Converting to a HashSet drops events that are equal by equals and hashCode and
                // does not keep list order.
                val event = err as List<NodeEvent>
                delegate.emit(
                    event.toHashSet()
                )
            }
            10.toByte() -> {
                // Two peers sharing an id collapse into one entry of the emitted set.
                val peers = err as Set<PeerInfo>
                delegate.emit(
                    peers.mapTo(HashSet()) { it.peerId }
                )
            }
            11.toByte() -> {
                val peers = err as List<PeerEntity>
                // Only peers open to chat contribute their node ids; an empty result is still
                // emitted.
                delegate.emit(
                    peers.filter { it.openToChat }.mapTo(HashSet()) { it.nodeId }
                )
            }
            12.toByte() -> {
                // Emits the count of distinct words, so an empty set emits 0.
                val words = err as Set<String>
                delegate.emit(
                    words.size
                )
            }
            13.toByte() -> {
                // asSequence gives a lazy view over the same list rather than a copy.
                val words = err as List<String>
                delegate.emit(
                    words.asSequence()
                )
            }
            14.toByte() -> {
                // From here on, each branch reads one key, and the elvis supplies the default when
                // it is missing; for example, no stored name emits an empty string.
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.DISPLAY_NAME_KEY) as String?) ?: ""
                )
            }
            15.toByte() -> {
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.ACCEPTED_CONVERSATIONS_KEY) as Set<String>?) ?: emptySet()
                )
            }
            16.toByte() -> {
                // parseEmojis receives null when no recent reactions are stored, so the default
                // comes from that method.
                val prefs = err as Preferences
                delegate.emit(
                    ReactionEmojis.parseEmojis(
                        prefs.get(SettingsStore.RECENT_REACTIONS_KEY) as String?
                    )
                )
            }
            17.toByte() -> {
                val prefs = err as Preferences
                // Content filtering and mesh default to on when unset, while open to chat, dynamic
                // color and spool default to off.
                delegate.emit(
                    (prefs.get(SettingsStore.CONTENT_FILTERING_ENABLED_KEY) as Boolean?) ?: true
                )
            }
            18.toByte() -> {
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.OPEN_TO_CHAT_KEY) as Boolean?) ?: false
                )
            }
            19.toByte() -> {
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.DYNAMIC_COLOR_KEY) as Boolean?) ?: false
                )
            }
            20.toByte() -> {
                val prefs = err as Preferences
                // The stored theme mode string, possibly null, goes through LocaleTag.findByName,
                // which decides what an unset value becomes.
                delegate.emit(
                    LocaleTag.findByName(
                        prefs.get(SettingsStore.THEME_MODE_KEY) as String?
                    )
                )
            }
            21.toByte() -> {
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.OPEN_TO_CHAT_NAMED_KEY) as Set<String>?) ?: emptySet()
                )
            }
            22.toByte() -> {
                val prefs = err as Preferences
                // Timestamps and counts read in this and later branches default to 0L when never
                // written.
                delegate.emit(
                    (prefs.get(SettingsStore.OPEN_TO_CHAT_LAST_POST_AT_KEY) as Long?) ?: 0L
                )
            }
            23.toByte() -> {
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.MESH_ENABLED_KEY) as Boolean?) ?: true
                )
            }
            24.toByte() -> {
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.STATUS_KEY) as String?) ?: ""
                )
            }
            25.toByte() -> {
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.REVIEW_ENGAGEMENT_STARTED_AT_KEY) as Long?) ?: 0L
                )
            }
            26.toByte() -> {
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.REVIEW_LAST_ATTEMPT_AT_KEY) as Long?) ?: 0L
                )
            }
            27.toByte() -> {
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.REVIEW_ATTEMPT_COUNT_KEY) as Long?) ?: 0L
                )
            }
            28.toByte() -> {
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.SPOOL_ENABLED_KEY) as Boolean?) ?: false
                )
            }
            else -> {
                // Fallback for every selector not matched above, emitting an empty set when the
                // key is unset.
                val prefs = err as Preferences
                delegate.emit(
                    (prefs.get(SettingsStore.SPOOL_URLS_DISABLED_KEY) as Set<String>?) ?: emptySet()
                )
            }
        }
    }
}
