/*
 * Contract for a transport that sends and receives WireEnvelope messages for peers and exposes its
 * peers and states as flows and StateFlows. An implementer must supply the active check, the
 * flows, the status and connection StateFlows, start, stop, reset, file processing and envelope
 * sending. Every other member has a default. A default may ignore the call, return false, zero or
 * null, or return a shared StateFlow from EnvelopeStoreDefaults. containsKey, isInSet and
 * getLinkStatus read the current values of those StateFlows, so overriding a state getter changes
 * the lookups built on it.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public interface EnvelopeStore {
    boolean isActive();

    default boolean hasFeature(String name) {
        // getClass only throws NullPointerException on a null name. Many of the string-taking
        // defaults below open with the same null guard.
        name.getClass();
        return false;
    }

    Flow getFlow();

    default boolean isEnabled() {
        return true;
    }

    default Flow getSharedFlow() {
        return po3.s;
    }

    Flow getEventFlow();

    default TransportKind getKind() {
        return TransportKind.Other;
    }

    default StateFlow getPendingState() {
        return EnvelopeStoreDefaults.PENDING_STATE;
    }

    default Flow getIncomingFlow() {
        return po3.s;
    }

    StateFlow getStatus();

    StateFlow getConnectionState();

    void start();

    void stop();

    default void onResume() {
    }

    default void onPause() {
    }

    void reset();

    default void onClear() {
    }

    default void onPair(String address, String deviceName) {
        address.getClass();
        deviceName.getClass();
    }

    default StateFlow getLatestState() {
        // Defaults to getCurrentState, which in turn defaults to getStatus. Overriding getStatus
        // alone therefore changes all three.
        return getCurrentState();
    }

    default StateFlow getCurrentState() {
        return getStatus();
    }

    default StateFlow getIdleState() {
        return EnvelopeStoreDefaults.IDLE_STATE;
    }

    default StateFlow getRunningState() {
        return EnvelopeStoreDefaults.RUNNING_STATE;
    }

    default StateFlow getErrorState() {
        return EnvelopeStoreDefaults.ERROR_STATE;
    }

    default StateFlow getClosedState() {
        return EnvelopeStoreDefaults.CLOSED_STATE;
    }

    default StateFlow getConnectingState() {
        return EnvelopeStoreDefaults.CONNECTING_STATE;
    }

    default StateFlow getDisabledState() {
        return EnvelopeStoreDefaults.DISABLED_STATE;
    }

    /**
     * Returns the same StateFlow as getPendingState unless overridden.
     */
    default StateFlow getFallbackState() {
        return EnvelopeStoreDefaults.PENDING_STATE;
    }

    default StateFlow getOfflineState() {
        return EnvelopeStoreDefaults.OFFLINE_STATE;
    }

    default StateFlow getInitialState() {
        return EnvelopeStoreDefaults.INITIAL_STATE;
    }

    default boolean isInSet(String value) {
        value.getClass();
        // Reads the current value of getErrorState as a Set. An override that publishes a value of
        // another type makes the cast throw ClassCastException.
        return ((Set) getErrorState().getValue()).contains(value);
    }

    default Flow getDefaultFlow() {
        return po3.s;
    }

    default boolean isLocked(String filePath) {
        filePath.getClass();
        return false;
    }

    default boolean isPinned(String repoUrl) {
        repoUrl.getClass();
        return false;
    }

    Object processFile(File content, PeerInfo peer, TransferProgressListener listener, Continuation continuation);

    default boolean matches(String keyId, String fingerprint) {
        keyId.getClass();
        fingerprint.getClass();
        return false;
    }

    /**
     * Returns Boolean.FALSE at once instead of suspending, so the continuation is never used.
     * verify and invokeAction behave the same way.
     */
    default Object evaluate(String condition, String value, Continuation continuation) {
        return Boolean.FALSE;
    }

    default Object verify(String first, String second, Continuation continuation) {
        return Boolean.FALSE;
    }

    default boolean isRelayOnly() {
        return false;
    }

    default boolean supportsLinkStatus() {
        return false;
    }

    Object sendEnvelope(WireEnvelope envelope, PeerInfo peer, Continuation continuation);

    void dispatchEnvelope(WireEnvelope envelope, PeerInfo peer);

    // Sends the envelope and returns Unit once sending completes, or the suspension marker.
    default Object sendAndAwait(WireEnvelope envelope, PeerInfo peer, Continuation continuation) {
        Object result = sendEnvelope(envelope, peer, continuation);
        // When sendEnvelope completes without suspending, its own result is dropped. Only the
        // suspension marker is passed through, so the caller suspends as well.
        if (result == ym2.COROUTINE_SUSPENDED) {
            return result;
        }
        return zhb.a;
    }

    default void onTransfer(long bytesTransferred, long totalSize, String fileId, String direction) {
        fileId.getClass();
        direction.getClass();
    }

    default boolean isVisible(String item) {
        item.getClass();
        // Delegates to isPresent, so it stays false unless isPresent is overridden.
        return isPresent(item);
    }

    default void onMapUpdated(LinkedHashMap entries) {
    }

    default void onRemove(HashSet items) {
    }

    default void handleEnvelope(WireEnvelope envelope) {
        envelope.getClass();
    }

    default void onEvent(OwnPresenceKey key) {
    }

    default boolean isMuted(String value) {
        value.getClass();
        return false;
    }

    default boolean isPresent(String fileId) {
        fileId.getClass();
        return false;
    }

    default void onItem(KeyStoreConfig state) {
    }

    default boolean containsKey(String nodeId) {
        nodeId.getClass();
        // Scans the peers currently held by getStatus and returns true at the first PeerInfo whose
        // nodeId je5.A matches against the argument. Elements that are not PeerInfo make the cast
        // throw.
        Iterable peers = (Iterable) getStatus().getValue();
        // The emptiness check only skips the loop for an empty Collection; an iterable that is not
        // a Collection is always iterated.
        if (!(peers instanceof Collection) || !((Collection) peers).isEmpty()) {
            Iterator iterator = peers.iterator();
            while (iterator.hasNext()) {
                PeerInfo peer = (PeerInfo) iterator.next();
                if (je5.A(peer.nodeId, nodeId)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Linked peers take precedence over merely reachable ones.
    default LinkStatus getLinkStatus(String nodeId) {
        nodeId.getClass();
        // Without link-status support, every node reports None, even one listed in getStatus.
        boolean supported = supportsLinkStatus();
        LinkStatus none = LinkStatus.None;
        if (!supported) {
            return none;
        }
        Iterable linkedPeers = (Iterable) getStatus().getValue();
        if (!(linkedPeers instanceof Collection) || !((Collection) linkedPeers).isEmpty()) {
            for (PeerInfo peer : (Iterable<PeerInfo>) linkedPeers) {
                if (je5.A(peer.nodeId, nodeId)) {
                    return LinkStatus.Linked;
                }
            }
        }
        // With the default getCurrentState, which returns getStatus, this second scan sees the
        // same peers as the first. Reachable can therefore only be returned when getCurrentState
        // is overridden. Example: a node listed in both gives Linked, a node only in
        // getCurrentState gives Reachable, and a node in neither gives None.
        Iterable reachablePeers = (Iterable) getCurrentState().getValue();
        if (!(reachablePeers instanceof Collection) || !((Collection) reachablePeers).isEmpty()) {
            for (PeerInfo peer : (Iterable<PeerInfo>) reachablePeers) {
                if (je5.A(peer.nodeId, nodeId)) {
                    return LinkStatus.Reachable;
                }
            }
        }
        return none;
    }

    default boolean isBlocked(String userId) {
        userId.getClass();
        return false;
    }

    default void onSetUpdated(HashSet events) {
    }

    default void onSetReplaced(Set events) {
    }

    default void mergeSets(HashSet existing, HashSet updated, boolean isAdded) {
    }

    default Object processList(PeerInfo peer, List peers, Continuation continuation) {
        return zhb.a;
    }

    default Object findValue(String namespace, Continuation continuation) {
        return null;
    }

    default Lease resolveLink(String limit, String timestamp) {
        limit.getClass();
        timestamp.getClass();
        return null;
    }

    default void onUpdate(EnvelopeSigner signer) {
    }

    default boolean isSame(String publicKey, String fingerprint) {
        publicKey.getClass();
        // Only publicKey is null-checked; fingerprint is never read.
        return false;
    }

    default void onMessage(KeyStoreConfig content) {
    }

    default void applyFilters(HashSet filters) {
    }

    default Object invokeAction(String item, String key, Continuation continuation) {
        return Boolean.FALSE;
    }

    default Map getExtras() {
        return vo3.s;
    }

    default Long getSize(String currentValue) {
        currentValue.getClass();
        return null;
    }

    default int countMatches(String channel) {
        channel.getClass();
        return 0;
    }

    default int getPriority(String file) {
        file.getClass();
        return 0;
    }
}
