/*
 * Holds two flags, ordered and reversed, that cannot both be true; the constructor throws when
 * both are set, so each built instance has at most one.
 */
package unnamed;

public class ExclusiveFlags {
    public static final DefaultExclusiveFlags DEFAULT_FLAGS = new DefaultExclusiveFlags(-1, false, false);
    public final boolean ordered;
    public final boolean reversed;

    static {
        new ExclusiveFlags(-1, true, false);
        new ExclusiveFlags(76, false, true);
        new ExclusiveFlags(64, false, true);
    }

    public ExclusiveFlags(int i, boolean z, boolean z2) {
        this.ordered = z;
        this.reversed = z2;
        if (z && z2) {
            Logger3.illegalArgument("Failed requirement.");
            // Throwing null ensures the constructor never returns normally on this path, whatever
            // illegalArgument does.
            throw null;
        }
    }
}
