/*
 * Function object that wraps StringRemovers.trim as a one-argument Logger2, with a single shared
 * INSTANCE.
 */
package unnamed;

public final class TrimFunction extends FunctionReference implements Logger2 {
    public static final TrimFunction INSTANCE = new TrimFunction(1, StringRemovers.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // Non-String input fails the cast, and null throws NullPointerException before any
        // trimming.
        String string = (String) o;
        string.getClass();
        return StringRemovers.trim(string).toString();
    }
}
