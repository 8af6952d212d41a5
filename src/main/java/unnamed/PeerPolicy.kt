package unnamed

import app.valtalio.knit.mesh.protocol.Protocol

/**
 * One known Wi-Fi Aware peer as the run loop weighs it (WifiAwareTransport.buildPeerStates): whether
 * this node dials it ([lowIdWins]), has a data path to it, discovery lists it, it is due for a
 * relay, a caller wants it, it was heard lately, and the allow list lets it in.
 */
class PeerState(
    val lowIdWins: Boolean,
    val connected: Boolean,
    val seen: Boolean,
    val eligible: Boolean,
    val wanted: Boolean,
    val fresh: Boolean,
    val allowed: Boolean,
)

/**
 * The Wi-Fi Aware run loop's questions about its known peers. Written from the loop's calls; each
 * answer is a guess at the plainest reading of its name and the branch it chooses.
 */
object PeerPolicy {
    private fun PeerState.needsLink() = allowed && !connected && (wanted || eligible)

    /** No known peer needs a link: links may be dropped early and the radio rests. */
    fun isPowerLow(states: List<PeerState>): Boolean = states.none { it.wanted || it.eligible }

    /** A peer that this node dials is heard and needs a link: the loop runs every 3 s. */
    fun isFresh(states: List<PeerState>): Boolean = states.any { it.lowIdWins && it.fresh && it.needsLink() }

    /** A peer that should dial this node is heard and needs a link but has not: worth a probe. */
    fun isStarved(states: List<PeerState>): Boolean = states.any { !it.lowIdWins && it.fresh && it.needsLink() }

    /** A peer heard lately is missing from discovery: worth publishing again. */
    fun isStale(states: List<PeerState>): Boolean = states.any { it.allowed && it.fresh && !it.seen && !it.connected }

    /** A known peer has gone quiet: while pairing, discovery is retried. */
    fun isQuiet(states: List<PeerState>): Boolean = states.any { it.allowed && !it.connected && !it.fresh }

    /**
     * The wire mode an envelope goes to a peer in: among those the peer's capabilities allow
     * (legacy always, compact with CAP_FAST_COMPACT, transcoded with CAP_FRAME_TRANSCODE) and that
     * can carry it, the one with the fewest bytes; null when none can (the frame is too big).
     */
    fun selectEncoding(
        capabilities: Long,
        legacy: WireModeEncoder,
        compact: WireModeEncoder,
        transcoded: WireModeEncoder,
    ): WireModeEncoder? {
        val allowed = listOfNotNull(
            legacy,
            compact.takeIf { capabilities and Protocol.CAP_FAST_COMPACT != 0L },
            transcoded.takeIf { capabilities and Protocol.CAP_FRAME_TRANSCODE != 0L },
        )
        return allowed.filter { it.available }.minByOrNull { plan -> plan.chunks().sumOf { it.size } }
    }

    /** Counts a sent envelope under its wire mode, and as fragmented when it took several messages. */
    fun recordEncoding(plan: WireModeEncoder, metrics: KeyManager) {
        when (plan.mode) {
            0 -> metrics.fastLegacySent.incrementAndGet()
            1 -> metrics.fastCompactSent.incrementAndGet()
            else -> metrics.fastTranscodedSent.incrementAndGet()
        }
        if (plan.chunks().size > 1) metrics.fastFragSent.incrementAndGet()
    }
}
