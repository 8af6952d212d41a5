package unnamed;

/**
 * StateHolder2's companion, which the container also keeps as a single (CoreModule, ComponentFactory
 * kind 16). No caller reads a member of it.
 */
public final class CompanionHolder {
}
