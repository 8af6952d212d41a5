package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import app.valtalio.knit.mesh.protocol.Protocol;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.Socket;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

// Connects out to a peer over the given network, exchanges HELLO records and registers the peer on a matching node id
public final class PeerConnector extends SuspendLambda2 implements Function2 {
    public final Inet6Address address;
    public final int port;
    public final WifiAwareTransport manager;
    public final String peerId;
    public final Protocol.PeerWire peerWire;
    public final Network network;
    public final ResultHolder callbackHolder;

    public PeerConnector(WifiAwareTransport toFill, String peerId, Protocol.PeerWire cap, Network net, 
                         Inet6Address addr, int port, ResultHolder cb, Continuation completion) {
        super(2, completion);
        this.manager = toFill;
        this.peerId = peerId;
        this.peerWire = cap;
        this.network = net;
        this.address = addr;
        this.port = port;
        this.callbackHolder = cb;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh instance carrying the same connection arguments.
        return new PeerConnector(manager, peerId, peerWire, network, address, port, this.callbackHolder, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((PeerConnector) create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecordType hello = RecordType.HELLO;
        ResultKt.throwOnFailure(result);
        Network net = this.network;
        Inet6Address addr = this.address;
        int portVal = this.port;
        Object raw = this.callbackHolder.value;
        // The callback must be set before this runs; it is handed on to release or registration.
        if (raw == null) {
            Objects2.throwUninitialized("cb");
            throw null;
        }
        ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) raw;
        Companion2 comp = WifiAwareTransport.Companion;
        WifiAwareTransport transport = this.manager;
        transport.getClass();
        Object raw2;
        try {
            // The socket comes from the network's own factory so traffic is bound to that network
            // rather than the default route.
            raw2 = net.getSocketFactory().createSocket(addr, portVal);
        } catch (Throwable t) {
            raw2 = new Failure(t);
        }
        Socket socket = (Socket) (raw2 instanceof Failure ? null : raw2);
        Unit unit = Unit.INSTANCE;
        String peerId = this.peerId;
        // On connect failure the connection is released with false and nothing is registered.
        if (socket == null) {
            transport.releaseConnection(peerId, callback, false);
        } else {
            SocketStreams streams = new SocketStreams(socket);
            Object raw3;
            try {
                OutputStream out = streams.outputStream();
                String localId = transport.localNodeId;
                if (localId == null) {
                    Objects2.throwUninitialized("localNodeId");
                    throw null;
                }
                byte[] payloadBytes = RecordIo.EMPTY_BYTES;
                RecordIo.writeRecord(out, hello, BytesKt.encode(Protocol.INSTANCE.advertise(localId)));
                out.flush();
                raw3 = unit;
            } catch (Throwable t) {
                raw3 = new Failure(t);
            }
            // If sending our HELLO fails, the streams are closed before release so the socket is
            // not leaked.
            if (raw3 instanceof Failure) {
                streams.close();
                transport.releaseConnection(peerId, callback, false);
            } else {
                try {
                    // The 5000 ms timeout bounds only the HELLO reply read, so a silent peer
                    // cannot hold this connector open indefinitely.
                    socket.setSoTimeout(5000);
                } catch (Throwable t) {
                }
                Object result2;
                try {
                    InputStream in = streams.inputStream();
                    in.getClass();
                    Object raw4;
                    try {
                        raw4 = RecordIo.readRecord(in);
                    } catch (Throwable t) {
                        raw4 = new Failure(t);
                    }
                    Message3 respMsg = (Message3) (raw4 instanceof Failure ? null : raw4);
                    // A failed read, an end of stream or a record of any type other than HELLO all
                    // count as no reply.
                    if (respMsg == null || respMsg.type != hello) {
                        result2 = null;
                    } else {
                        byte[] respBytes = BytesKt.decode(respMsg.payload);
                        result2 = Protocol.INSTANCE.parse(respBytes);
                    }
                } catch (Throwable t) {
                    result2 = new Failure(t);
                }
                Protocol.PeerWire respCap = (Protocol.PeerWire) (result2 instanceof Failure ? null : result2);
                try {
                    // Cleared back to 0 (no timeout) after the handshake so later reads on the
                    // registered streams block normally.
                    socket.setSoTimeout(0);
                } catch (Throwable t) {
                }
                // Only a reply whose HELLO names the node id we dialled is accepted; a missing,
                // unparseable or mismatched reply closes the streams and releases the connection.
                if (respCap == null || !Objects2.areEqual(respCap.getNodeId(), peerId)) {
                    streams.close();
                    transport.releaseConnection(peerId, callback, false);
                } else {
                    // The peer is registered with the capabilities it was dialled with, not the
                    // ones in its reply.
                    transport.addPeer(peerId, this.peerWire, streams, callback);
                }
            }
        }
        return unit;
    }
}
