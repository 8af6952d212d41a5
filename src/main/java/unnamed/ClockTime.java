/*
 * A single shared function reference whose no-argument invoke returns System.currentTimeMillis()
 * boxed as a Long.
 */
package unnamed;

public final class ClockTime extends FunctionRef implements fe4 {
    /**
     * Arity 0 and the JVM descriptor "()J" describe a method that takes no arguments and returns a
     * long.
     */
    public static final ClockTime instance = new ClockTime(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // unnamed.Clock
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockTime(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
