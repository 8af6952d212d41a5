/*
 * Measure policy with two behaviors chosen by kind. Kind 0 passes target to the source view as its
 * parent layout direction and lays out at zero size. Any other kind splits the children by whether
 * their parent data is a BottomSheetScaffold. The others are measured to fit rectangles supplied
 * by target and placed at the rounded corners. The scaffold children are measured by
 * ContextRunner2 with source. The layout then fills the maximum constraints and places both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SwitchingMeasurePolicy implements LayoutMeasurePolicy {
    public final Object source;
    public final Object target;
    public final byte kind;

    public SwitchingMeasurePolicy(Object source, Object target, byte kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final LayoutResult measure(MeasureContext context, List list, long constraints) {
        EmptyLineMap lines = EmptyLineMap.INSTANCE;
        switch (kind) {
            case 0:
                ((AttachedView) source).setParentLayoutDirection((CacheKey) target);
                // Nothing is placed, and the layout is 0 by 0.
                return context.layout(0, 0, lines, new KindedFunction((byte) 13));

            default:
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < list.size(); i++) {
                    Object obj = list.get(i);
                    LayoutChild child = (LayoutChild) obj;
                    // The first pass keeps the children that are not scaffold children; they pair
                    // by position with the rectangles.
                    if (!(child.getParentData() instanceof BottomSheetScaffold)) {
                        arrayList.add(obj);
                    }
                }

                Clock2 boundsSource = (Clock2) target;
                ArrayList placed;

                // When target supplies no list, placed stays null and only the scaffold children
                // are measured.
                List bounds = (List) boundsSource.invoke();
                if (bounds != null) {
                    ArrayList arrayList2 = new ArrayList(bounds.size());
                    for (int i = 0; i < bounds.size(); i++) {
                        // Rectangle i goes to the i-th non-scaffold child, so a non-null rectangle
                        // past the end of that child list makes get(i) throw.
                        Buffer2 rect = (Buffer2) bounds.get(i);
                        Pair2 pair = null;
                        // A null rectangle skips its child but keeps the pairing by index for
                        // later ones.
                        if (rect != null) {
                            float top = rect.top;
                            float left = rect.left;
                            // Measure the child to exactly fit its rectangle and place it at the rounded corner.
                            BoundsBox placeable = ((LayoutChild) arrayList.get(i))
                                    .measure(ConstraintsFactory.fromBounds(0, (int) (float) Math.floor(rect.right - left), 0,
                                    (int) (float) Math.floor(rect.bottom - top), 5));
                            // Width and height are floored: a rectangle from left 10.4 to right
                            // 30.9 gives maximum width 20, while x rounds 10.4 to 10.
                            int x = Math.round(left);
                            // x goes into the high 32 bits and the rounded top into the low 32;
                            // the mask stops a negative top from filling the high bits. Example:
                            // left 3, top 7 gives 0x0000000300000007.
                            long offset = Math.round(top) & 0xffffffffL | (long) x << 32;
                            pair = new Pair2(placeable, new IntPairValue(offset));
                        }
                        if (pair != null) {
                            arrayList2.add(pair);
                        }
                    }
                    placed = arrayList2;
                } else {
                    placed = null;
                }
                int i2 = list.size();
                ArrayList arrayList3 = new ArrayList(i2);
                int count = list.size();
                // The second pass collects the scaffold children in their original order.
                for (int q = 0; q < count; q++) {
                    Object obj2 = list.get(q);
                    LayoutChild child2 = (LayoutChild) obj2;
                    if (child2.getParentData() instanceof BottomSheetScaffold) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = ContextRunner2.measureChildren(arrayList3, (Clock2) source);

                // The layout always takes the maximum width and height of the constraints,
                // whatever size the children measured.
                return context.layout(ConstraintsValue.getMaxWidth(constraints), ConstraintsValue.getMaxHeight(constraints), lines, new MultiplexLambda(placed, arrayList4, (byte) 24));
        }
    }
}
