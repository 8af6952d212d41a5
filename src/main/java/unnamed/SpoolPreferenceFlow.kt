package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that projects each upstream value according to [caseIndex] and forwards
 * the result to [downstream].
 */
class SpoolPreferenceFlow(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Byte
) : FlowCollector<Any?> {

    /**
     * The controller argument is not stored; this constructor always selects case 21.
     */
    constructor(downstream: FlowCollector<Any?>, controller: CallMediaController) : this(downstream, 21)

    /**
     * Each branch casts the value to the type its case expects, so a value of another type throws
     * ClassCastException before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        // Any index without a branch, such as 1, 5, 10, 11 or one above 21, falls to else, which
        // emits the snapshot when it is live and its status is anything but Ended; a null snapshot
        // makes the check false, so null is emitted.
        when (caseIndex.toInt()) {
        // Unlike cases 2, 3, 4 and 8, a missing key here emits null rather than an empty set.
        0 ->      downstream.emit((value as Preferences)[SettingsStore.ownProfileCapabilitiesKey]
        )
            // A missing key emits an empty set, so collectors of this case never receive null.
            2 ->      downstream.emit(
                (value as Preferences)[SettingsStore.commonsAcceptsKey] ?: emptySet<String>()
            )
            3 ->      downstream.emit(
                (value as Preferences)[SettingsStore.pendingIntrosKey] ?: emptySet<String>()
            )
            4 ->      downstream.emit(
                (value as Preferences)[SettingsStore.introGraceKey] ?: emptySet<String>()
            )
            // An unset avatar hash is emitted as null.
            6 ->      downstream.emit(
                (value as Preferences)[SettingsStore.ownAvatarHashKey]
            )
            // For example, an entry "last_read_abc" holding 42L becomes "abc" mapped to 42.
            7 ->      downstream.emit(
                (value as Preferences).asMap()
                    // Keys prefixed "last_read_" with the prefix stripped; non-Long values read as 0.
                    .filterKeys { it.name.startsWith("last_read_") }
                    .mapKeys { it.key.name.removePrefix("last_read_") }
                    .mapValues { (_, v) -> (v as? Long) ?: 0L }
            )
            8 ->      downstream.emit(
                (value as Preferences)[SettingsStore.blockedNodeIdsKey] ?: emptySet<String>()
            )
            // A null snapshot emits null instead of a Pair.
            9 ->      downstream.emit(
                (value as CallSnapshot?)?.let { info -> Pair(info.incoming, info.outgoing) })
            // For example, "spool_free_consent:x" holding true becomes "x" to true; non-Boolean
            // values are dropped, whereas case 7 turns them into 0.
            12 ->      downstream.emit(
                (value as Preferences).asMap().mapNotNull { (k, v) ->
                    if (!k.name.startsWith("spool_free_consent:")) return@mapNotNull null
                    (v as? Boolean)?.let { k.name.removePrefix("spool_free_consent:") to it }
                }.toMap()
            )
        // Cases 13-16 and 18 only signal that the upstream changed.
            13 ->      { (value as Number).toLong(); downstream.emit(Unit) }
            // The bare cast still throws for a value that is not a Map.
            14 ->      { value as Map<*, *>; downstream.emit(Unit) }
            15 ->      { value as Map<*, *>; downstream.emit(Unit) }
            16 ->      { value as Set<*>; downstream.emit(Unit) }
            // An empty set emits false.
            17 ->      downstream.emit((value as Set<*>).isNotEmpty())
            18 ->      { value as Map<*, *>; downstream.emit(Unit) }
        // Transcription switch, on by default.
            19 ->      downstream.emit((value as Preferences)[CallsFeatureFlags.TRANSCRIPTS_KEY] ?: true)
        // Live-caption switch, off by default.
            20 ->      downstream.emit((value as Preferences)[CallsFeatureFlags.LIVE_CAPTIONS_KEY] ?: false)
            // Emits the CallSnapshot only while it is live and Connected; a null, non-live or
            // otherwise-status call emits null.
            21 ->      downstream.emit(
                (value as CallSnapshot?).takeIf { it != null && it.live && it.status == CallStatus.Connected })
                else ->    downstream.emit(
                (value as CallSnapshot?).takeIf { it?.let { info -> info.live && info.status != CallStatus.Ended } == true })
        }
    }
}
