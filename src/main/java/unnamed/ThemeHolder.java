package unnamed;

public interface ThemeHolder {
    /**
     * Interface field, so implicitly static and final: one shared default theme.
     */
    public static final KnitTheme DEFAULT_VALUE = KnitTheme.DEFAULT;
}
