package unnamed;

/**
 * The companion that Holder and CompanionHolder2 share: it holds no members of its own.
 */
public final class HolderCompanion {
    public static final HolderCompanion INSTANCE = new HolderCompanion();
}
