/*
 * Function object bound to StringRemovers.isNotEmpty that returns true when its String argument
 * has at least one character. A null argument throws NullPointerException, and a non-String
 * argument fails the cast.
 */
package unnamed;

public final class IsNotEmptyFunction extends FunctionReference implements Logger2 {
    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction(1, StringRemovers.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public IsNotEmptyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        String text = (String) argument;
        text.getClass();
        return text.length() > 0;
    }
}
