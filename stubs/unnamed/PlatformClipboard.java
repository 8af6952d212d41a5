package unnamed;

import android.content.ClipboardManager;

/**
 * Compose stand-in: Compose's platform Clipboard (LocalClipboard.current on Android) under the name the code gives
 * it; its manager hands out the system clipboard of the context the last composition runs in.
 */
public class PlatformClipboard {
    public final Manager manager = new Manager();

    public PlatformClipboard() { ComposeStandIn.created(this); }

    public static final class Manager {
        public ClipboardManager systemClipboard() {
            return ComposeStandIn.last.context.getSystemService(ClipboardManager.class);
        }
    }
}
