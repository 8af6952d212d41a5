/*
 * Defines two named modes, nowidecg as 1 and widecg as 2, collected in VALUES.
 */
package unnamed;

public final class WideCgMode extends WideCgBase {

    public static final WideCgMode[] VALUES;

    static {
        VALUES = new WideCgMode[] {
                new WideCgMode("nowidecg", 1),
                new WideCgMode("widecg", 2),
        };
    }

    public WideCgMode(String name, int value) {
        super(name, value);
    }
}
