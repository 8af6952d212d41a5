package org.webrtc;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for WebRTC (org.webrtc): the served package needs a native library that has no JVM build. The
 * stubs/org/webrtc files hold the members the app calls. A peer connection here makes and takes session
 * descriptions (offer and answer, with ICE credentials, a fingerprint and the audio section), gathers
 * candidates (host ones from this machine's IPv4 addresses, relay ones from the TURN servers it is given,
 * only relay ones under IceTransportsType.RELAY), and follows the signalling states of both ends: once both
 * descriptions are set and each side has a candidate, it connects and picks a pair; with no usable local
 * candidate, or none from the other end within 30 s, it fails. It carries no audio: its stats come from its
 * own counters (candidates, and the 20 ms audio frames the connection would have carried while connected,
 * sent only while the local track is enabled). Callbacks come on its own thread, as WebRTC's signalling
 * thread gives them.
 */
public class PeerConnection {
    public enum AdapterType {
        UNKNOWN, ETHERNET, WIFI, CELLULAR, VPN, LOOPBACK, ADAPTER_TYPE_ANY
    }

    public enum SdpSemantics {
        PLAN_B, UNIFIED_PLAN
    }

    public enum BundlePolicy {
        BALANCED, MAXBUNDLE, MAXCOMPAT
    }

    public enum RtcpMuxPolicy {
        NEGOTIATE, REQUIRE
    }

    public enum ContinualGatheringPolicy {
        GATHER_ONCE, GATHER_CONTINUALLY
    }

    public enum PortPrunePolicy {
        NO_PRUNE, PRUNE_BASED_ON_PRIORITY, KEEP_FIRST_READY
    }

