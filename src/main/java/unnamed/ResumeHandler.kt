/*
 * A FlowCollector adapter that applies one mapping to every incoming value and passes the result
 * to downstream. The mapping is picked by kind, which is fixed at construction. Each branch casts
 * the value to the type it expects, so a value of the wrong type throws ClassCastException instead
 * of being skipped. Branches read keyed store entries with defaults, check call and network state,
 * summarise radio and playback status, pick an announcement, and infer a shared language from
 * recent incoming messages. Every branch emits exactly once per input, except branch 11, which
 * emits only for true.
 */
package unnamed

import android.net.Network
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

/**
 * Maps each value it receives and hands the result on to [downstream]; [kind] selects the mapping.
 */
class ResumeHandler(val downstream: FlowCollector<Any?>, val kind: Byte) : FlowCollector<Any?> {

    /**
     * The single-argument form uses kind 28, so strings are passed through
     * TextNormalizer.normalize.
     */
    constructor(downstream: FlowCollector<Any?>) : this(downstream, 28)

    private suspend fun emitHead(value: Any?) {
        // Keeps at most the first six elements; a shorter list passes through whole.
        downstream.emit((value as List<*>).take(6))
    }

    private suspend fun emitRecentMessages(value: Any?) {
        // Drops outgoing and blank messages, then keeps the last 20 in their original order, the
        // same selection that branch 23 starts from.
        val recent = (value as ChatsPageState).messages
            .filter { !it.isOutgoing && !it.text.isBlank() }
            .takeLast(20)
        downstream.emit(recent)
    }

    private suspend fun emitNormalized(value: Any?) {
        downstream.emit(TextNormalizer.normalize(value as String))
    }

