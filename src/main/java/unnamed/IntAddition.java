/*
 * Offers one shared function object, PLUS, whose m unboxes two Numbers with intValue and returns
 * their boxed int sum, which wraps on overflow.
 */
package unnamed;

public final class IntAddition extends hf4 implements BinaryFunction {
    public static final IntAddition PLUS = new IntAddition(2, int.class, "plus", "plus(I)I", 0);

    @Override
    public final Object m(Object obj, Object obj2) {
        return Integer.valueOf(((Number) obj).intValue() + ((Number) obj2).intValue());
    }

    public IntAddition(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
