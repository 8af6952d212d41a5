/*
 * A function object for StringRemovers.trim, shared through TRIM. invoke casts its argument to
 * String, trims it and returns the result as a String.
 */
package unnamed;

public final class StringTrimmer extends FunctionRef implements Logger2 {
    /**
     * The arity of 1 and the signature describe the static trim(String) method this object refers
     * to.
     */
    public static final StringTrimmer TRIM = new StringTrimmer(1, StringRemovers.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return StringRemovers.trim(str).toString();
    }

    public StringTrimmer(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
