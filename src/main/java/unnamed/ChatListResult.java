package unnamed;

import java.util.List;

/**
 * The relay screens' state, as the relay view model (FontCatalog) holds it: whether relays are on, the user's relays
 * as rows, whether any is in effect, whether the list has loaded, whether direct links are on (null hides their
 * switch), and whether more is loading or a refresh runs.
 */
public final class ChatListResult {
    public final boolean enabled;
    public final List relays;
    public final boolean active;
    public final Boolean loaded;
    public final Boolean directLinks;
    public final boolean loadingMore;
    public final boolean refreshing;

    public ChatListResult(boolean enabled, List relays, boolean active, Boolean loaded, Boolean directLinks, boolean loadingMore,
            boolean refreshing) {
        this.enabled = enabled;
        this.relays = relays;
        this.active = active;
        this.loaded = loaded;
        this.directLinks = directLinks;
        this.loadingMore = loadingMore;
        this.refreshing = refreshing;
    }
}
