package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in: androidx.core's view-tree parent lookup (core-viewtree's ViewTree) under the name the code uses: the
 * view's parent, or the parent a disjoint view tree (a dialog, a popup) names for it.
 */
public final class ViewParents {
    private ViewParents() {
    }

    public static ViewParent of(View view) {
        return androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
