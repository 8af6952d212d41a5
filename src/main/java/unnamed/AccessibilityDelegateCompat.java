/*
 * Forwards accessibility calls for a view to a platform View.AccessibilityDelegate. Compat node
 * info is unwrapped on the way in, and a returned node provider is wrapped on the way out.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateCompat {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    /**
     * Final and set from the static default, so every instance forwards to the same shared
     * platform delegate.
     */
    public final View.AccessibilityDelegate delegate = DEFAULT_DELEGATE;
    public final NodeProviderAdapter nodeProvider = new NodeProviderAdapter(this);

    /**
     * Returns null when the platform delegate has no provider for the view; otherwise the provider
     * is wrapped with tag 2.
     */
    public XorStream getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new XorStream(accessibilityNodeProvider, (byte) 2);
        }
        return null;
    }

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.node);
    }
}
