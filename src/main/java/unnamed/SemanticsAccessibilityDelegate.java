/*
 * Fills an AccessibilityNodeInfo for one semantics node shown inside a ComposeHostView. The
 * original delegate fills the info first. This code then hides the node when the helper asks,
 * points its virtual parent at the nearest qualifying ancestor, and adds traversal-before and
 * traversal-after links taken from the helper's maps.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ComposeHostView ownerView;
    public final SemanticsNode node;
    public final ComposeHostView hostView;

    public SemanticsAccessibilityDelegate(ComposeHostView ownerView, SemanticsNode node, ComposeHostView hostView) {
        super();
        this.ownerView = ownerView;
        this.node = node;
        this.hostView = hostView;
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        // Runs first so that the settings below override what the base delegate filled in.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        ComposeHostView ownerView = this.ownerView;
        AccessibilityHelper helper = ownerView.accessibilityHelper;
        if (helper.hidesNodes()) {
            info.setVisibleToUser(false);
        }
        SemanticsNode node = this.node;
        // Nearest ancestor that carries semantics.
        SemanticsNode parent = node.parent();
        while (parent != null && !parent.nodes.has(8)) {
            parent = parent.parent();
        }
        // With no qualifying ancestor, parentId stays null and the node reports -1.
        Integer parentId = null;
        if (parent != null) {
            parentId = parent.semanticsId;
        }
        // The root node is reported as no parent.
        int virtualParentId = -1;
        if (parentId != null && parentId.intValue() != ownerView.getSemanticsOwner().rootNode().id) {
            virtualParentId = parentId.intValue();
        }
        // The wrapper keeps the same id that is given to setParent.
        nodeInfo.parentId = virtualParentId;
        ComposeHostView hostView = this.hostView;
        info.setParent(hostView, virtualParentId);
        int id = node.semanticsId;
        int before = helper.beforeTraversals.get(id);
        // A value of -1 from the map means this node has no traversal link.
        if (before != -1) {
            // An id held by an embedded Android view links to that view itself; any other id links
            // to a virtual child of hostView.
            EmbeddedView embedded = SemanticsUtils.findHolder(ownerView.getAndroidViewsHandler$ui(), before);
            if (embedded != null) {
                info.setTraversalBefore(embedded);
            } else {
                info.setTraversalBefore(hostView, before);
            }
            ownerView.addExtraData(id, info, helper.beforeExtraKey);
        }
        // Same steps as above, for the traversal-after link.
        int after = helper.afterTraversals.get(id);
        if (after != -1) {
            EmbeddedView embedded = SemanticsUtils.findHolder(ownerView.getAndroidViewsHandler$ui(), after);
            if (embedded != null) {
                info.setTraversalAfter(embedded);
            } else {
                info.setTraversalAfter(hostView, after);
            }
            ownerView.addExtraData(id, info, helper.afterExtraKey);
        }
    }
}
