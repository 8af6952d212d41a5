/*
 * Shared spacing constants: a spacing value copied from ActionExecutor when the class loads, and a
 * padding with 12 in its first and third slots and 0 in the others.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final float defaultSpacing = ActionExecutor.spacing;
    public static final Callback3 defaultContentPadding;

    static {
        float f = 12;
        defaultContentPadding = new Callback3(f, 0.0F, f, 0.0F);
    }
}
