package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Places the bounds inside the outer box at the offset the node's provider computes from the free
 * space and layout direction.
 */
public final class PlacementModifier implements Callback3 {
  public final OffsetNode layoutNode;
  public final int outerWidth;
  public final BoundsBox bounds;
  public final int outerHeight;
  public final LayoutFactory layoutDirectionProvider;

  public PlacementModifier(OffsetNode layoutNode, int outerWidth, BoundsBox bounds, int outerHeight, LayoutFactory layoutDirectionProvider) {
    this.layoutNode = layoutNode;
    this.outerWidth = outerWidth;
    this.bounds = bounds;
    this.outerHeight = outerHeight;
    this.layoutDirectionProvider = layoutDirectionProvider;
  }

  @Override
  public final Object invoke(Object obj) {
    PlacementScope placementScope = (PlacementScope) obj;
    Function2 offsetProvider = this.layoutNode.offsetProvider;
    BoundsBox boundsBox = this.bounds;
    // Free space packed as two ints: horizontal in the high half, vertical in the low half.
    long j = (((long) ((this.outerHeight - boundsBox.maxX) & 4294967295L)) & 4294967295L) | (((long) ((this.outerWidth - boundsBox.maxY) & 4294967295L)) << 32);
    Object h = offsetProvider.invoke(new LongValue(j), this.layoutDirectionProvider.getLayoutDirection());
    // The provider's result must be an IntPairValue, or the cast throws.
    long j2 = ((IntPairValue) h).packedValue;
    PlacementScope.placeAtOffset(placementScope, boundsBox, j2);
    return VoidResult.INSTANCE;
  }
}
