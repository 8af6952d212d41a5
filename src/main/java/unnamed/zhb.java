package unnamed;

import kotlin.Unit;

public final class zhb {
    /**
     * Shared instance: Kotlin's Unit itself, which this class stands for, so Java and Kotlin return the same object.
     */
    public static final Unit a = Unit.INSTANCE;

    public String toString() {
        return "kotlin.Unit";
    }
}
