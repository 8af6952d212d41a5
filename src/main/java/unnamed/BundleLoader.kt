/*
 * Produces the local node's bundle record by decoding the channel's own encoded bundle, waiting
 * for the first peer-id list and the first local name from source, and passing them with a clock
 * timestamp and config to Protocol.encodeBundle. createBundle is a resumable state machine: its
 * frame carries the decoded bundle and the chosen peers across its two suspension points.
 */
package unnamed

import app.valtalio.knit.mesh.crypto.BundleDecoder
import java.util.ArrayList

class BundleLoader(channel: RecipientHint, source: PeerStore, config: BundleConfig?) {
    val channel: RecipientHint
    val source: PeerStore
    val config: BundleConfig?
    val clock: Clock2

    init {
        // The clock is built here and cannot be supplied from outside; createBundle reads it once,
        // after both awaited values have arrived.
        val defaultClock = DefaultClock(16)
        this.channel = channel
        this.source = source
        this.config = config
        clock = defaultClock
    }

    // Builds the own bundle from the stored peer ids (at most three) and the local name.
    fun createBundle(frame: SuspendFrame?): Any? {
        var state: CreateBundleFrame? = null
        if (frame is CreateBundleFrame) {
            val label = frame.label
            // A frame whose label has the top bit set is this method's own frame being resumed, so
            // clearing the bit restores the state number; otherwise a new frame wraps the caller's
            // frame.
            if ((label and Int.MIN_VALUE) != 0) {
                frame.label = label - Int.MIN_VALUE
                state = frame
            }
        }
        if (state == null) {
            state = CreateBundleFrame(this, frame)
        }
        var result = state.result
        val label = state.label
        val store = this.source
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val peers: List<*>?
        val bundle: KeyBundle?
        if (label == 2) {
            bundle = state.bundle
            peers = state.peers
            RuntimeSupport.throwOnFailure(result)
        } else {
            val decoded: KeyBundle?
            if (label == 1) {
                decoded = state.pendingBundle
                RuntimeSupport.throwOnFailure(result)
            } else if (label == 0) {
                RuntimeSupport.throwOnFailure(result)
                val own = channel.encodedBundle()
                decoded = BundleDecoder.decode(own)
                // A null decode means the channel's own bundle is unreadable, and the call stops
                // with an error before any flow is read.
                if (decoded == null) {
                    Failures.throwIllegalState("own bundle must decode")
                    return null
                }
                val ids = store.peerIds
                // The decoded bundle is parked in the frame before suspending, because after a
                // resume at state 1 only the frame still holds it.
                state.pendingBundle = decoded
                state.label = 1
                result = FlowOps.firstValue(ids, state)
                if (result === suspended) {
                    return suspended
                }
            } else {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val candidates = result as Iterable<*>
            val kept = ArrayList<Any?>()
            // Only ids that TextOps.normalize leaves unchanged are kept, and orderedList runs
            // before the cut. With five surviving ids, the three that come first after ordering
            // win; with none, the bundle gets an empty list.
            for (item in candidates) {
                val text = item as String?
                if (TextOps.normalize(text) == text) {
                    kept.add(item)
                }
            }
            peers = CollectionOps.takeList(CollectionOps.orderedList(kept), 3)
            val nameFlow = store.localName
            state.pendingBundle = null
            state.peers = peers
            state.bundle = decoded
            state.label = 2
            result = FlowOps.firstValue(nameFlow, state)
            if (result === suspended) {
                return suspended
            }
            bundle = decoded
        }
        val name = result as String?
        val stamp = (clock.current() as Number).toLong()
        val encoded = Protocol.encodeBundle(bundle, name, peers, stamp, config)
        return ResultBundle(encoded, Protocol.digestOf(encoded), Protocol.labelOf(encoded))
    }
}
