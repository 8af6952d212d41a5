/*
 * Links a view's apply-insets listener with the listener kept under its insets-animation-callback
 * tag. installInsetsListener wraps an InsetsListener in an InsetsApplier and sets it on the view,
 * falling back to the tagged listener when none is given. dispatchWindowInsets forwards insets to
 * whatever listener that tag holds and does nothing when the tag is empty.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.valtalio.knit.R;

public abstract class WindowInsetsHelper {
    public static void dispatchWindowInsets(WindowInsets windowInsets, View v) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) v.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(v, windowInsets);
        }
    }

    public static void installInsetsListener(final View view, final InsetsListener insetsListener) {
        InsetsApplier insetsApplier = null;
        if (insetsListener != null) {
            insetsApplier = new InsetsApplier(view, insetsListener);
        }
        // Below API 30 the applier is also stored in a view tag; that tag is set to null when
        // clearing.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, insetsApplier);
        }
        // When the compat-dispatch tag is set, the view's listener is left untouched, though the
        // tag above may already have been updated.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (insetsApplier != null) {
            view.setOnApplyWindowInsetsListener(insetsApplier);
        } else {
            // With no listener given, the tagged animation-callback listener is restored; if that
            // is null too, the view is left with no listener.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
