package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Compose stand-in: the window a Compose dialog shows its content in (DialogWrapper), with the handler that its
 * dismiss request runs (a back press or a tap outside), as ShowHandler calls them.
 */
public class ShowableDialog extends Dialog {
    public final Runnable dismissHandler;

    public ShowableDialog(Context context, Runnable dismissHandler) {
        super(context);
        this.dismissHandler = dismissHandler;
        setOnCancelListener(dialog -> dismissHandler.run());
    }
}
