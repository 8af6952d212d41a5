package unnamed;

/**
 * StyleDefaults' companion: it holds no members of its own.
 */
public final class StyleDefaultsCompanion {
    public static final StyleDefaultsCompanion INSTANCE = new StyleDefaultsCompanion();
}
