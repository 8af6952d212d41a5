package unnamed;

/** The base of NamedValue2 and ScaledValues: the depth and kind a subclass passes, or none. */
public abstract class ValueBase {
    public final int depth;
    public final byte kind;

    public ValueBase() {
        this(0, (byte) 0);
    }

    public ValueBase(int depth, byte kind) {
        this.depth = depth;
        this.kind = kind;
    }
}
