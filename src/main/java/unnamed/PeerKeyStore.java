package unnamed;

/**
 * The store of the peers' public keys that the mesh module's key parts take (SingletonFactory 22/23 look it up). No module of this
 * version registers it and no file calls it, so it declares no members (a guess: the plainest type the lookups name).
 */
public interface PeerKeyStore {
}
