package unnamed;

/**
 * The peer resolver that the mesh module registers (SingletonFactory 28 hands on the DefaultPeerResolver it
 * resolves). No file of this version calls it, so it declares no members (a guess: the plainest type the
 * registration and the factory's cast name).
 */
public interface PeerResolver {
}
