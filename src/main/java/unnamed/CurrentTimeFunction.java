/*
 * A zero-argument function reference to System.currentTimeMillis. The constructor arguments
 * describe the target method, and a() calls it and returns the boxed milliseconds.
 */
package unnamed;

public final class CurrentTimeFunction extends hf4 implements fe4 {
    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
