/*
 * Holds a single ContainedState, which is created with the container and never replaced.
 */
package unnamed;

public final class StateContainer {
   public final ContainedState state = new ContainedState();
}
