/*
 * Shared zero-argument function object whose invoke returns System.currentTimeMillis boxed as a
 * Long; INSTANCE is the only instance created here.
 */
package unnamed;

public final class CurrentTimeMillisFunction4 extends FunctionRef implements fe4 {
    public static final CurrentTimeMillisFunction4 INSTANCE = new CurrentTimeMillisFunction4(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction4(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
