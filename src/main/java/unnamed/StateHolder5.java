/*
 * Declares a base type that exposes a state snapshot and an active flag, both supplied by
 * subclasses.
 */
package unnamed;

public abstract class StateHolder5 {
    public abstract StateSnapshot getState();

    public abstract boolean isActive();
}
