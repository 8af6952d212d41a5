/*
 * Two-argument function that replays one of two stored composable calls; kind, fixed by which
 * constructor ran, picks Base.render (0) or Registry.register (1). invoke takes the composer as
 * its first argument and passes the stored arguments along with flags, its lowest bit set, run
 * through ComposeUtilsKt.expandBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl2 extends Transform implements Function2 {
    public final byte kind;
    public final Condition owner;
    public final Modifier2 slot;
    public final Callback3 content;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Alignment scheme;
    public final int flags;

    /**
     * Kind 0 layout: third holds the CoordinateMapper, and first and second the two extra
     * Callback3 values, in render's argument order.
     */
    public ComposableLambdaImpl2(Condition owner2, Modifier2 slot, Callback3 arg1, CoordinateMapper context, Callback3 arg2, Callback3 arg3, Alignment composer, int changed) {
        super(2);
        this.kind = 0;
        this.owner = owner2;
        this.slot = slot;
        this.content = arg1;
        this.third = context;
        this.first = arg2;
        this.second = arg3;
        this.scheme = composer;
        this.flags = changed;
    }

    /**
     * Kind 1 layout: first is the ContentSource, second the ContentHandler and third the Function2
     * content, as register expects them.
     */
    public ComposableLambdaImpl2(Condition owner2, Callback3 arg1, Modifier2 slot, ContentSource context, ContentHandler source, Function2 function, Alignment composer, int changed) {
        super(2);
        this.kind = 1;
        this.owner = owner2;
        this.content = arg1;
        this.slot = slot;
        this.first = context;
        this.second = source;
        this.third = function;
        this.scheme = composer;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                CoordinateMapper head = (CoordinateMapper) this.third;
                Callback3 arg1 = (Callback3) this.first;
                Callback3 arg = (Callback3) this.second;
                // Both branches force bit 0 of flags on before expanding, so the replayed call
                // always sees that bit set.
                int changed = ComposeUtilsKt.expandBits(this.flags | 1);
                Base.render(this.owner, this.slot, this.content, head, arg1, arg, this.scheme, composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ContentSource context = (ContentSource) this.first;
                ContentHandler source = (ContentHandler) this.second;
                Function2 content = (Function2) this.third;
                int changed = ComposeUtilsKt.expandBits(this.flags | 1);
                Registry.register(this.owner, this.content, this.slot, context, source, content, this.scheme, composer, changed);
                return unit;
            }
        }
    }
}
