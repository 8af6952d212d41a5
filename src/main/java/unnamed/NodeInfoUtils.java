/*
 * Static pass-throughs that each return one AccessibilityNodeInfo property unchanged; because
 * these methods exist only on newer platform releases, callers must check the running API level
 * before calling.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessors for AccessibilityNodeInfo properties added in newer API levels.
 */
public abstract class NodeInfoUtils {

    public static int getChecked(AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static int getExpandedState(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }
}
