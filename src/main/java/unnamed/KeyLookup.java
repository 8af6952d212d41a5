package unnamed;

/**
 * The key lookup that SingletonFactory 23 makes, registered by the mesh module, over the cached results, the peers'
 * keys and their trust. No file of this version resolves it or calls it, so it only holds what it is made with (a
 * guess: the plainest type the registration names).
 */
public final class KeyLookup {
    public final ResultStore results;
    public final PeerKeyStore peerKeys;
    public final TrustStore trust;

    public KeyLookup(ResultStore results, PeerKeyStore peerKeys, TrustStore trust) {
        this.results = results;
        this.peerKeys = peerKeys;
        this.trust = trust;
    }
}
