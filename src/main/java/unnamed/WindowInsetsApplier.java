package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Insets callback whose behavior is chosen by kind: 0 sends the insets to a HostLayout, any other
 * value trims them by an InsetsContainer's child margins.
 */
public final class WindowInsetsApplier extends InsetsAnimationCallback {
  public final byte kind;
  public final ViewGroup view;

  public WindowInsetsApplier(ViewGroup viewGroup, byte b) {
    super(1);
    this.kind = b;
    this.view = viewGroup;
  }

  @Override
  public final InsetsState applyInsets(InsetsState insets, List list) {
    byte b = this.kind;
    ViewGroup viewGroup = this.view;
    switch (b) {
      case 0:
        return ((HostLayout) viewGroup).dispatchInsets(insets);
      default: {
        InsetsContainer container = (InsetsContainer) viewGroup;
        // A container that already handled insets gets them back unchanged.
        if (!container.insetsHandled) {
          // Space between the container's edges and its first child.
          View childAt = container.getChildAt(0);
          int left = Math.max(0, childAt.getLeft());
          int top = Math.max(0, childAt.getTop());
          int right = Math.max(0, container.getWidth() - childAt.getRight());
          int bottom = Math.max(0, container.getHeight() - childAt.getBottom());
          // A new insets object is built only when some margin is nonzero.
          if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            insets = insets.impl.inset(left, top, right, bottom);
          }
        }
        return insets;
      }
    }
  }

  @Override
  public final Key2 adjustBounds(ViewAttachTags viewAttachTags, Key2 key2) {
    int i = this.kind;
    ViewGroup viewGroup = this.view;
    switch (i) {
      case 0: {
        // Kind 0 trims both bounds by the distance between the root node and its root on each
        // side, clamped at zero.
        LayoutCoordinator coordinator = ((HostLayout) viewGroup).root.nodes.inner;
        // A detached node has no root position, so the bounds are returned unchanged.
        if (coordinator.nodeState.isAttached) {
          long position = OffsetRounding.round(coordinator.toRoot(0L));
          int i2 = (int) (position >> 32);
          if (i2 < 0) {
            i2 = 0;
          }
          int i3 = (int) (position & 4294967295L);
          if (i3 < 0) {
            i3 = 0;
          }
          long z = AsyncRunner.findRoot(coordinator).packedSize();
          int i4 = (int) (4294967295L & z);
          long j = coordinator.size;
          // The packed int size is turned into float coordinates so toRoot gives the far corner.
          long corner = OffsetRounding.round(coordinator.toRoot((((long) Float.floatToRawIntBits((int) (j >> 32))) << 32) | (Float.floatToRawIntBits((int) (j & 4294967295L)) & 4294967295L)));
          // Right margin is the root width minus the corner's x.
          int i5 = ((int) (z >> 32)) - ((int) (corner >> 32));
          if (i5 < 0) {
            i5 = 0;
          }
          int i6 = i4 - ((int) (corner & 4294967295L));
          if (i6 < 0) {
            i6 = 0;
          }
          // Both bounds are rebuilt only when some margin is nonzero.
          if (!(i2 == 0 && i3 == 0 && i5 == 0 && i6 == 0)) {
            key2 = new Key2(HostLayout.insetBounds((InsetsCompat) key2.first, i2, i3, i5, i6), HostLayout.insetBounds((InsetsCompat) key2.second, i2, i3, i5, i6), (byte) 29);
          }
        }
        return key2;
      }
      default: {
        // Same child margins as in applyInsets, used here to shrink both bounds.
        InsetsContainer container = (InsetsContainer) viewGroup;
        if (!container.insetsHandled) {
          View childAt = container.getChildAt(0);
          int left = Math.max(0, childAt.getLeft());
          int top = Math.max(0, childAt.getTop());
          int right = Math.max(0, container.getWidth() - childAt.getRight());
          int bottom = Math.max(0, container.getHeight() - childAt.getBottom());
          if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            InsetsCompat insets = InsetsCompat.of(left, top, right, bottom);
            int insetLeft = insets.left;
            int insetTop = insets.top;
            int insetRight = insets.right;
            int insetBottom = insets.bottom;
            key2 = new Key2(InsetsState.shrink((InsetsCompat) key2.first, insetLeft, insetTop, insetRight, insetBottom), InsetsState.shrink((InsetsCompat) key2.second, insetLeft, insetTop, insetRight, insetBottom), (byte) 29);
          }
        }
        return key2;
      }
    }
  }
}
