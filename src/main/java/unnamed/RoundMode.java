/*
 * VALUES holds two fixed instances: notround with 1 and round with 2.
 */
package unnamed;

public final class RoundMode extends RoundModeBase {
    public static final RoundMode[] VALUES = {new RoundMode("notround", 1), new RoundMode("round", 2)};

    public RoundMode(String str, int i) {
        super(str, i);
    }
}
