package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility node a clickable span acts through (AndroidX's AccessibilityNodeInfoCompat, which wraps the
 * platform node): AccessibleClickableSpan performs its action on nodeInfo.
 */
public final class BoundsUpdater {
    public final AccessibilityNodeInfo nodeInfo;

    public BoundsUpdater(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
