/*
 * Supplies a fixed value chosen by kind: 0 returns null and any other byte returns Boolean.TRUE;
 * the two shared instances cover both cases, each passing arity 0 to ValueHolder.
 */
package unnamed;

public final class ConstantProvider extends ValueHolder implements fe4 {
    public static final ConstantProvider ALWAYS_NULL = new ConstantProvider(0, (byte) 0);
    public static final ConstantProvider ALWAYS_TRUE = new ConstantProvider(0, (byte) 1);
    public final byte kind;

    public ConstantProvider(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return Boolean.TRUE;
        }
    }
}
