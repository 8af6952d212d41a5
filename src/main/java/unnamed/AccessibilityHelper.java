/*
 * Looks up the platform accessibility service from a Context and keeps it as an
 * AccessibilityManager; the getClass call makes a null service fail at construction.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHelper implements AccessibilityChecker {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityHelper(Context context) {
        Object service = context.getSystemService("accessibility");
        service.getClass();
        this.accessibilityManager = (AccessibilityManager) service;
    }
}
