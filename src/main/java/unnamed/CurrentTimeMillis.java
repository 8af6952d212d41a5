/*
 * Singleton function reference to System.currentTimeMillis; invoke returns the current wall-clock
 * time in milliseconds as a boxed Long.
 */
package unnamed;

public final class CurrentTimeMillis extends hf4 implements fe4 {
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
