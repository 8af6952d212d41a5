/*
 * Wraps the platform's default View.AccessibilityDelegate. Every instance forwards to one shared
 * default delegate and owns a DelegateBridge built from itself. nodeProviderFor and
 * initializeNodeInfo pass the view straight to that delegate, converting to or from the project's
 * wrapper types.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateBase {

    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate originalDelegate;

    public final DelegateBridge bridge;

    public AccessibilityDelegateBase() {
        this.originalDelegate = DEFAULT_DELEGATE;
        this.bridge = new DelegateBridge(this);
    }

    public NodeProviderWrapper nodeProviderFor(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.originalDelegate.getAccessibilityNodeProvider(view);
        // When the delegate returns no provider, null is passed on rather than wrapped.
        if (accessibilityNodeProvider != null) {
            return new NodeProviderWrapper(accessibilityNodeProvider, (byte) 2);
        }
        return null;
    }

    public void initializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
    }
}
