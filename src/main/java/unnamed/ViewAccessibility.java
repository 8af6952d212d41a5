/*
 * Installs an accessibility delegate on a view. An importance setting of auto is first raised to
 * yes, so the view counts as important for accessibility, while an explicit setting is left as it
 * is.
 */
package unnamed;

import android.view.View;

public abstract class ViewAccessibility {
    public static final int IMPORTANT_AUTO;

    static {
        IMPORTANT_AUTO = 0;
    }

    public static void applyDelegate(View view, AccessibilityDelegateCompat delegateCompat) {
        if (view.getImportantForAccessibility() == IMPORTANT_AUTO) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        view.setAccessibilityDelegate(delegateCompat.X);
    }
}
