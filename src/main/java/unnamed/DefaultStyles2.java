package unnamed;

/**
 * Both fields hold the DEFAULT constants themselves, not new instances.
 */
public abstract class DefaultStyles2 {

    public static final DispatcherType defaultTextStyle = DispatcherType.DEFAULT;

    /** The same default dispatcher, as the call module's builders read it (DependencyFactory 45, 47, 50). */
    public static final DispatcherType INSTANCE = DispatcherType.DEFAULT;

    public static final ThemePalette defaultColors = ThemePalette.DEFAULT;
}
