/*
 * Holds a shared key and decides whether a drag target accepts a value by asking its scope's
 * policy. A null target or null scope rejects the value.
 */
package unnamed;

public abstract class DragGate {

    public static final ValueWrapperFactory KEY = new ValueWrapperFactory(new ComposeKey((byte) 29), (byte) 0);

    public static final boolean isAccepted(DragTarget dragTarget, long value) {
        DefaultPolicy policy;
        if (dragTarget == null || (policy = ((ChildHitLink2) dragTarget).getScope()) == null) {
            return false;
        }
        return policy.accepts(value);
    }
}
