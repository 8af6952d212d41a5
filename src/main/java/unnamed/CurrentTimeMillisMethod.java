/*
 * Presents System.currentTimeMillis as a Clock2; the shared INSTANCE names that static method by
 * owner, name and JVM signature, and now() returns the current wall-clock milliseconds boxed as a
 * Long.
 */
package unnamed;

public final class CurrentTimeMillisMethod extends MethodRef implements Clock2 {
    public static final CurrentTimeMillisMethod INSTANCE = new CurrentTimeMillisMethod(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisMethod(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object now() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
