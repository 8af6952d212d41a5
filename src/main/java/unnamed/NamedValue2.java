/*
 * Holds a name and an optional int; hasValue tells whether the int was supplied, and value is 0
 * otherwise.
 */
package unnamed;

public final class NamedValue2 extends ValueBase {

    public final String name;

    public final boolean hasValue;

    public final int value;

    public NamedValue2(int deep, String name) {
        super(deep, (byte) 0);
        this.name = name;
        this.hasValue = false;
        this.value = 0;
    }

    public NamedValue2(int deep, String name, int value) {
        super(deep, (byte) 0);
        this.hasValue = true;
        this.value = value;
        this.name = name;
    }

}
