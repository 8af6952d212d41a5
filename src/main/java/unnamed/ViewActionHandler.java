/*
 * Callback with three behaviours selected by $id, all acting on one view holder. Id 0 stores a
 * Logger2 callback in the holder. Id 1 detaches the holder from its Compose owner. Any other id
 * routes a MotionEvent to the holder and returns whether it was handled.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.Unit;

public final class ViewActionHandler implements Logger2 {
    public final byte $id;
    public final es view;

    public ViewActionHandler(es view, byte b) {
        this.$id = b;
        this.view = view;
    }

    @Override // unnamed.Logger2
    public final Object invoke(Object obj) {
        byte b = this.$id;
        Unit unit = zhb.a;
        es androidViewHolder = this.view;
        switch (b) {
            case 0:
                androidViewHolder.y0 = (Logger2) obj;
                return unit;
            case 1:
                ComposeOwner composeOwner = (ComposeOwner) obj;
                if (!(composeOwner instanceof ComposeOwner)) {
                    composeOwner = null;
                }
                // With an owner, the holder is removed from the owner's views handler and from
                // both holder and layout-node maps. The layout node removed from the holder map is
                // the key dropped from the reverse map. Accessibility importance then returns to
                // 0, which is auto.
                if (composeOwner != null) {
                    composeOwner.getAndroidViewsHandler$ui().removeViewInLayout(androidViewHolder);
                    HashMap<rq5, es> layoutNodeToHolder = composeOwner.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    Object remove = composeOwner.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(androidViewHolder);
                    ChatScreenHelpers.asMutableMap(layoutNodeToHolder).remove(remove);
                    androidViewHolder.setImportantForAccessibility(0);
                }
                // Child views are removed whether or not an owner was present.
                androidViewHolder.removeAllViewsInLayout();
                return unit;
            default:
                MotionEvent event = (MotionEvent) obj;
                int actionMasked = event.getActionMasked();
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) go through dispatchTouchEvent. Others, such as hover or scroll, go through
                // dispatchGenericMotionEvent.
                boolean dispatchTouchEvent = (actionMasked == 0 || actionMasked == 1 || actionMasked == 2 || actionMasked == 3 || actionMasked == 4 || actionMasked == 5 || actionMasked == 6) ? androidViewHolder.dispatchTouchEvent(event) : androidViewHolder.dispatchGenericMotionEvent(event);
                return Boolean.valueOf(dispatchTouchEvent);
        }
    }
}
