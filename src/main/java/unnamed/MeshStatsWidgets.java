package unnamed;

/**
 * The mesh statistics widgets, with the one member that built code reads: starIcon, the cache of material-icons'
 * Filled.Star vector that R8 merged into this class (the donate screen's review entry builds it once and keeps it
 * here).
 */
public final class MeshStatsWidgets {
    public static a05 starIcon;

    private MeshStatsWidgets() {
    }
}
