/*
 * Holds one of three update callbacks for a holder that embeds an Android view in a layout node,
 * chosen by the kind byte given at construction. Kind 0 handles new layout coordinates: it syncs
 * the view, marks its measure state dirty, and re-sends window insets when the screen position or
 * offset moved. Kind 1 attaches the holder to a host's views handler and accessibility. Any other
 * kind only syncs.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import kotlin.Unit;

public final class AndroidViewUpdate implements Logger2 {
   public final byte $VALUE;
   public final AndroidViewHolder $view;
   public final SemanticsNode $layoutNode;

   public AndroidViewUpdate(AndroidViewHolder view, SemanticsNode layoutNode, byte kind) {
      this.$VALUE = kind;
      this.$view = view;
      this.$layoutNode = layoutNode;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.$VALUE) {
         case 0:
            Signal coordinates = (Signal)value;
            ViewSync.sync(this.$view, this.$layoutNode);
            this.$view.measureState.isDirty = true;
            // The old screen position is read before getLocationOnScreen overwrites the same
            // array, so the check below can compare old and new values.
            int oldX = this.$view.locationOnScreen[0];
            int oldY = this.$view.locationOnScreen[1];
            this.$view.hostView.getLocationOnScreen(this.$view.locationOnScreen);
            long oldOffset = this.$view.lastOffset;
            this.$view.lastOffset = coordinates.packedOffset();
            // Insets are re-dispatched only when an insets holder exists and something actually
            // moved. For example, an unchanged x and y with a new packed offset still counts as a
            // move.
            if (this.$view.insetsHolder != null
               && (
                  oldX != this.$view.locationOnScreen[0] || oldY != this.$view.locationOnScreen[1] || !LongUtils.equal(oldOffset, this.$view.lastOffset)
               )) {
               WindowInsets insets = this.$view.toInsets(this.$view.insetsHolder).toWindowInsets();
               if (insets != null) {
                  View target = this.$view.hostView;
                  target.dispatchApplyWindowInsets(insets);
               }
            }

            return Unit.INSTANCE;
         case 1:
            View hostView = this.$view.hostView;
            // A value that is not a host skips registration but still reaches the parent check
            // below.
            AndroidComposeHost host = value instanceof AndroidComposeHost ? (AndroidComposeHost)value : null;

            if (host != null) {
               host.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(this.$view, this.$layoutNode);
               host.getAndroidViewsHandler$ui().addView(this.$view);
               host.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(this.$layoutNode, this.$view);
               // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
               this.$view.setImportantForAccessibility(1);
               ViewAccessibility.applyDelegate(this.$view, new SemanticsAccessibilityDelegate(host, this.$layoutNode, host));
            }

            // This guard stops a repeated call from adding the host view to the holder a second
            // time.
            if (hostView.getParent() != this.$view) {
               this.$view.addView(hostView);
            }

            return Unit.INSTANCE;
         default:
            ViewSync.sync(this.$view, this.$layoutNode);
            return Unit.INSTANCE;
      }
   }
}
