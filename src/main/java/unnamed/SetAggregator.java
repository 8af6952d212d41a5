/*
 * When context.a holds a Set, wraps it in a j58 and records it in context.i against the mx8 from
 * frame slot 0. The fg7 in context.i is created on first use. A gg4 built from the set is then
 * passed to context.e, and a null set stops the call early.
 */
package unnamed;

import java.util.Set;

public final class SetAggregator extends ix7 {
    public static final SetAggregator INSTANCE = new SetAggregator(0, 1, 1);

    public SetAggregator(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void a(r32 frame, yx constraints, v6a placeable, uq context, jx7 callback) {
        mx8 coordinator = (mx8) frame.d(0);
        Set captionData = (Set) context.a;
        if (captionData == null) {
            return;
        }
        j58 captionProvider = new j58(captionData);
        fg7 layoutNodeInfoCache = (fg7) context.i;
        if (layoutNodeInfoCache == null) {
            long[] emptyArray = hf9.a;
            layoutNodeInfoCache = new fg7();
            context.i = layoutNodeInfoCache;
        }
        layoutNodeInfoCache.n(coordinator, captionProvider);
        ((qg7) context.e).b(new gg4(captionProvider, -1));
    }
}
