/*
 * getOutline rejects a null view through getClass, then passes the view to
 * AtomicUtils.throwUnsupported, so no outline is ever set.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        view.getClass();
        // Never returns.
        AtomicUtils.throwUnsupported(view);
        throw null;
    }
}
