/*
 * Runs one audio-only WebRTC peer connection and turns its callbacks into signalling results: the
 * init block builds the ICE configuration, creates the connection with a PeerConnectionObserver
 * and one audio track, and, outside direct mode, keeps the network preference tied to the system's
 * default network. offer() and answer() create and set a local description, then
 * publishLocalDescription waits on closeSignal and readySignal before returning the SDP.
 * Candidates gathered after that are sent once through eventSink by sendLateCandidates. The
 * restart methods swap ICE servers and return a fresh description after a fixed wait. configLock
 * guards disposed against configuration changes, and close() disposes everything once.
 */
package unnamed

import android.net.Network
import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.AudioTrackSink
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.NetworkChangeDetector
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStats
import org.webrtc.SessionDescription

class WebRtcConnection(
    factory: PeerConnectionFactory, val mediaState: CaptureRecorder,
    servers: List<IceServerConfig>, relayOnly: Boolean, val directEnabledFlag: Boolean,
    val sessionStats: CallSettings, @JvmField val eventSink: Function1<Any?, Any?>,
    @JvmField val scope: CoroutineScope, @JvmField val logger: Logger3,
    val networkMonitor: NetworkAdapterResolver,
    @JvmField val sessionClock: CaptionTranscriber?, dispatcher: CallListener,
    val networkCallbacks: (WebRtcConnection) -> Unit,
) : PeerEventListener {

    companion object CandidateFormatter {
        @JvmField
        val retryStatusCodes: Set<Int> = setOf(486, 508)

        /**
         * Only the count goes into the log, never the candidate text.
         */
        fun describeCandidates(lines: List<String>): String = "${lines.size} candidates"
    }

    /**
     * Holds a track and its sink, cast back to AudioTrack and AudioTrackSink in close() so the
     * sink can be removed; read and cleared under trackLock.
     */
    @JvmField var audioSinkHolder: Pair2<*, *>? = null
    /**
     * Set under trackLock in close(), together with clearing audioSinkHolder.
     */
    @JvmField var closed = false
    /**
     * Set under stateLock once a description has been handed out; until then sendLateCandidates
     * does nothing.
     */
    @JvmField var candidatesGathered = false
    /**
     * Once true, sendLateCandidates returns early, so the late candidates go out at most once per
     * connection.
     */
    @JvmField var candidatesFlushed = false
    // Set while a drain of candidateLog is pending, so only the first local candidate launches one.
    @JvmField var restartPending = false
    /**
     * Written only under configLock and only once, by close(); volatile so unlocked checks such as
     * the one in setMuted see it.
     */
    @JvmField @Volatile var disposed: Boolean = false
    var directEnabled = false
    /**
     * Route label read by currentNetworkLabel and collectStats; a value ending in "/wifi-direct"
     * changes how stats are built.
     */
    @JvmField @Volatile var lastRoute: String? = null

    @JvmField val stateLock = Any()
    val configLock = Any()
    val pollingStats = RtcStatsExtractor()
    val callStats = RtcStatsExtractor()
    @JvmField val pendingCount: AtomicInteger = AtomicInteger()
    @JvmField val allocationTracker = SessionRegistry()
    @JvmField val readySignal = CompletableDeferred<Unit>()
    @JvmField val closeSignal = CompletableDeferred<Unit>()
    /**
     * Candidates that missed the published description; copied under stateLock by
     * sendLateCandidates.
     */
    @JvmField val pendingCandidates = ArrayList<String>()
    // The local candidates heard since the last drain.
    @JvmField val candidateLog = ArrayList<String>()

    val audioSource: AudioSource = factory.createAudioSource(MediaConstraints())
    val audioTrack: AudioTrack = factory.createAudioTrack("knit-audio", audioSource)
    @JvmField val trackLock = Any()

    /**
     * Mutated in place and re-applied with setConfiguration, always under configLock after
     * construction.
     */
    val rtcConfiguration: PeerConnection.RTCConfiguration
    /**
     * Volatile because onDefaultNetwork writes it from the connectivity callback while the init
     * log and other threads read it.
     */
    @Volatile var preferredAdapter: PeerConnection.AdapterType? = null
    @JvmField val peerConnection: PeerConnection
    /**
     * Null in direct mode; a NoOpCloseable when there is no connectivity manager or registration
     * throws, so close() can always call it.
     */
    val networkRegistration: AutoCloseable?

    init {
        val observer = PeerConnectionObserver(this, dispatcher)

        val iceServers = PeerConnectionHelper.toIceServers(servers)
        val defaultType = NetworkChangeMonitor.defaultConnectionType
        rtcConfiguration = PeerConnection.RTCConfiguration(iceServers).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            turnPortPrunePolicy = PeerConnection.PortPrunePolicy.PRUNE_BASED_ON_PRIORITY
            iceTransportsType = if (relayOnly) PeerConnection.IceTransportsType.RELAY
                                else PeerConnection.IceTransportsType.ALL
            // In direct mode the default network is not followed: Ethernet is preferred only if it
            // is already the default, and backup candidate pairs are pinged every 5000 ms.
            if (directEnabledFlag) {
                if (defaultType == NetworkChangeDetector.ConnectionType.CONNECTION_ETHERNET)
                    networkPreference = PeerConnection.AdapterType.ETHERNET
                iceBackupCandidatePairPingInterval = 5_000
            }
        }

        // Outside direct mode the connection prefers, and follows, the system's default network
        val followDefaultNetwork = !directEnabledFlag
        if (followDefaultNetwork) {
            val activeNetwork = networkMonitor.connectivityManager?.activeNetwork
            // If there is no active network or its type can't be resolved, no preference is set
            // and the log shows "pending".
            val adapterType = if (activeNetwork != null) NetworkAdapterResolver.getAdapterType(activeNetwork) else null
            if (adapterType != null) {
                rtcConfiguration.networkPreference = adapterType
                preferredAdapter = adapterType
            }
        }

        // A null connection aborts construction, so peerConnection is never null afterwards.
        peerConnection = factory.createPeerConnection(rtcConfiguration, observer)
            ?: error("no peer connection")
        peerConnection.addTrack(audioTrack, listOf("knit"))

        val s1 = SdpUtils.describeIceServers(servers)
        val s2 = if (!followDefaultNetwork) ""
                 else ", prefer ${preferredAdapter?.name?.lowercase(Locale.ROOT) ?: "pending"}"
        logger.log("webrtc: opened ($s1, relay=$relayOnly, direct=$directEnabledFlag$s2)")

        networkRegistration = if (followDefaultNetwork) {
            val connectivityManager = networkMonitor.connectivityManager
            if (connectivityManager == null) {
                NoOpCloseable()
            } else {
                // The callback goes to onDefaultNetwork, so each change of default network updates
                // the preference.
                val callback = DefaultNetworkCallback(::onDefaultNetwork)
                val failure = runCatching {
                    connectivityManager.registerDefaultNetworkCallback(callback)
                }.exceptionOrNull()
                if (failure != null) NoOpCloseable()
                else DefaultNetworkRegistration(networkMonitor, connectivityManager, callback)
            }
        } else {
            null
        }
    }

    /**
     * Unresolvable networks are ignored. Checking disposed under configLock means setConfiguration
     * can't run on a connection that close() has begun disposing.
     */
    private fun onDefaultNetwork(network: Network) {
        val adapterType = NetworkAdapterResolver.getAdapterType(network) ?: return
        preferredAdapter = adapterType
        synchronized(configLock) {
            if (disposed) return
            rtcConfiguration.networkPreference = adapterType
            peerConnection.setConfiguration(rtcConfiguration)
        }
    }

    /**
     * Applies the remote answer to a local offer; the helper reports success as a Boolean.
     */
    override suspend fun setRemoteAnswer(answer: String): Boolean {
        return PeerConnectionHelper.awaitSet(logger) { observer ->
            peerConnection.setRemoteDescription(observer, SessionDescription(SessionDescription.Type.ANSWER, answer))
        }
    }

    /**
     * Every candidate gets mid "0" and index 0: the single audio track's media section, with
     * everything bundled under MAXBUNDLE.
     */
    override fun addRemoteCandidates(candidates: List<String>) {
        if (disposed) return
        for (s in candidates) {
            peerConnection.addIceCandidate(IceCandidate("0", 0, s))
        }
    }

    /**
     * Each step runs only if the one before it succeeded; any failure returns null and nothing is
     * published.
     */
    override suspend fun answer(offer: String): String? {
        val remoteSet = PeerConnectionHelper.awaitSet(logger) { observer ->
            peerConnection.setRemoteDescription(observer, SessionDescription(SessionDescription.Type.OFFER, offer))
        }
        if (!remoteSet) return null
        val description = PeerConnectionHelper.awaitCreate(logger) { observer ->
            peerConnection.createAnswer(observer, MediaConstraints())
        } ?: return null
        val localSet = PeerConnectionHelper.awaitSet(logger) { observer ->
            peerConnection.setLocalDescription(observer, description)
        }
        if (!localSet) return null
        return publishLocalDescription("answer")
    }

    /**
     * The disposed check and write share configLock, so a second close() returns at once and no
     * later configuration change reaches the disposed connection.
     */
    override fun close() {
        synchronized(configLock) {
            if (disposed) return
            disposed = true
        }

        networkRegistration?.close()
        networkCallbacks(this)
        // Completing readySignal releases coroutines waiting in publishLocalDescription; the
        // disposed flag then stops their late send.
        readySignal.complete(Unit)

        val summary: String
        synchronized(allocationTracker) {
            // Pruned is derived: with version 7 and 3 entries left, the log reads gathered 7,
            // pruned 4, held 3.
            val gathered = allocationTracker.version
            summary = "allocations gathered $gathered, pruned ${gathered - allocationTracker.entries.size}, " +
                "held ${allocationTracker.entries.size}"
        }
        logger.log("webrtc: $summary")

        val removeSink: Pair2<*, *>?
        synchronized(trackLock) {
            closed = true
            removeSink = audioSinkHolder
            audioSinkHolder = null
        }

        // The sink is removed outside trackLock, from the values taken while holding it.
        if (removeSink != null) {
            (removeSink.first as AudioTrack).removeSink(removeSink.second as AudioTrackSink)
        }

        // The connection is disposed before its audio source.
        peerConnection.dispose()
        audioSource.dispose()

        logger.log("webrtc: closed")
    }

    override suspend fun stats(): ConnectionStats? = collectStats(callStats)

    // Waits briefly for gathering before handing out the local description
    suspend fun publishLocalDescription(kind: String): String? {
        // Both waits use timeouts that return null rather than throw, so the description goes out
        // after at most 2.5 s in direct mode or 6.5 s otherwise, whether or not the signals
        // completed.
        withTimeoutOrNull(if (directEnabledFlag) 1000L else 5000L) { closeSignal.await() }
        withTimeoutOrNull(1500L) { readySignal.await() }
        synchronized(stateLock) {
            if (disposed) return null
            candidatesGathered = true
            // If readySignal already completed, the flag is set now so the waiters launched below
            // never send anything late.
            if (readySignal.isCompleted) {
                candidatesFlushed = true
            }
        }
        val description = peerConnection.localDescription?.description
        // Candidate lines are counted only for the log; the SDP is returned unchanged.
        val candidateLines = (description ?: "").lines().filter { it.startsWith("a=candidate:") }
        logger.log("webrtc: $kind carries ${describeCandidates(candidateLines)}")
        // Both waiters trigger the late send only once gathering finishes. close() completes
        // readySignal, so these waiters never hang, and the disposed check then stops the
        // send.
        scope.launch {
            readySignal.await()
            sendLateCandidates()
        }
        scope.launch {
            closeSignal.await()
            readySignal.await()
            sendLateCandidates()
        }
        return description
    }

    override suspend fun offer(): String? {
        val description = PeerConnectionHelper.awaitCreate(logger) { observer ->
            peerConnection.createOffer(observer, MediaConstraints())
        } ?: return null
        val localSet = PeerConnectionHelper.awaitSet(logger) { observer ->
            peerConnection.setLocalDescription(observer, description)
        }
        if (!localSet) return null
        return publishLocalDescription("offer")
    }

    // In direct mode: whether the candidate's address lies in one of the local network's subnets
    fun isLocalCandidate(candidate: String): Boolean {
        if (!directEnabledFlag) return false
        val fields = candidate.trim().removePrefix("a=").split(' ').filter { it.isNotEmpty() }
        val address = fields.takeIf { it.size > 4 && it[0].startsWith("candidate:") }?.get(4) ?: return false
        val network = sessionStats.localNetwork.value ?: return false
        if (!LocalNetwork.isIpLiteral(address)) return false
        val inetAddress = runCatching { InetAddress.getByName(address) }.getOrNull() ?: return false
        return network.subnets.any { isInSubnet(inetAddress, it.address, it.prefixLength) }
    }

    suspend fun collectStats(tracker: RtcStatsExtractor = callStats): ConnectionStats? {
        // Stats that don't arrive within 2000 ms give null instead of a partial result.
        val reports = withTimeoutOrNull(2000L) {
            suspendCancellableCoroutine<List<RtcStat>> { continuation ->
                peerConnection.getStats(StatsCallback(continuation, 0))
            }
        } ?: return null
        var networkPreference: PeerConnection.AdapterType?
        synchronized(configLock) {
            networkPreference = rtcConfiguration.networkPreference
        }
        // UNKNOWN is reported as no preference, so the stats carry a null adapter name.
        if (networkPreference == PeerConnection.AdapterType.UNKNOWN) {
            networkPreference = null
        }
        val adapterName = networkPreference?.name?.lowercase(Locale.ROOT)
        val label = lastRoute
        val stats = tracker.buildStats(reports, label != null && label.endsWith("/wifi-direct"))
        return stats.copy(networkPreference = adapterName)
    }

    /**
     * Old ICE servers are replaced first; if the connection is already disposed the restart stops
     * there. Clearing allocation entries resets the held count that close() logs.
     */
    override suspend fun restartAnswer(offer: String, servers: List<IceServerConfig>): String? {
        if (!updateIceServers(servers)) return null
        synchronized(allocationTracker) {
            allocationTracker.entries.clear()
        }
        val remoteSet = PeerConnectionHelper.awaitSet(logger) { observer ->
            peerConnection.setRemoteDescription(observer, SessionDescription(SessionDescription.Type.OFFER, offer))
        }
        if (!remoteSet) return null
        val description = PeerConnectionHelper.awaitCreate(logger) { observer ->
            peerConnection.createAnswer(observer, MediaConstraints())
        } ?: return null
        val localSet = PeerConnectionHelper.awaitSet(logger) { observer ->
            peerConnection.setLocalDescription(observer, description)
        }
        if (!localSet) return null
        return restartDescription("restart answer")
    }

    // Candidates gathered after the description went out are sent on their own, once
    fun sendLateCandidates() {
        val list: List<String>
        synchronized(stateLock) {
            if (!candidatesGathered || candidatesFlushed || disposed) return
            candidatesFlushed = true
            list = pendingCandidates.toList()
        }
        logger.log("webrtc: late ${describeCandidates(list)}")
        if (list.isNotEmpty()) {
            eventSink.invoke(LateCandidates(list))
        }
    }

    // Gathering has finished: the candidates gathered after the description go out now.
    fun onIceGatheringComplete() {
        sendLateCandidates()
    }

    override suspend fun restartOffer(servers: List<IceServerConfig>): String? {
        if (!updateIceServers(servers)) return null
        synchronized(allocationTracker) {
            allocationTracker.entries.clear()
        }
        // restartIce makes the next offer carry new ICE credentials, so the peer gathers again.
        peerConnection.restartIce()
        val description = PeerConnectionHelper.awaitCreate(logger) { observer ->
            peerConnection.createOffer(observer, MediaConstraints())
        } ?: return null
        val localSet = PeerConnectionHelper.awaitSet(logger) { observer ->
            peerConnection.setLocalDescription(observer, description)
        }
        if (!localSet) return null
        return restartDescription("restart offer")
    }

    /**
     * Restart descriptions skip the signal waits: they always wait 1500 ms and return whatever
     * local description exists then, or null if close() ran meanwhile.
     */
    suspend fun restartDescription(kind: String): String? {
        delay(1500L)
        if (disposed) return null
        val description = peerConnection.localDescription?.description
        val candidateLines = (description ?: "").lines().filter { it.startsWith("a=candidate:") }
        logger.log("webrtc: $kind carries ${describeCandidates(candidateLines)}")
        return description
    }

    override fun currentNetworkLabel(): String? = lastRoute

    /**
     * The track is left alone once disposed, but mediaState.capturing is updated either way.
     */
    override fun setMuted(muted: Boolean) {
        if (!disposed) {
            audioTrack.setEnabled(!muted)
        }
        mediaState.capturing = !muted
    }

    /**
     * Returns true even when setConfiguration refuses the new servers, so a restart continues with
     * the old ones; false only when disposed.
     */
    fun updateIceServers(servers: List<IceServerConfig>): Boolean {
        synchronized(configLock) {
            if (!disposed) {
                rtcConfiguration.iceServers = PeerConnectionHelper.toIceServers(servers)
                if (!peerConnection.setConfiguration(rtcConfiguration)) {
                    logger.log("webrtc: restart's ICE servers refused; keeping the old ones")
                }
                return true
            }
        }
        return false
    }
}
