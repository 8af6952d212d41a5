package unnamed;

/** Where a settings screen's preference items live (the first argument of a PreferenceItem). */
public interface PreferenceContext {
}
