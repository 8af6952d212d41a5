/*
 * Wraps a single byte as an Action whose perform reads the stored value and has no other effect.
 */
package unnamed;

public final class ByteWrapper implements Action {
    public final byte value;

    public ByteWrapper(byte value) {
        this.value = value;
    }

    private final void release() {
    }

    private final void reset() {
    }

    @Override
    public final void perform() {
        byte value = this.value;
    }
}
