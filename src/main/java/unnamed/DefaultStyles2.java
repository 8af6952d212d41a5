package unnamed;

/**
 * Both fields hold the DEFAULT constants themselves, not new instances.
 */
public abstract class DefaultStyles2 {

    public static final DispatcherType defaultTextStyle = DispatcherType.DEFAULT;

    public static final ThemePalette defaultColors = ThemePalette.DEFAULT;
}
