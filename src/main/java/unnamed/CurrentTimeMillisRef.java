/*
 * A single shared fe4 whose a returns the current wall-clock time in milliseconds, boxed as a
 * Long.
 */
package unnamed;

public final class CurrentTimeMillisRef extends hf4 implements fe4
{
    public static final CurrentTimeMillisRef INSTANCE;

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    static {
        // The superclass receives arity 0, System as owner, the method name and its JVM signature,
        // and flags 0.
        INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    public CurrentTimeMillisRef(int arity, java.lang.Class owner, java.lang.String name, java.lang.String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