    public enum IceTransportsType {
        NONE, RELAY, NOHOST, ALL
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public PortPrunePolicy turnPortPrunePolicy = PortPrunePolicy.NO_PRUNE;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public AdapterType networkPreference = AdapterType.UNKNOWN;
        public Integer iceBackupCandidatePairPingInterval;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        default void onIceCandidateError(IceCandidateErrorEvent event) {
        }

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }
    }

    private static final SecureRandom random = new SecureRandom();
    private static final long FRAME_MS = 20;
    private static final long CHECKING_TIMEOUT_MS = 30_000;

    private final Observer observer;
    private final ScheduledExecutorService thread;
    private RTCConfiguration configuration;
    private final List<AudioTrack> localTracks = new ArrayList<>();
    private final String fingerprint = hex(32);

    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceGatheringState gatheringState = IceGatheringState.NEW;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private String ufrag = token(4);
    private String pwd = token(24);
    private String gatheredFor;
    private String remoteUfrag;
    private final List<IceCandidate> localCandidates = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private AudioTrack remoteTrack;
    private IceCandidate[] selectedPair;
    private boolean disposed;
    private int nextPort = 50000 + random.nextInt(10000);
    // Counters the stats are made from.
    private long connectedSinceMs;
    private long connectedMs;
    private long sendingSinceMs;
    private long sendingMs;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
        this.thread = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "webrtc-signaling");
            t.setDaemon(true);
            return t;
        });
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        synchronized (this) {
            if (track instanceof AudioTrack) {
                localTracks.add((AudioTrack) track);
                track.beforeChange.add(() -> {
                    synchronized (this) {
                        countTime(System.currentTimeMillis());
                    }
                });
            }
        }
        post(observer::onRenegotiationNeeded);
        return new RtpSender(track);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            synchronized (this) {
                if (disposed || signalingState == SignalingState.HAVE_REMOTE_OFFER) {
                    fail(sdpObserver, true, "CreateOffer called in state " + signalingState);
                    return;
                }
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe("actpass")));
            }
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            synchronized (this) {
                if (disposed || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                    fail(sdpObserver, true, "CreateAnswer can't be called before SetRemoteDescription.");
                    return;
                }
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe("active")));
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            synchronized (this) {
                SignalingState next = nextState(description.type, true);
                String descUfrag = attribute(description.description, "a=ice-ufrag:");
                if (disposed || next == null || !ufrag.equals(descUfrag)) {
                    fail(sdpObserver, false, "Failed to set local " + description.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
                    return;
                }
                localDescription = description;
                changeSignaling(next);
                sdpObserver.onSetSuccess();
                if (!ufrag.equals(gatheredFor)) {
                    gather();
                }
                tryConnect();
            }
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            synchronized (this) {
                SignalingState next = nextState(description.type, false);
                String sdp = description.description;
                String theirUfrag = attribute(sdp, "a=ice-ufrag:");
                if (disposed || next == null) {
                    fail(sdpObserver, false, "Failed to set remote " + description.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
                    return;
                }
                if (!sdp.contains("m=audio") || theirUfrag == null || attribute(sdp, "a=ice-pwd:") == null || attribute(sdp, "a=fingerprint:") == null) {
                    fail(sdpObserver, false, "Failed to set remote " + description.type.canonicalForm() + " sdp: Failed to parse SessionDescription.");
                    return;
                }
                // Other credentials are an ICE restart of the other end: its earlier candidates go.
                if (!theirUfrag.equals(remoteUfrag)) {
                    remoteUfrag = theirUfrag;
                    remoteCandidates.clear();
                    selectedPair = null;
                }
                for (String line : sdp.split("\r?\n")) {
                    if (line.startsWith("a=candidate:")) {
                        addRemote(line.substring(2));
                    }
                }
                remoteDescription = description;
                changeSignaling(next);
                sdpObserver.onSetSuccess();
                boolean sends = sdp.contains("a=sendrecv") || sdp.contains("a=sendonly");
                if (sends && remoteTrack == null) {
                    remoteTrack = new AudioTrack("remote-audio-" + theirUfrag);
                    MediaStream stream = new MediaStream(attribute(sdp, "a=msid:") == null ? "remote" : attribute(sdp, "a=msid:").split(" ")[0]);
                    stream.audioTracks.add(remoteTrack);
                    observer.onAddTrack(new RtpReceiver(remoteTrack), new MediaStream[] {stream});
                }
                tryConnect();
            }
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (this) {
            if (disposed || remoteDescription == null || !candidate.sdp.replaceFirst("^a=", "").startsWith("candidate:")) {
                return false;
            }
        }
        post(() -> {
            synchronized (this) {
                addRemote(candidate.sdp.replaceFirst("^a=", ""));
                tryConnect();
            }
        });
        return true;
    }

    public synchronized SessionDescription getLocalDescription() {
        if (localDescription == null) {
            return null;
        }
        // The local description holds the candidates gathered since it was set.
        StringBuilder sdp = new StringBuilder(localDescription.description);
        for (IceCandidate c : localCandidates) {
            if (!localDescription.description.contains(c.sdp)) {
                sdp.append("a=").append(c.sdp).append("\r\n");
            }
        }
        if (gatheringState == IceGatheringState.COMPLETE) {
            sdp.append("a=end-of-candidates\r\n");
        }
        return new SessionDescription(localDescription.type, sdp.toString());
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public synchronized PeerConnectionState connectionState() {
        return connectionState;
    }

    public synchronized boolean setConfiguration(RTCConfiguration configuration) {
        if (disposed) {
            return false;
        }
        this.configuration = configuration;
        return true;
    }

    // New ICE credentials: the next offer carries them, and setting it gathers again.
    public synchronized void restartIce() {
        ufrag = token(4);
        pwd = token(24);
        post(observer::onRenegotiationNeeded);
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        post(() -> {
            RTCStatsReport report;
            synchronized (this) {
                report = stats();
            }
            callback.onStatsDelivered(report);
        });
    }

    public void dispose() {
        synchronized (this) {
            if (disposed) {
                return;
            }
            countTime(System.currentTimeMillis());
            disposed = true;
            signalingState = SignalingState.CLOSED;
            iceState = IceConnectionState.CLOSED;
            connectionState = PeerConnectionState.CLOSED;
        }
        thread.shutdownNow();
    }

    private void post(Runnable task) {
        if (!thread.isShutdown()) {
            try {
                thread.execute(task);
            } catch (java.util.concurrent.RejectedExecutionException closed) {
            }
        }
    }

    private void fail(SdpObserver sdpObserver, boolean create, String error) {
        if (create) {
            sdpObserver.onCreateFailure(error);
        } else {
            sdpObserver.onSetFailure(error);
        }
    }

    // The signalling state a description leads to from the current one, or null where it may not be set.
    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        switch (type) {
            case OFFER:
                if (signalingState == SignalingState.STABLE || signalingState == (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER)) {
                    return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
                }
                return null;
            case ANSWER:
            case PRANSWER:
                return signalingState == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER) ? SignalingState.STABLE : null;
            default:
                return signalingState == SignalingState.STABLE ? null : SignalingState.STABLE;
        }
    }

    private void changeSignaling(SignalingState next) {
        if (next != signalingState) {
            signalingState = next;
            observer.onSignalingChange(next);
        }
    }

    private String describe(String setup) {
        boolean sending = !localTracks.isEmpty();
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(Math.abs(fingerprint.hashCode())).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\nt=0 0\r\n")
                .append("a=group:BUNDLE 0\r\n")
                .append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
                .append("c=IN IP4 0.0.0.0\r\n")
                .append("a=ice-ufrag:").append(ufrag).append("\r\n")
                .append("a=ice-pwd:").append(pwd).append("\r\n")
                .append("a=ice-options:trickle renomination\r\n")
                .append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n")
                .append("a=setup:").append(setup).append("\r\n")
                .append("a=mid:0\r\n")
                .append(sending ? "a=sendrecv\r\n" : "a=recvonly\r\n");
        if (sending) {
            sdp.append("a=msid:knit ").append(localTracks.get(0).id()).append("\r\n");
        }
        sdp.append("a=rtcp-mux\r\n").append("a=rtpmap:111 opus/48000/2\r\n");
        if (ufrag.equals(gatheredFor)) {
            for (IceCandidate c : localCandidates) {
                sdp.append("a=").append(c.sdp).append("\r\n");
            }
        }
        return sdp.toString();
    }

    // Host candidates from this machine's IPv4 addresses, unless relay only; a relay candidate for each
    // TURN server with credentials, an error event for one without.
    private void gather() {
        gatheredFor = ufrag;
        localCandidates.clear();
        gatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(gatheringState);
        IceTransportsType policy = configuration.iceTransportsType;
        if (policy == IceTransportsType.ALL) {
            try {
                for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (!nif.isUp()) {
                        continue;
                    }
                    AdapterType adapter = nif.isLoopback() ? AdapterType.LOOPBACK : AdapterType.UNKNOWN;
                    for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                        if (address instanceof Inet4Address) {
                            addLocal("host", address.getHostAddress(), "", adapter, 2122260223L);
                        }
                    }
                }
            } catch (java.net.SocketException noInterfaces) {
            }
        }
        if (policy != IceTransportsType.NONE && configuration.iceServers != null) {
            for (IceServer server : configuration.iceServers) {
                for (String url : server.urls) {
                    String lower = url.toLowerCase(Locale.ROOT);
                    if (!lower.startsWith("turn:") && !lower.startsWith("turns:")) {
                        continue;
                    }
                    String hostPort = url.substring(url.indexOf(':') + 1).split("\\?")[0];
                    String host = hostPort.startsWith("[") ? hostPort.substring(1, Math.max(1, hostPort.indexOf(']'))) : hostPort.split(":")[0];
                    int port = lower.startsWith("turns:") ? 5349 : 3478;
                    int colon = hostPort.lastIndexOf(':');
                    if (colon > hostPort.lastIndexOf(']')) {
                        try {
                            port = Integer.parseInt(hostPort.substring(colon + 1));
                        } catch (NumberFormatException badPort) {
                        }
                    }
                    if (server.username == null || server.username.isEmpty()) {
                        observer.onIceCandidateError(new IceCandidateErrorEvent("0.0.0.0", 0, url, 401, "Unauthorized"));
                        continue;
                    }
                    addLocal("relay", host, url, AdapterType.UNKNOWN, 41885439L);
                }
            }
        }
        gatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(gatheringState);
    }

    private void addLocal(String type, String address, String serverUrl, AdapterType adapter, long priority) {
        String sdp = "candidate:" + (localCandidates.size() + 1) + " 1 udp " + priority + " " + address + " " + (nextPort++)
                + " typ " + type + ("relay".equals(type) ? " raddr 0.0.0.0 rport 0" : "") + " generation 0 ufrag " + ufrag;
        IceCandidate candidate = new IceCandidate("0", 0, sdp, serverUrl, adapter);
        localCandidates.add(candidate);
        observer.onIceCandidate(candidate);
    }

    private void addRemote(String sdp) {
        for (IceCandidate known : remoteCandidates) {
            if (known.sdp.equals(sdp)) {
                return;
            }
        }
        remoteCandidates.add(new IceCandidate("0", 0, sdp));
    }

    // Both descriptions set: connected once each side has a candidate; failed with none here, or none from
    // the other end within 30 s.
    private void tryConnect() {
        if (disposed || signalingState != SignalingState.STABLE || localDescription == null || remoteDescription == null
                || gatheringState != IceGatheringState.COMPLETE || selectedPair != null) {
            return;
        }
        if (localCandidates.isEmpty()) {
            changeIce(IceConnectionState.FAILED);
            changeConnection(PeerConnectionState.FAILED);
            return;
        }
        if (remoteCandidates.isEmpty()) {
            if (iceState != IceConnectionState.CHECKING) {
                changeIce(IceConnectionState.CHECKING);
                changeConnection(PeerConnectionState.CONNECTING);
                String waitingFor = remoteUfrag;
                thread.schedule(() -> {
                    synchronized (this) {
                        if (!disposed && selectedPair == null && waitingFor.equals(remoteUfrag) && iceState == IceConnectionState.CHECKING) {
                            changeIce(IceConnectionState.FAILED);
                            changeConnection(PeerConnectionState.FAILED);
                        }
                    }
                }, CHECKING_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            }
            return;
        }
        changeIce(IceConnectionState.CHECKING);
        changeConnection(PeerConnectionState.CONNECTING);
        selectedPair = new IceCandidate[] {localCandidates.get(0), remoteCandidates.get(0)};
        long now = System.currentTimeMillis();
        connectedSinceMs = now;
        sendingSinceMs = now;
        changeIce(IceConnectionState.CONNECTED);
        observer.onIceConnectionReceivingChange(true);
        observer.onSelectedCandidatePairChanged(new CandidatePairChangeEvent(selectedPair[0], selectedPair[1], 0, "Connected", 0));
        changeConnection(PeerConnectionState.CONNECTED);
    }

    private void changeIce(IceConnectionState next) {
        if (next != iceState) {
            iceState = next;
            observer.onIceConnectionChange(next);
        }
    }

    private void changeConnection(PeerConnectionState next) {
        if (next != connectionState) {
            connectionState = next;
            observer.onConnectionChange(next);
        }
    }

    // Time connected, and time connected with an enabled local track, counted up to now.
    private void countTime(long now) {
        if (selectedPair == null || connectionState != PeerConnectionState.CONNECTED) {
            return;
        }
        connectedMs += now - connectedSinceMs;
        connectedSinceMs = now;
        boolean enabled = !localTracks.isEmpty() && localTracks.get(0).enabled();
        if (enabled) {
            sendingMs += now - sendingSinceMs;
        }
        sendingSinceMs = now;
    }

    private RTCStatsReport stats() {
        long now = System.currentTimeMillis();
        countTime(now);
        long us = now * 1000;
        Map<String, RTCStats> stats = new LinkedHashMap<>();
        for (IceCandidate c : localCandidates) {
            stats.put("I" + c.sdp.split(" ")[0], candidateStats(us, "local-candidate", c));
        }
        for (IceCandidate c : remoteCandidates) {
            stats.put("R" + c.sdp.split(" ")[0], candidateStats(us, "remote-candidate", c));
        }
        Map<String, Object> transport = new LinkedHashMap<>();
        transport.put("dtlsState", selectedPair != null ? "connected" : "new");
        if (selectedPair != null) {
            String pairId = "CP" + selectedPair[0].sdp.split(" ")[0] + "_" + selectedPair[1].sdp.split(" ")[0];
            transport.put("selectedCandidatePairId", pairId);
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("localCandidateId", "I" + selectedPair[0].sdp.split(" ")[0]);
            pair.put("remoteCandidateId", "R" + selectedPair[1].sdp.split(" ")[0]);
            pair.put("state", "succeeded");
            pair.put("nominated", true);
            stats.put(pairId, new RTCStats(us, "candidate-pair", pairId, pair));
        }
        stats.put("T01", new RTCStats(us, "transport", "T01", transport));
        if (!localTracks.isEmpty()) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("kind", "audio");
            out.put("packetsSent", sendingMs / FRAME_MS);
            stats.put("OT01A", new RTCStats(us, "outbound-rtp", "OT01A", out));
        }
        if (remoteTrack != null) {
            Map<String, Object> in = new LinkedHashMap<>();
            in.put("kind", "audio");
            in.put("packetsReceived", connectedMs / FRAME_MS);
            in.put("packetsLost", 0);
            stats.put("IT01A", new RTCStats(us, "inbound-rtp", "IT01A", in));
        }
        return new RTCStatsReport(us, stats);
    }

    private static RTCStats candidateStats(long us, String type, IceCandidate c) {
        String[] f = c.sdp.split(" ");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("protocol", f.length > 2 ? f[2] : "udp");
        m.put("address", f.length > 4 ? f[4] : "");
        m.put("port", f.length > 5 ? Integer.parseInt(f[5]) : 0);
        m.put("candidateType", f.length > 7 ? f[7] : "host");
        if (c.serverUrl != null && !c.serverUrl.isEmpty()) {
            m.put("url", c.serverUrl);
            m.put("relayProtocol", c.serverUrl.toLowerCase(Locale.ROOT).startsWith("turns:") ? "tls" : "udp");
        }
        return new RTCStats(us, type, (type.startsWith("local") ? "I" : "R") + f[0], m);
    }

    private static String attribute(String sdp, String prefix) {
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith(prefix)) {
                return line.substring(prefix.length()).trim();
            }
        }
        return null;
    }

    private static String token(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789+/";
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            out.append(chars.charAt(random.nextInt(chars.length())));
        }
        return out.toString();
    }

    private static String hex(int bytes) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            out.append(i == 0 ? "" : ":").append(String.format("%02X", random.nextInt(256)));
        }
        return out.toString();
    }
}
