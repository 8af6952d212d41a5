/*
 * Wraps System.currentTimeMillis as a callable function object, and invoke returns the current
 * time boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction2 extends FunctionReference implements fe4 {
    /**
     * The arguments name the target: the System class, the method name and its JVM descriptor
     * "()J", which means no parameters and a long result.
     */
    public static final CurrentTimeMillisFunction2 INSTANCE = new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // unnamed.Clock
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
