/*
 * Wraps one Target in a holder whose reference cannot be reassigned.
 */
package unnamed;

public final class TargetRef {
    public final Target target;

    public TargetRef(Target target) {
        this.target = target;
    }
}
