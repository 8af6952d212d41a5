/*
 * Captures render arguments so that ByteStreamComposable.render can run again with a supplied
 * Composer.
 */
package unnamed;

public final class ByteStreamTask implements BinaryFunction {
    public final StateHolder2 holder;
    public final Density density;
    public final long value;
    public final short changed;
    public final byte defaults;

    public ByteStreamTask(StateHolder2 holder, Density density, long value, int changed, int defaults) {
        this.holder = holder;
        this.density = density;
        this.value = value;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    /**
     * The Integer argument is only null-checked. The stored changed flags, with bit 0 forced on,
     * go through ChangedFlags.update before rendering.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ByteStreamComposable.render(this.holder, this.density, this.value, composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
