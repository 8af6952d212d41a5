package unnamed;

/**
 * The key under which the mesh module (DispatchTask3 kind 9) registers BindingFactory 15. No file of this version
 * resolves it or holds the component that kind builds, so the type carries no members (a guess: the plainest type
 * the registration names).
 */
public final class Lifecycle {
}
