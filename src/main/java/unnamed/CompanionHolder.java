package unnamed;

/**
 * StateHolder2's companion, which the container also keeps as a single (CoreModule, ComponentFactory
 * kind 16), under CompanionHolder2, the name the group messenger (ComponentFactory2 1) looks it up by
 * (guess: the interface no class implemented is this single's other name). No caller reads a member of it.
 */
public final class CompanionHolder implements CompanionHolder2 {
}
