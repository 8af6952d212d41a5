package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Compose stand-in: Compose's ClipboardManager (LocalClipboardManager.current, w51.f) under the name the code gives
 * it, over the system clipboard of the context the last composition runs in.
 */
public class jx0 extends ConfigSource {
    public jx0() { ComposeStandIn.created(this); }

    static ClipboardManager system() {
        Context context = ComposeStandIn.last.context;
        return context.getSystemService(ClipboardManager.class);
    }

    /** The clipboard's text, null when it holds none. */
    public String getText() {
        ClipData clip = system().getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return null;
        return clip.getItemAt(0).getText().toString();
    }

    public void setText(String text) {
        system().setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
