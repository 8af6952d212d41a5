/*
 * Its invoke runs one of three jobs chosen by kind. Kinds 0 and 1 run the mesh handshake over a
 * link using the stored nonce and sig bytes. An initiator form encodes a hello with a fresh nonce
 * and finishes the dial; otherwise a dial is started with the wanted id and the constant 8. The
 * HandshakeResult is returned. Kind 2 copies new values into a HandshakeSession and registers it
 * again when its state or key changed.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.Protocol;

import java.io.IOException;
import java.security.SecureRandom;
import kotlin.Unit;

// Deferred work chosen by kind: 0 = handshake over a socket link,
// 1 = handshake over a cipher stream link, 2 = update of a saved-state session.
public final class HandshakeAction implements fe4 {
    public final byte kind;
    /**
     * Both constructors reuse the six Object fields for different types, so each branch of invoke
     * casts them back. A kind that disagrees with the stored types throws ClassCastException.
     */
    public final Object owner;
    public final Object link;
    public final Object target;
    public final String name;
    public final Object data;
    public final Object extra;

    /**
     * This constructor takes the kind from k: only 0 and 1 reach the handshake branches, and any
     * other value falls to the session branch.
     */
    public HandshakeAction(Form form, LinkChannel channel, BluetoothMeshTransport transport, byte[] nonce, byte[] sig, String wantId, byte k) {
        this.kind = k;
        this.owner = form;
        this.link = channel;
        this.target = transport;
        this.data = nonce;
        this.extra = sig;
        this.name = wantId;
    }

    /**
     * This constructor always sets kind 2, so invoke reaches the default branch.
     */
    public HandshakeAction(HandshakeSession session, ActionHandler handler, CacheStore2 state, String key, Object value, Object[] args) {
        this.kind = (byte) 2;
        this.owner = session;
        this.link = handler;
        this.target = state;
        this.name = key;
        this.data = value;
        this.extra = args;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Form form = (Form) this.owner;
                SocketWrapper socket = (SocketWrapper) this.link;
                BluetoothMeshTransport transport = (BluetoothMeshTransport) this.target;
                byte[] nonce = (byte[]) this.data;
                byte[] sig = (byte[]) this.extra;
                HandshakeResult result;
                // An initiator builds a hello from its identity, a fresh nonce from
                // MeshHandshake.newNonce and the stored sig and nonce, encodes it with FrameCodec
                // and hands it to finishDial.
                if (form.initiator) {
                    SecureRandom random = MeshHandshake.RANDOM;
                    LinkStore linkStore = transport.linkStore;
                    byte[] freshNonce = MeshHandshake.newNonce();
                    // getClass() serves only as a null check on linkStore before its identity is
                    // read.
                    linkStore.getClass();
                    byte[] hello = FrameCodec.encode(Protocol.INSTANCE.hello(linkStore.identity, freshNonce, sig, nonce));
                    try {
                        result = MeshHandshake.finishDial(socket, linkStore, hello, null);
                    } catch (IOException e) {
                        result = HandshakeFailure.INSTANCE;
                    }
                } else {
                    SecureRandom random = MeshHandshake.RANDOM;
                    // A responder dials with this.name as the wanted id and passes 8 through as
                    // given.
                    result = MeshHandshake.dial(socket, transport.linkStore, this.name, sig, nonce, 8);
                }
                return result;
            }
            case 1: {
                Form form = (Form) this.owner;
                CipherInputStreamWrapper cis = (CipherInputStreamWrapper) this.link;
                BluetoothMeshTransport transport = (BluetoothMeshTransport) this.target;
                byte[] nonce = (byte[]) this.data;
                byte[] sig = (byte[]) this.extra;
                HandshakeResult result;
                if (form.initiator) {
                    SecureRandom random = MeshHandshake.RANDOM;
                    LinkStore linkStore = transport.linkStore;
                    byte[] freshNonce = MeshHandshake.newNonce();
                    linkStore.getClass();
                    // This builds the same hello as kind 0 inline, but over the cipher stream and
                    // without IOException handling.
                    result = MeshHandshake.finishSealedDial(cis, linkStore, FrameCodec.encode(Protocol.INSTANCE.hello(linkStore.identity, freshNonce, sig, nonce)), null);
                } else {
                    SecureRandom random = MeshHandshake.RANDOM;
                    result = MeshHandshake.dialSealed(cis, transport.linkStore, this.name, sig, nonce, 8);
                }
                return result;
            }
            default: {
                HandshakeSession session = (HandshakeSession) this.owner;
                ActionHandler handler = (ActionHandler) this.link;
                CacheStore2 state = (CacheStore2) this.target;
                Object[] args = (Object[]) this.extra;
                CacheStore2 previousState = session.state;
                // changed starts true and is lowered only when the keys are equal, where it
                // reduces to whether the state changed. For example, same key with a new state
                // gives true, and same key with the same state gives false.
                boolean changed = true;
                boolean stateChanged;
                // The state is compared by reference, while the key goes through Fitting.equal.
                if (previousState != state) {
                    session.state = state;
                    stateChanged = true;
                } else {
                    stateChanged = false;
                }
                String previousKey = session.key;
                String key = this.name;
                if (!Fitting.equal(previousKey, key)) {
                    session.key = key;
                } else {
                    changed = stateChanged;
                }
                // Handler, value and args are overwritten on every call and never trigger a new
                // registration on their own.
                session.handler = handler;
                session.value = this.data;
                session.args = args;
                // If pending is null, the new values are stored but register is not called,
                // whatever changed.
                LookupResult pending = session.pending;
                // A changed state or key drops the old registration and registers again.
                if (pending != null && changed) {
                    ((RegistryEntry) pending).release();
                    session.pending = null;
                    session.register();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
