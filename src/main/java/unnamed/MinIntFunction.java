/*
 * Function reference to two-argument int min, shared as MIN; invoke unboxes both arguments as
 * Numbers, applies Math.min and boxes the result, so (3, 7) gives 3.
 */
package unnamed;

public final class MinIntFunction extends FunctionReference implements BinaryFunction {
    public static final MinIntFunction MIN = new MinIntFunction(2, ChannelFactory.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
