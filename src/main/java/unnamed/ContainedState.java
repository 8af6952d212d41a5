package unnamed;

/** The state a StateContainer holds; it is read by no member. */
public final class ContainedState {
}
