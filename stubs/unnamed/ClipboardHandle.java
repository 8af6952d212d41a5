package unnamed;

import android.content.ClipboardManager;

/**
 * Compose stand-in: Compose's Clipboard (LocalClipboard.current, UiLocals.CLIPBOARD) under the name the About and
 * backup screens give it; its nativeClipboard is the platform clipboard of the context the last composition runs in.
 */
public class ClipboardHandle {
    public ClipboardHandle() { ComposeStandIn.created(this); }

    public ClipboardManager getNativeClipboard() {
        return ComposeStandIn.last.context.getSystemService(ClipboardManager.class);
    }
}
