/*
 * Measure policy whose behaviour is chosen by kind. Kind 0 hands arg to target as the parent
 * layout direction and reports a zero-size layout. Any other kind splits the children by whether
 * their layout tag is FloatingChildData. The non-floating ones are measured against rectangles
 * from arg and paired with offsets, and the floating ones go through collectWith with target. That
 * layout takes the full constraint width and height and passes both lists to its placement lambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyDispatch implements LayoutPolicy {
    public final Object target;
    public final Object arg;
    public final byte kind;

    public MeasurePolicyDispatch(Object target, Object arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final LayoutResult b(ti6 measureScope, List list, long constraints) {
        byte kind = this.kind;
        java.util.Map emptyMap = vo3.s;
        Object target = this.target;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                ((LayoutDirectionHost) target).setParentLayoutDirection((LayoutDirection3) arg);
                // Reports a 0 by 0 layout with no alignment lines; the placement lambda gets no
                // measured children.
                return measureScope.Q(0, 0, emptyMap, new IndexedLambda((byte) 21));
            default:
                {
                    // Children without floating parent data are placed at the rectangles supplied by arg
                    int size = list.size();
                    ArrayList content = new ArrayList<>(size);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        Object item = list.get(i);
                        // Order is kept, so rectangle i is matched with the i-th non-floating
                        // child.
                        if (!(((Disposable3) item).layoutTag() instanceof FloatingChildData)) {
                            content.add(item);
                        }
                    }
                    List rects = (List) ((Clock) arg).compute();
                    ArrayList hints;
                    // With no rectangle list, hints stays null rather than empty.
                    if (rects != null) {
                        int rectCount = rects.size();
                        hints = new ArrayList<>(rectCount);
                        int rectTotal = rects.size();
                        for (int i = 0; i < rectTotal; i++) {
                            RequestData rect = (RequestData) rects.get(i);
                            MetaPair metaPair;
                            if (rect != null) {
                                float top = rect.top;
                                float left = rect.left;
                                ga8 placeable = ((Disposable3) content.get(i))
                                        .measureWith(ConstraintsFactory.of(0, (int) (float) Math.floor(rect.right - left), 0,
                                        (int) (float) Math.floor(rect.bottom - top), 5));
                                // The rounded left goes in the high 32 bits and the rounded top in
                                // the low 32. The mask keeps a negative top from filling the high
                                // bits. For example left 10.4 and top 20.6 pack as (10 << 32) |
                                // 21.
                                long packed = (long) Math.round(left) << 32 | Math.round(top) & 0xffffffffL;
                                sb5 offset = new sb5(packed);
                                metaPair = new MetaPair(placeable, offset);
                            } else {
                                metaPair = null;
                            }
                            // A null rectangle adds no hint while i still advances, so hints can
                            // be shorter than rects.
                            if (metaPair != null) {
                                hints.add(metaPair);
                            }
                        }
                    } else {
                        hints = null;
                    }
                    int floatingSize = list.size();
                    ArrayList floating = new ArrayList<>(floatingSize);
                    int floatingCount = list.size();
                    for (int i = 0; i < floatingCount; i++) {
                        Object item = list.get(i);
                        if (((Disposable3) item).layoutTag() instanceof FloatingChildData) {
                            floating.add(item);
                        }
                    }
                    ArrayList measured = CryptoPrimitive.collectWith(floating, (Clock) target);
                    // The layout always takes the full constraint width and height whatever the
                    // children measured.
                    return measureScope.Q(ConstraintsValue.widthOf(constraints), ConstraintsValue.heightOf(constraints), emptyMap,
                            new PayloadLambda(hints, measured, (byte) 13));
                }
        }
    }
}
