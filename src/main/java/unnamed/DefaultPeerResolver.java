package unnamed;

/**
 * The peer resolver that SingletonFactory 28 looks up and registers as PeerResolver. No file of this version calls
 * it, so it declares no members (a guess: the plainest implementation the factory's cast names).
 */
public final class DefaultPeerResolver implements PeerResolver {
}
