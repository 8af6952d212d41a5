package unnamed;

import kotlin.Unit;

/** Stand-in: a name the obfuscated build gave kotlin.Unit; INSTANCE is the real Unit object. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
