/*
 * Holds a shared default ValueWrapperFactory built once at class load, and a helper that appends a
 * NodeFactoryElement to a Modifier2 chain only when a target is given.
 */
package unnamed;

public abstract class ChainHelper {
    public static final ValueWrapperFactory defaultPolicy;

    static {
        ChunkSize strategy = new ChunkSize((byte) 18);
        defaultPolicy = new ValueWrapperFactory(strategy, (byte) 0);
    }

    public static final Modifier2 applyOptional(Modifier2 base, MessageBuffer messageBuffer, ModifierTarget modifierTarget) {
        // A null target returns the base unchanged, so callers can pass null to skip the element.
        return modifierTarget == null ? base : base.then(new NodeFactoryElement(messageBuffer, modifierTarget));
    }
}
