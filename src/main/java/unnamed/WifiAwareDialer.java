/*
 * Coroutine body that dials a peer over a Wi-Fi Aware network and runs the link handshake. It
 * opens a socket to the peer's IPv6 address through the peer network's socket factory and runs the
 * sealed or the plain handshake, chosen by a capability bit. DialVerdicts turns the handshake
 * result into a DialOutcome. A linked outcome hands the channel to the transport. Closed and
 * refused outcomes close the connection and report the dial as closed; refusals also update
 * per-peer backoff, counters or the link event log.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import app.valtalio.knit.mesh.protocol.Protocol;

import java.net.Inet6Address;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class WifiAwareDialer extends CoroutineLambda implements Function2 {
    public final WifiAwareTransport transport;
    public final String remoteId;
    public final Protocol.PeerWire peerWire;
    public final Network peerNetwork;
    public final Inet6Address peerLocal;
    public final int port;
    /**
     * Read in invokeSuspend, not in the constructor, so it only has to be set before the body
     * runs. An empty holder throws an uninitialized-variable error for cb.
     */
    public final Holder2 callbackHolder;

    public WifiAwareDialer(WifiAwareTransport transport, String remoteId, Protocol.PeerWire peerWire, Network peerNetwork, Inet6Address peerLocal, int port, Holder2 callbackHolder, Continuation continuation) {
        super(2, continuation);
        this.transport = transport;
        this.remoteId = remoteId;
        this.peerWire = peerWire;
        this.peerNetwork = peerNetwork;
        this.peerLocal = peerLocal;
        this.port = port;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // create builds a fresh copy bound to the given continuation, and the body runs on that
        // copy rather than on this instance.
        WifiAwareDialer dialer = (WifiAwareDialer) create((Continuation) continuationArg, scope);
        Unit unit = UnitValue.INSTANCE;
        dialer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int port = this.port;
        Holder2 callbackHolder = this.callbackHolder;
        // The scope value is ignored. Only the captured dial parameters and the new continuation
        // carry over.
        return new WifiAwareDialer(transport, remoteId, peerWire, peerNetwork, peerLocal, port, callbackHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown before any socket work starts.
        ResultChecks.throwOnFailure(result);
        WifiAwareTransport transport = this.transport;
        String remoteId = this.remoteId;
        Protocol.PeerWire peerWire = this.peerWire;
        Network peerNetwork = this.peerNetwork;
        Inet6Address peerLocal = this.peerLocal;
        int port = this.port;
        Object held = callbackHolder.value;
        if (held == null) {
            StringUtils.throwUninitialized("cb");
            throw null;
        }
        ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) held;
        WifiAwareTransportCompanion companion = WifiAwareTransport.Companion;
        // The backoff and event log are taken from the transport, so every update below changes
        // state shared with other dials.
        DialBackoff backoff = transport.dialBackoff;
        LinkEventLog events = transport.linkEvents;
        Object created;
        try {
            created = peerNetwork.getSocketFactory().createSocket(peerLocal, port);
        } catch (Throwable e) {
            created = new FailureResult(e);
        }
        // Any exception from socket creation is captured as a FailureResult and turned into a null
        // socket, so a failed connect does not escape this body.
        Socket socket = (Socket) (created instanceof FailureResult ? null : created);
        if (socket == null) {
            // Without a socket the dial is reported closed with both flags false, and no backoff,
            // counter or event is recorded.
            transport.onDialClosed(remoteId, callback, false, false);
        } else {
            SocketConnection connection = new SocketConnection(socket);
            try {
                // A 5 s read timeout bounds the handshake. A failure to set it is ignored and the
                // handshake runs without it.
                socket.setSoTimeout(5000);
            } catch (Throwable e) {}
            // Stands in for any handshake that threw, so an exception reaches DialVerdicts as a
            // FAILED handshake.
            Object failed = HandshakeResults.FAILED;
            PeerCallback peerCallback = new PeerCallback(transport, remoteId, (byte) 21);
            VerdictRules verdicts = DialVerdicts.INSTANCE;
            DialOutcome outcome;
            // This capability bit selects the sealed handshake.
            if ((peerWire.getCapabilities() & 0x100000L) != 0L) {
                Object sealResult;
                try {
                    SecureRandom random = SealedHandshake.RANDOM;
                    sealResult = SealedHandshake.openSeal(connection);
                } catch (Throwable e) {
                    sealResult = new FailureResult(e);
                }
                SealDeclined declined = SealDeclined.INSTANCE;
                // An openSeal call that threw is treated as declined, which leads to DialClosed
                // with no message.
                SealOutcome seal = (SealOutcome) (sealResult instanceof FailureResult ? declined : sealResult);
                VerdictRules sealVerdicts = DialVerdicts.INSTANCE;
                if (seal instanceof SealOpened) {
                    // Null here means the seal opened and the handshake still has to run over the
                    // sealed channel.
                    outcome = null;
                } else if (seal.equals(declined)) {
                    outcome = new DialClosed(null);
                } else {
                    if (!(seal instanceof SealFailed)) {
                        WhenChecks.noBranchMatched();
                        return null;
                    }
                    // A seal failure becomes a SEAL_FAILED refusal carrying the failure detail, so
                    // it goes through the backoff path below.
                    outcome = new DialRefused(RefusalReason.SEAL_FAILED, ((SealFailed) seal).detail);
                }
                if (outcome == null) {
                    SealedChannel channel = ((SealOpened) seal).channel;
                    Object handshakeResult;
                    try {
                        SecureRandom random = SealedHandshake.RANDOM;
                        LocalIdentity identity = transport.identity;
                        handshakeResult = SealedHandshake.performSealed(channel, identity, remoteId, null, null, 56);
                    } catch (Throwable e) {
                        handshakeResult = new FailureResult(e);
                    }
                    HandshakeOutcome handshake = (HandshakeOutcome) (!(handshakeResult instanceof FailureResult) ? handshakeResult : failed);
                    VerdictRules handshakeVerdicts = DialVerdicts.INSTANCE;
                    outcome = DialVerdicts.evaluate(handshake, peerCallback);
                }
            } else {
                Object handshakeResult;
                try {
                    SecureRandom random = SealedHandshake.RANDOM;
                    handshakeResult = SealedHandshake.perform(connection, transport.identity, remoteId, null, null, 56);
                } catch (Throwable e) {
                    handshakeResult = new FailureResult(e);
                }
                HandshakeOutcome handshake = (HandshakeOutcome) (!(handshakeResult instanceof FailureResult) ? handshakeResult : failed);
                VerdictRules plainVerdicts = DialVerdicts.INSTANCE;
                outcome = DialVerdicts.evaluate(handshake, peerCallback);
            }
            try {
                // The timeout goes back to 0, meaning none, after either handshake path, before
                // the outcome is handled.
                socket.setSoTimeout(0);
            } catch (Throwable e) {}
            if (outcome instanceof DialLinked) {
                HandshakeResult linked = ((DialLinked) outcome).handshake;
                boolean authenticated = linked.authenticated;
                // An authenticated link passes the peer wire from the handshake; otherwise the
                // peer wire used for dialing is kept. The backoff reset and the linked event
                // happen only for authenticated links.
                boolean accepted = transport.onLinked(remoteId, authenticated ? linked.peerWire : peerWire, linked.channel, callback, authenticated);
                if (linked.authenticated) {
                    backoff.reset(remoteId);
                    events.recordLinked(remoteId, "nan", accepted);
                }
            } else if (outcome instanceof DialClosed) {
                // A closed event is recorded only when a message is present. A declined seal gives
                // a null message, so it logs nothing.
                String message = ((DialClosed) outcome).message;
                if (message != null) {
                    events.recordClosed(remoteId, "nan", message);
                }
                connection.close();
                transport.onDialClosed(remoteId, callback, false, true);
            } else {
                if (!(outcome instanceof DialRefused)) {
                    WhenChecks.noBranchMatched();
                    return null;
                }
                DialRefused refused = (DialRefused) outcome;
                TransportStats stats = transport.stats;
                // Ordinal 0 records a closed event and ordinal 1 a refused event, both with the
                // detail. Ordinal 2 only increments the seal-failure counter and ordinal 3 the
                // plain-refusal counter. Any other ordinal ends the body with null before backoff
                // is touched.
                int ordinal = refused.reason.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                WhenChecks.noBranchMatched();
                                return null;
                            }
                            stats.plainRefusals.incrementAndGet();
                        } else {
                            stats.sealFailures.incrementAndGet();
                        }
                    } else {
                        events.recordRefused(remoteId, "nan", refused.detail);
                    }
                } else {
                    events.recordClosed(remoteId, "nan", refused.detail);
                }
                long delay;
                // Backoff starts at two minutes, doubles per failure and is capped at thirty minutes;
                // past 256 peers the oldest entry is dropped.
                synchronized (backoff) {
                    // Runs under the backoff object's lock so concurrent dials update its map one
                    // at a time. Removing the entry and putting it back moves it to the end of the
                    // LinkedHashMap, so the first key is the peer whose failure was recorded
                    // longest ago.
                    BackoffEntry entry = (BackoffEntry) backoff.entries.remove(remoteId);
                    if (entry == null) {
                        entry = new BackoffEntry();
                        entry.failures = 0;
                        entry.retryAt = 0L;
                    }
                    int failures = entry.failures + 1;
                    entry.failures = failures;
                    DialBackoff.Companion.getClass();
                    // The shift is capped at 8, so the long cannot overflow. Failure 1 gives
                    // 120,000 ms and failure 2 gives 240,000. Failure 5 gives 1,920,000, which is
                    // cut to 1,800,000.
                    int exponent = (failures < 1 ? 1 : failures) - 1;
                    delay = 120000L << (exponent > 8 ? 8 : exponent);
                    if (delay > 1800000L) {
                        delay = 1800000L;
                    }
                    // retryAt is the current value of the elapsed-time source plus the delay just
                    // computed.
                    entry.retryAt = ((Number) TimeSources.elapsed.run()).longValue() + delay;
                    backoff.entries.put(remoteId, entry);
                    if (backoff.entries.size() > 256) {
                        LinkedHashMap entries = backoff.entries;
                        Set set = entries.keySet();
                        set.getClass();
                        entries.remove(CollectionHelpers.first((Iterable) set));
                    }
                }
                int reasonOrdinal = refused.reason.ordinal();
                // Only ordinals 2 and 3 log a warning that includes the delay. Ordinals 0 and 1
                // already recorded an event above.
                if (reasonOrdinal != 0 && reasonOrdinal != 1) {
                    if (reasonOrdinal != 2) {
                        if (reasonOrdinal != 3) {
                            WhenChecks.noBranchMatched();
                            return null;
                        }
                        Log.w("WifiAwareTransport",
                                ExceptionUnwrapper.builderOf("plain link refused by our dial to ", remoteId, " (", refused.detail, ") \u2014 not owed for ")
                                .append(delay).append("ms").toString());
                    } else {
                        Log.w("WifiAwareTransport",
                                ExceptionUnwrapper.builderOf("seal failed on our dial to ", remoteId, " (", refused.detail, ") \u2014 not owed for ").append(delay)
                                .append("ms").toString());
                    }
                }
                // Every refusal that reaches this point closes the connection and reports the dial
                // closed with the same flags as the closed case.
                connection.close();
                transport.onDialClosed(remoteId, callback, false, true);
            }
        }
        // Reached on each path that does not throw, except the unmatched-branch cases, which
        // return null earlier.
        return UnitValue.INSTANCE;
    }
}