    override suspend fun emit(value: Any?) {
        // Any kind without a branch, including negative bytes, reaches the final else branch.
        when (kind.toInt()) {
            0 -> {
                // A null network emits false; any network emits true.
                downstream.emit((value as Network?) != null)
            }
            1 -> {
                // The cast only checks the type; the value is discarded and Unit just signals that
                // something arrived, as in branches 2 to 4.
                value as Network
                downstream.emit(Unit)
            }
            2 -> {
                value as Boolean
                downstream.emit(Unit)
            }
            3 -> {
                value as Map<*, *>
                downstream.emit(Unit)
            }
            4 -> {
                value as Map<*, *>
                downstream.emit(Unit)
            }
            5 -> {
                downstream.emit(
                    (value as KeyValueStore).get(BadgeStore.showKey) as Boolean? ?: false
                )
            }
            6 -> {
                val raw = (value as KeyValueStore).get(BadgeStore.heldKey) as String?
                // Unreadable or missing data yields an empty list.
                val badges = raw?.let {
                    runCatching {
                        BadgeStore.json.decodeFromString(
                            ListSerializer(StoredBadge.serializer()),
                            it,
                        ).map { record ->
                            HeldBadge(
                                ownerHash = BadgeStore.base64Decoder.decode(record.ownerKey),
                                badgeHash = BadgeStore.base64Decoder.decode(record.badgeHash),
                            )
                        }
                    }.getOrNull()
                }
                downstream.emit(badges ?: emptyList<HeldBadge>())
            }
            7 -> {
                // A missing entry emits 0L.
                downstream.emit(
                    (value as KeyValueStore).get(BadgeStore.sealedVersionKey) as Long? ?: 0L
                )
            }
            8 -> {
                // The raw stored value is passed on untyped and may be null.
                downstream.emit((value as KeyValueStore).get(BadgeStore.publishedKey))
            }
            9 -> {
                // A missing entry emits an empty set.
                downstream.emit(
                    (value as KeyValueStore).get(FaceStore.owedFacesKey) as Set<*>? ?: emptySet<Any?>()
                )
            }
            10 -> {
                downstream.emit((value as KeyValueStore).get(FaceStore.blockListActedOnKey))
            }
            11 -> {
                // Only true values are passed on.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            12 -> {
                // Emits null when there is no record, the call is closed, or its state is outside
                // reconnectableStates; otherwise emits the call id.
                val active = (value as CallRecord?)
                    ?.takeUnless { it.isClosed || it.state !in ReconnectWatcher.reconnectableStates }
                downstream.emit(active?.id)
            }
            13 -> {
                downstream.emit(
                    (value as KeyValueStore).get(CallPreferences.flagKey) as Boolean? ?: false
                )
            }
            14 -> {
                downstream.emit(value as Boolean)
            }
            15 -> {
                downstream.emit((value as CallRecord?)?.state in ChatMessage2Source.states)
            }
            16 -> {
                // Excluded transports are ignored, and if none remain the result is null.
                val considered = (value as List<TransportStatus>).filter { !it.excluded }
                var status: RadioStatus? = null
                if (considered.isNotEmpty()) {
                    val unavailable = considered
                        .filter { it.state == HealthState.Unavailable }
                        .map { it.kind }
                    if (unavailable.isNotEmpty()) {
                        // Example: if Bluetooth and WifiAware are both considered and only
                        // Bluetooth is down, the result is BluetoothOff; if both are down, it is
                        // AllRadiosOff. If only some other kind is down, the result is null.
                        status = when {
                            unavailable.size == considered.size -> RadioStatus.AllRadiosOff
                            TransportKind.Bluetooth in unavailable -> RadioStatus.BluetoothOff
                            TransportKind.WifiAware in unavailable -> RadioStatus.WifiOff
                            else -> null
                        }
                    }
                }
                downstream.emit(status)
            }
            17 -> {
                val info = value as PlaybackInfo
                // Example: enabled with three configured and zero live gives Down. A disabled
                // state, or zero configured, gives Off whatever the live count.
                val state = if (info.enabled && info.configuredCount != 0) {
                    if (info.liveCount == 0) PlaybackState.Down else PlaybackState.Live
                } else {
                    PlaybackState.Off
                }
                downstream.emit(state)
            }
            18 -> {
                val source = value as AttachmentSource
                downstream.emit(AttachmentSummary(source.id, source.label, source.value))
            }
            19 -> {
                downstream.emit(
                    FrameRateUtil.valueIfGreater(System.currentTimeMillis(), value as Long?)
                )
            }
            20 -> {
                downstream.emit(!(value as Boolean))
            }
            21 -> {
                // Keys go into a HashSet, so duplicate keys collapse to one.
                downstream.emit((value as Set<KeyedItem>).mapTo(HashSet()) { it.key })
            }
            22 -> {
                val history = value as PromptHistory
                // Only the first announcement is ever considered.
                val announcement = Announcements.all.firstOrNull()
                val now = System.currentTimeMillis()
                var shown: Announcement? = null
                if (announcement != null) {
                    val id = announcement.id
                    // A dismissed announcement is never shown again.
                    if (history.dismissedId != id) {
                        if (history.shownId == id) {
                            // Shown again only within a week (604800000 ms) and at most ten times.
                            if ((now - history.shownAt).coerceAtLeast(0L) < 604800000L &&
                                history.shownCount <= 10
                            ) {
                                shown = announcement
                            }
                        } else {
                            // A different shownId means this announcement has not been shown yet,
                            // so it is shown.
                            shown = announcement
                        }
                    }
                }
                downstream.emit(shown)
            }
            23 -> {
                val page = value as ChatsPageState
                val recent = page.messages
                    .filter { !it.isOutgoing && !it.text.isBlank() }
                    .takeLast(20)
                // Reversing first makes distinctBy keep each sender's newest message.
                val newestFirst = recent.asReversed()
                val singleSender = !page.isGroup && !page.isChannel &&
                    newestFirst.distinctBy { it.senderId }.size == 1
                val languages = newestFirst
                    .map { SenderLanguage(it.senderId, it.language, it.languageOverride) }
                    .distinctBy { it.senderId }
                // A group or channel with only one sender matches neither case and yields null.
                val code: String? = when {
                    // An override language wins over the detected one before it is normalized and
                    // wrapped.
                    singleSender -> languages.singleOrNull()
                        ?.let { it.languageOverride ?: it.language }
                        ?.let { LocaleCodes.normalize(it) }
                        ?.let { LocaleTag(it) }
                        ?.value
                    languages.size >= 2 -> {
                        val tags = languages.map { entry ->
                            (entry.languageOverride ?: entry.language)
                                ?.let { LocaleCodes.normalize(it) }
                                ?.let { LocaleTag(it) }
                        }
                        // Only a language shared by every sender counts.
                        if (tags.any { it?.value == null }) {
                            null
                        } else {
                            // Example: tags for "en" and "en" collapse to one tag, giving "en";
                            // "en" and "fr" stay two, giving null.
                            tags.distinct().singleOrNull()?.value
                        }
                    }
                    else -> null
                }
                val tag = code?.let {
                    // A sender name is attached only in the single-sender case, taken from the
                    // newest message.
                    val label = newestFirst.firstOrNull()?.senderName?.takeIf { singleSender }
                    LangTag(it, label)
                }
                downstream.emit(tag)
            }
            24 -> {
                // Entries with a null ref are dropped and duplicate refs collapse.
                downstream.emit((value as QueueState).entries.mapNotNull { it.ref }.toSet())
            }
            25 -> {
                // Emits null when there is no post.
                downstream.emit((value as ChatPost?)?.id)
            }
            26 -> emitHead(value)
            27 -> emitRecentMessages(value)
            28 -> emitNormalized(value)
            else -> {
                // Emits true exactly when there is no post.
                downstream.emit((value as ChatPost?) == null)
            }
        }
    }
}
