/*
 * Holds one shared ValueStore built with 0 and hands out a new no-argument ValueStore on each
 * newValues call.
 */
package unnamed;

public abstract class ModifierDefaults {
    public static final ValueStore defaultValues = new ValueStore(0);

    public static final ValueStore newValues() {
        return new ValueStore();
    }
}
