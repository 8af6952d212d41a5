package unnamed;

/**
 * LinkRegistry's companion object; it holds no members that this version calls.
 */
public final class LinkRegistryCompanion {
}
