/*
 * One-argument callback bound to a HolderView, with kind choosing the action. Kind 0 stores the
 * argument as the holder's callback. Kind 1 detaches the holder from its owner's views handler and
 * clears its children. Any other kind forwards a MotionEvent into the holder's view tree.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.Unit;

public final class ViewInteropAction implements Callback3 {
    public final byte kind;
    public final HolderView holder;

    public ViewInteropAction(HolderView view, byte kind) {
        this.kind = kind;
        this.holder = view;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        HolderView holder = this.holder;
        switch (this.kind) {
            case 0:
                holder.callback = (Callback3) arg;
                return result;
            case 1:
                DrawContext ctx = (DrawContext) arg;
                // If the context is not a GestureHandler2, only the child views are cleared.
                GestureHandler2 gestureHandler2 = ctx instanceof GestureHandler2 ? (GestureHandler2) ctx : null;
                if (gestureHandler2 != null) {
                    gestureHandler2.getAndroidViewsHandler$ui().removeViewInLayout(holder);
                    HashMap<UiNode, HolderView> layoutNodeToHolder = gestureHandler2.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // Removing from the holder-to-node map yields the node, which is then removed
                    // from the reverse map, keeping the two maps in step.
                    Object node = gestureHandler2.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(holder);
                    ContextKt.asMutableMap(layoutNodeToHolder).remove(node);
                    // Resets accessibility importance to 0, which is
                    // IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    holder.setImportantForAccessibility(0);
                }
                holder.removeAllViewsInLayout();
                return result;
            default:
                MotionEvent e = (MotionEvent) arg;
                boolean handled;
                // Standard touch actions go to dispatchTouchEvent, everything else is a generic motion event.
                switch (e.getActionMasked()) {
                    // Codes 0–6 are DOWN, UP, MOVE, CANCEL, OUTSIDE, POINTER_DOWN and POINTER_UP.
                    // Other actions, such as hover or scroll, take the generic route.
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        handled = holder.dispatchTouchEvent(e);
                        break;
                    default:
                        handled = holder.dispatchGenericMotionEvent(e);
                        break;
                }
                // This branch returns the boxed dispatch result instead of Unit.
                return handled;
        }
    }
}
