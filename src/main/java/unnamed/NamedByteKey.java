/*
 * Names a byte value as a CancellationReason, passing both unchanged to the superclass.
 */
package unnamed;

public final class NamedByteKey extends CancellationReason {
    public NamedByteKey(String name, byte value) {
        super(name, value);
    }
}
