/*
 * Zero-argument function object bound to System.currentTimeMillis, shared as a singleton whose
 * invoke returns the current time as a boxed Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction3 extends BaseFunctionAdapter implements fe4 {
    /**
     * Arity 0, with the JVM descriptor of a no-argument method returning long.
     */
    public static final CurrentTimeMillisFunction3 INSTANCE = new CurrentTimeMillisFunction3(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
