package unnamed;

/**
 * The key lookup that SingletonFactory 23 makes, registered by the mesh module. No file of this version resolves
 * it, and the stores its factory case passes (ResultStore, PeerKeyStore, TrustStore) are another version's that no
 * module here registers, so the type carries no members (a guess: the plainest type the registration names).
 */
public final class KeyLookup {
}
