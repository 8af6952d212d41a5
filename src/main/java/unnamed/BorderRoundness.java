/*
 * Two fixed border roundness constants in VALUES: "notround" with code 1 and "round" with code 2.
 */
package unnamed;

public final class BorderRoundness extends WideCgBase {
    public static final BorderRoundness[] VALUES = {new BorderRoundness("notround", 1), new BorderRoundness("round", 2)};

    public BorderRoundness(String name, int nativeInt) {
        super(name, nativeInt);
    }
}
