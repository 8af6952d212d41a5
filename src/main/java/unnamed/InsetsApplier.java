/*
 * Forwards window insets arriving at a view to a listener as m1c values and returns the platform
 * form of what the listener produces. At API 30 and above it only records and forwards them. Below
 * API 30 it also calls lqb.a with the raw insets and the target view. After each change there it
 * asks the view for a new insets pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View targetView;
    public final fu7 listener;
    public m1c lastInsets;

    public InsetsApplier(View view, fu7 listener) {
        this.targetView = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        m1c insets = m1c.c(windowInsets, view);
        if (Build.VERSION.SDK_INT < 30) {
            // Before API 30 the insets are dispatched manually; unchanged insets skip the update.
            lqb.a(windowInsets, this.targetView);
            // Insets equal to the last ones return the listener's result at once, without updating
            // lastInsets or requesting another pass.
            if (insets.equals(this.lastInsets)) {
                return this.listener.c(view, insets).b();
            }
        }
        this.lastInsets = insets;
        m1c applied = this.listener.c(view, insets);
        if (Build.VERSION.SDK_INT >= 30) {
            return applied.b();
        }
        int ignored = qqb.a;
        view.requestApplyInsets();
        return applied.b();
    }
}
