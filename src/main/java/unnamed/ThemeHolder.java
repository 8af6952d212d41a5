package unnamed;

public interface ThemeHolder {
    /**
     * Interface field, so implicitly static and final: the node interface's companion, which the
     * composables null-check before they create a layout node and run its setters. (The build
     * typed it KnitTheme.DEFAULT, a member KnitTheme never had.)
     */
    public static final Object DEFAULT_VALUE = ComposeStandIn.field("ThemeHolder.DEFAULT_VALUE", Object.class);
    /** The same companion under the name GroupSettingsContent reads. */
    public static final Object INSTANCE = DEFAULT_VALUE;
}
