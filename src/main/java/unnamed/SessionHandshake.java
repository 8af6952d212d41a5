package unnamed;

/**
 * The session handshake that SingletonFactory 22 makes, registered by the mesh module (under MessageSender2): the
 * ratchet store, this identity's DH private key and one-time prekey private keys (from IdentityKeyStore), the peers'
 * keys and trust, and the counters. No file of this version resolves it or calls it (the ratchet sessions run through
 * RatchetSessionManager), so it only holds what it is made with (a guess: the plainest type the call names).
 */
public final class SessionHandshake {
    public final RatchetEpochStore ratchetStore;
    public final BoundNoArgReference dhIdentityPrivate;
    public final ResultDispatchFunction prekeyPrivFor;
    public final PeerKeyStore peerKeys;
    public final TrustStore trust;
    public final FactoryLambda factory;
    public final DispatchFunction3 counters;

    public SessionHandshake(RatchetEpochStore ratchetStore, BoundNoArgReference dhIdentityPrivate, ResultDispatchFunction prekeyPrivFor,
            PeerKeyStore peerKeys, TrustStore trust, FactoryLambda factory, DispatchFunction3 counters) {
        this.ratchetStore = ratchetStore;
        this.dhIdentityPrivate = dhIdentityPrivate;
        this.prekeyPrivFor = prekeyPrivFor;
        this.peerKeys = peerKeys;
        this.trust = trust;
        this.factory = factory;
        this.counters = counters;
    }
}
