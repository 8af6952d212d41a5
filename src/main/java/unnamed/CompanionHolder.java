package unnamed;

/**
 * StateHolder2's companion, which the container also keeps as a single (CoreModule, ComponentFactory
 * kind 16). No caller reads a member of it. GroupMessenger takes the same single under its other name,
 * CompanionHolder2.
 */
public final class CompanionHolder implements CompanionHolder2 {
}
