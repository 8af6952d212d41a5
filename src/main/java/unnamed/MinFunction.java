/*
 * Callable reference to a two-int minimum, shared as MIN; invoke unboxes both Numbers with
 * intValue, so fractional or long inputs are truncated, then returns the smaller int boxed.
 */
package unnamed;

public final class MinFunction extends FunctionReference implements BinaryFunction {

    public static final MinFunction MIN;

    static {
        MIN = new MinFunction(2, ChannelFactory.class, "min", "min(II)I", 1);
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }
}
