/*
 * WebRTC callbacks for one call. Each event is logged through the connection's logger and, where
 * it matters, turned into state changes on the WebRtcConnection or into events for its dispatcher
 * and the CallListener. ICE candidates feed a SessionRegistry that tracks relay candidates by a
 * parsed key, as well as the connection's local and pending candidate lists, each guarded by its
 * own lock. Remote audio tracks are routed into the connection's transcriber. A newly selected
 * candidate pair becomes a route string, a CallRouteEvent and a stats poll.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.webrtc.AudioTrack;
import org.webrtc.AudioTrackSink;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

import unnamed.WebRtcConnection.CandidateFormatter;
import kotlin.jvm.functions.Function1;

// Observes a WebRtcConnection's PeerConnection, logs its events and forwards them
// to the connection and the route event sink.
public final class PeerConnectionObserver implements PeerConnection.Observer {
    public final WebRtcConnection call;
    public final CallListener sink;

    public PeerConnectionObserver(WebRtcConnection connection, CallListener eventSink) {
        this.call = connection;
        this.sink = eventSink;
    }

    /**
     * Streams, data channels and signaling changes are only null-checked here; tracks are handled
     * in onAddTrack.
     */
    @Override
    public final void onAddStream(MediaStream mediaStream) {
        mediaStream.getClass();
    }

    /**
     * Attaches a new remote audio track to the transcriber. Nothing happens when the connection
     * has no transcriber or the track is not audio.
     */
    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        Pair2 previousSink;
        AudioTrack audioTrack;
        rtpReceiver.getClass();
        mediaStreams.getClass();
        WebRtcConnection connection = this.call;
        CaptionTranscriber transcriber = connection.sessionClock;
        if (transcriber == null) {
            return;
        }
        MediaStreamTrack track = rtpReceiver.track();
        if (track instanceof AudioTrack) {
            audioTrack = (AudioTrack) track;
        } else {
            audioTrack = null;
        }
        if (audioTrack == null) {
            return;
        }
        // The transcriber's sink is replaced, under the transcriber's own lock, before the track
        // is attached.
        CameraBackendConfig wrapper = new CameraBackendConfig(transcriber, (byte) 13);
        synchronized (transcriber.lock) {
            transcriber.sink = wrapper;
        }
        AudioSinkAdapter audioSinkAdapter = new AudioSinkAdapter(wrapper);
        // A closed connection gets no new sink. Otherwise the adapter is added and the previous
        // track and sink pair is swapped out in one step under trackLock.
        synchronized (connection.trackLock) {
            boolean closed = connection.closed;
            if (closed) {
                previousSink = null;
            } else {
                audioTrack.addSink(audioSinkAdapter);
                previousSink = connection.audioSinkHolder;
                connection.audioSinkHolder = new Pair2(audioTrack, audioSinkAdapter);
            }
        }
        // The old sink is detached after the lock is released, so only the newest audio track
        // keeps feeding the transcriber.
        if (previousSink != null) {
            ((AudioTrack) previousSink.first).removeSink((AudioTrackSink) previousSink.second);
        }
    }

    /**
     * Only CONNECTED, DISCONNECTED and FAILED produce dispatcher events; every other state is only
     * logged.
     */
    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        peerConnectionState.getClass();
        WebRtcConnection connection = this.call;
        Function1 dispatcher = connection.eventSink;
        connection.logger.log("webrtc: connection " + peerConnectionState);
        switch (peerConnectionState) {
            case CONNECTED:
                dispatcher.invoke(ConnectedEvent.INSTANCE);
                return;
            case DISCONNECTED:
                dispatcher.invoke(DisconnectedEvent.INSTANCE);
                return;
            case FAILED:
                dispatcher.invoke(FailedEvent.INSTANCE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
        dataChannel.getClass();
    }

    /**
     * Records relay candidates in the registry, then routes the candidate by whether
     * isLocalCandidate accepts it.
     */
    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        iceCandidate.getClass();
        // Any gathered candidate completes closeSignal.
        this.call.closeSignal.complete(UnitMarker.INSTANCE);
        SessionRegistry sessionRegistry = this.call.allocationTracker;
        String sdp = iceCandidate.sdp;
        sdp.getClass();
        String serverUrl = iceCandidate.serverUrl;
        String relay = null;
        // A key is registered only the first time it is seen. A repeat leaves version and entries
        // unchanged and skips the log line.
        synchronized (sessionRegistry) {
            SessionRegistry.Companion.getClass();
            String key = CandidateParser.parseRelayInfo(sdp);
            if (key != null && sessionRegistry.keys.add(key)) {
                sessionRegistry.version++;
                relay = CandidateParser.describeCandidate(sdp, serverUrl);
                sessionRegistry.entries.put(key, relay);
            }
        }
        if (relay != null) {
            this.call.logger.log("webrtc: relay gathered ".concat(relay));
        }
        WebRtcConnection connection = this.call;
        String candidateSdp = iceCandidate.sdp;
        candidateSdp.getClass();
        boolean isLocal = connection.isLocalCandidate(candidateSdp);
        WebRtcConnection target = this.call;
        // Local candidates go into candidateLog only after gathering was flagged and while the
        // connection is not disposed. Only a call that finds restartPending clear launches the
        // WebRtcStatsPoller job, so a burst of candidates shares one launch.
        if (isLocal) {
            String localSdp = iceCandidate.sdp;
            localSdp.getClass();
            boolean alreadyPending;
            synchronized (target.stateLock) {
                if (!target.candidatesGathered || target.disposed) {
                    return;
                }
                target.candidateLog.add(localSdp);
                alreadyPending = target.restartPending;
                target.restartPending = true;
            }
            if (alreadyPending) {
                return;
            }
            CoroutineLauncher.launch(target.scope, null, null, new WebRtcStatsPoller(target, null, (byte) 4), 3);
            return;
        }
        // Other candidates are queued only in the window after gathering was flagged and before
        // the queue was flushed; outside that window they are dropped.
        synchronized (target.stateLock) {
            if (target.candidatesGathered && !target.candidatesFlushed) {
                target.pendingCandidates.add(iceCandidate.sdp);
            }
        }
    }

    /**
     * Error codes found in retryStatusCodes are forwarded to the dispatcher with the failing URL,
     * which is empty when unknown. Every error is then logged with a short source label.
     */
    @Override
    public final void onIceCandidateError(IceCandidateErrorEvent event) {
        event.getClass();
        WebRtcConnection.CandidateFormatter.getClass();
        if (WebRtcConnection.retryStatusCodes.contains(event.errorCode)) {
            int failedCode = event.errorCode;
            String failedUrl = event.url;
            if (failedUrl == null) {
                failedUrl = "";
            }
            this.call.eventSink.invoke(new IndexLabel(failedCode, failedUrl));
        }
        Logger3 logger = this.call.logger;
        int errorCode = event.errorCode;
        String errorText = event.errorText;
        CandidateFormatter formatter = WebRtcConnection.CandidateFormatter;
        String url = event.url;
        formatter.getClass();
        String transport = null;
        String source;
        // The label is the URL scheme before the first ':' in lower case, plus the transport query
        // value up to '&'. For turn:h:3478?transport=TCP this gives turn/tcp. A null URL, or one
        // without ':', gives ?, and one without transport= gives just the scheme.
        if (url != null) {
            String lowerCase = StringRemovers.substringBefore(url, ':', "").toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            source = lowerCase;
        } else {
            source = null;
        }
        if (source == null) {
            source = "";
        }
        if (url != null) {
            String afterTransport = StringRemovers.substringAfter(url, "transport=", "");
            String lowerTransport = StringRemovers.substringBefore(afterTransport, '&', afterTransport).toLowerCase(Locale.ROOT);
            lowerTransport.getClass();
            transport = lowerTransport;
        }
        if (transport == null) {
            transport = "";
        }
        if (source.length() == 0) {
            source = "?";
        } else if (transport.length() != 0) {
            source = Strings.concat3(source, "/", transport);
        }
        logger.log("webrtc: candidate error " + errorCode + " " + errorText + " from " + source);
    }

    /**
     * Drops relay entries whose parsed key matches a removed candidate, then logs how many went.
     * Keys stay in the keys set, so a relay gathered again with the same key is neither recorded
     * again nor logged by onIceCandidate.
     */
    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        iceCandidates.getClass();
        SessionRegistry sessionRegistry = this.call.allocationTracker;
        ArrayList sdps = new ArrayList(iceCandidates.length);
        for (IceCandidate iceCandidate : iceCandidates) {
            sdps.add(iceCandidate.sdp);
        }
        ArrayList removed;
        synchronized (sessionRegistry) {
            ArrayList relays = new ArrayList();
            Iterator it = sdps.iterator();
            while (it.hasNext()) {
                String sdp = (String) it.next();
                SessionRegistry.Companion.getClass();
                String key = CandidateParser.parseRelayInfo(sdp);
                String relay = null;
                if (key != null) {
                    relay = (String) sessionRegistry.entries.remove(key);
                }
                if (relay != null) {
                    relays.add(relay);
                }
            }
            removed = relays;
        }
        if (!removed.isEmpty()) {
            Logger3 logger = this.call.logger;
            SessionRegistry.Companion.getClass();
            String summary = CollectionUtils.joinToString(
                    CollectionUtils.sortedWith((Iterable) EffectUtils.countEach(new ListGrouping(removed, (byte) 4)).entrySet(),
                            new TimeoutHandler((byte) 23)),
                    null, null, null, new TypeConverter((byte) 6), 31);
            // Two removed relays give relays removed 2, followed by the grouped summary in
            // parentheses when that summary is non-empty.
            logger.log("webrtc: relays removed ".concat(removed.size() + (summary.length() == 0 ? "" : Strings.concat3(" (", summary, ")"))));
        }
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        iceConnectionState.getClass();
        this.call.logger.log("webrtc: ice " + iceConnectionState);
    }

    /**
     * Receiving changes and renegotiation requests are ignored.
     */
    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    /**
     * Only COMPLETE is acted on: readySignal completes before onIceGatheringComplete runs.
     */
    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        iceGatheringState.getClass();
        if (iceGatheringState != PeerConnection.IceGatheringState.COMPLETE) {
            return;
        }
        WebRtcConnection connection = this.call;
        connection.readySignal.complete(UnitMarker.INSTANCE);
        connection.onIceGatheringComplete();
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
        mediaStream.getClass();
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    /**
     * Turns the newly selected pair into a route string, a typed CallRouteEvent and a new stats
     * poll.
     */
    @Override
    public final void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        event.getClass();
        WebRtcConnection connection = this.call;
        String localSdp = event.local.sdp;
        localSdp.getClass();
        boolean wifiDirect = connection.isLocalCandidate(localSdp);
        String suffix = wifiDirect ? "/wifi-direct" : "";
        WebRtcConnection routeOwner = this.call;
        CandidateFormatter formatter = WebRtcConnection.CandidateFormatter;
        IceCandidate localCandidate = event.local;
        localCandidate.getClass();
        formatter.getClass();
        String localRouteSdp = localCandidate.sdp;
        localRouteSdp.getClass();
        // The candidate type is the word after typ, up to the next space, or ? when the SDP has no
        // typ. A line containing typ relay raddr gives relay.
        String localAfterType = StringRemovers.substringAfter(localRouteSdp, " typ ", "?");
        String localType = StringRemovers.substringBefore(localAfterType, ' ', localAfterType);
        CandidateFormatter remoteFormatter = WebRtcConnection.CandidateFormatter;
        IceCandidate remoteCandidate = event.remote;
        remoteCandidate.getClass();
        remoteFormatter.getClass();
        String remoteRouteSdp = remoteCandidate.sdp;
        remoteRouteSdp.getClass();
        String remoteAfterType = StringRemovers.substringAfter(remoteRouteSdp, " typ ", "?");
        // lastRoute reads local/remote, plus /wifi-direct when isLocalCandidate accepts the local
        // candidate, for example host/relay/wifi-direct.
        routeOwner.lastRoute = Strings.concat4(localType, "/", StringRemovers.substringBefore(remoteAfterType, ' ', remoteAfterType), suffix);
        CallListener eventSink = this.sink;
        CandidateDescriptorParser descriptorParser = CandidateDescriptor.Companion;
        CandidateFormatter localKindFormatter = WebRtcConnection.CandidateFormatter;
        IceCandidate localKindCandidate = event.local;
        localKindCandidate.getClass();
        localKindFormatter.getClass();
        String localKindSdp = localKindCandidate.sdp;
        localKindSdp.getClass();
        String localKindAfterType = StringRemovers.substringAfter(localKindSdp, " typ ", "?");
        String localKindType = StringRemovers.substringBefore(localKindAfterType, ' ', localKindAfterType);
        descriptorParser.getClass();
        // Types the descriptor parser does not recognise become OTHER, on both the local and the
        // remote side.
        CandidateDescriptor localKind = CandidateDescriptorParser.parse(localKindType);
        if (localKind == null) {
            localKind = CandidateDescriptor.OTHER;
        }
        CandidateFormatter remoteKindFormatter = WebRtcConnection.CandidateFormatter;
        IceCandidate remoteKindCandidate = event.remote;
        remoteKindCandidate.getClass();
        remoteKindFormatter.getClass();
        String remoteKindSdp = remoteKindCandidate.sdp;
        remoteKindSdp.getClass();
        String remoteKindAfterType = StringRemovers.substringAfter(remoteKindSdp, " typ ", "?");
        CandidateDescriptor remoteKind = CandidateDescriptorParser.parse(StringRemovers.substringBefore(remoteKindAfterType, ' ', remoteKindAfterType));
        if (remoteKind == null) {
            remoteKind = CandidateDescriptor.OTHER;
        }
        ProtocolKindParser protocolParser = ProtocolKind.Companion;
        String protocolSdp = event.local.sdp;
        protocolSdp.getClass();
        protocolParser.getClass();
        // Takes the third space-separated field after dropping a leading a=, which for candidate:1
        // 1 udp gives udp; with fewer fields the parser gets null.
        ProtocolKind protocol = ProtocolKindParser.parse((String) CollectionUtils.getOrNull(2, StringRemovers.split(StringRemovers.stripPrefix("a=", protocolSdp), new char[]{' '}, 0, 6)));
        NetworkKindParser networkParser = NetworkKind.Companion;
        PeerConnection.AdapterType adapterType = event.local.adapterType;
        String adapterName = null;
        if (adapterType != null) {
            adapterName = adapterType.name();
        }
        networkParser.getClass();
        // A null adapter type passes null to the network parser.
        NetworkKind network = NetworkKindParser.parse(adapterName);
        // Each selection change increments pendingCount, and the new value travels with the event.
        int routeCount = this.call.pendingCount.incrementAndGet();
        eventSink.emit(new CallRouteEvent(localKind, remoteKind, protocol, network, wifiDirect, routeCount));
        WebRtcConnection logOwner = this.call;
        logOwner.logger.log(Utils.concat5("webrtc: route ", logOwner.lastRoute, " (", event.reason, ")"));
        WebRtcConnection pollOwner = this.call;
        // Every route change launches another WebRtcStatsPoller job.
        CoroutineLauncher.launch(pollOwner.scope, null, null, new WebRtcStatsPoller(pollOwner, null, (byte) 5), 3);
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
        signalingState.getClass();
    }
}
