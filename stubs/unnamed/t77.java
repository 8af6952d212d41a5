package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Compose stand-in: the permission request launcher the chat screen's voice button remembers (n52.O, with the
 * result callback). a() tells whether the launcher can run here: the composition's context is an activity to host
 * the request (guess from the one call site, which draws the record button only then).
 */
public class t77 {
    final he4 onResult;
    final Context context;

    public t77(he4 onResult, Context context) {
        this.onResult = onResult;
        this.context = context;
        ComposeStandIn.created(this, onResult);
    }

    public boolean a() {
        return context instanceof Activity;
    }
}
