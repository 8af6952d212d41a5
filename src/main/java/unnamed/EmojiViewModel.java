package unnamed;

/**
 * The emoji sheet's view model (AppUtils2.showEmojiSheet resolves it from the container): the catalog, built once
 * with the names of the device's language that the chat screen's ConfigLoader has loaded.
 */
public final class EmojiViewModel {
    public final ConfigLoader configLoader;
    private EmojiCatalog catalog;

    public EmojiViewModel(ConfigLoader configLoader) {
        configLoader.getClass();
        this.configLoader = configLoader;
    }

    public final synchronized EmojiCatalog catalog() {
        if (this.catalog == null) {
            this.catalog = EmojiCatalog.Companion.build(this.configLoader.names);
        }
        return this.catalog;
    }
}
