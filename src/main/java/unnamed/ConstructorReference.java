/*
 * Exposes construction of a NoVerdict from one String as a ClickAction value, so code that expects
 * a function can build verdicts.
 */
package unnamed;

/**
 * A one-argument reference to NoVerdict's String constructor. CONSTRUCTOR is the shared
 * instance.
 */
public final class ConstructorReference extends BaseFunctionAdapter implements ClickAction {
    public static final ConstructorReference CONSTRUCTOR;

    static {
        CONSTRUCTOR = new ConstructorReference(1,
                NoVerdict.class, "<init>",
                "<init>(Ljava/lang/String;)V", 0);
    }

    public ConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a String fails here with ClassCastException.
        String str = (String) obj;
        // Throws NullPointerException on a null string before the constructor runs.
        str.getClass();
        return new NoVerdict(str);
    }
}
