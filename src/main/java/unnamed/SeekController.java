/*
 * Measures a child and turns its size into a layout, keeping separate frames, positions and
 * listeners for forward and reverse passes. Each size is packed into one long, with maxY in the
 * high 32 bits and maxX in the low 32 bits, and is later split back into the two int arguments of
 * createLayoutSimple. On a reverse pass with a memo, the packed size goes through memo.compute,
 * and the cached PackedSize is used instead.
 */
package unnamed;

public final class SeekController extends MeasurePolicyBase {
    public BoundsBox forwardFrame;
    public BoundsBox reverseFrame;
    public Cache memo;
    public ValueHolder owner;
    public NodeHost context;
    public long forwardPosition;
    public long reversePosition;
    public final ScrollToIndexLambda forwardListener;
    public final ScrollToIndexLambda reverseListener;
    public long lastPosition;

    public SeekController(Cache memo, ValueHolder owner, NodeHost context) {
        this.memo = memo;
        this.owner = owner;
        this.context = context;
        this.forwardPosition = 0L;
        this.reversePosition = 0L;
        this.forwardListener = new ScrollToIndexLambda(this, (byte) 1);
        this.reverseListener = new ScrollToIndexLambda(this, (byte) 0);
        // Same sentinel that reset restores; only reverse passes overwrite lastPosition.
        this.lastPosition = -9223372034707292160L;
    }

    @Override
    public final void reset() {
        this.lastPosition = -9223372034707292160L;
    }

    @Override
    public final MeasureResult seek(LayoutFactory layoutFactory, Measurable measurable, long j) {
        BoundsBox node = measurable.measure(j);
        long pack;
        if (layoutFactory.isForwardPass()) {
            // Masking maxX stops a negative width from sign-extending over maxY. For example, maxY
            // 10 and maxX 20 pack to (10 << 32) | 20, and unpacking gives back 10 and 20.
            pack = (long) node.maxY << 32 | node.maxX & 0xFFFFFFFFL;
        } else {
            Cache memo = this.memo;
            int maxY = node.maxY;
            if (memo == null) {
                pack = (long) maxY << 32 | node.maxX & 0xFFFFFFFFL;
                // Without a memo, the reverse pass records the raw packed size as lastPosition.
                this.lastPosition = pack;
            } else {
                long packed = node.maxX & 0xFFFFFFFFL | (long) maxY << 32;
                CachedValue cached = memo.compute(new Callback(this, packed, (byte) 0), null, null, new Callback(this, packed, (byte) 1));
                pack = ((PackedSize) cached.getValue()).value;
                this.lastPosition = ((PackedSize) cached.getValue()).value;
            }
        }
        if (layoutFactory.isForwardPass()) {
            this.forwardFrame = node;
            this.forwardPosition = pack;
            return layoutFactory.createLayoutSimple((int) (pack >> 32), (int) (pack & 0xFFFFFFFFL), EmptyMap.INSTANCE, this.forwardListener);
        }
        this.reverseFrame = node;
        this.reversePosition = pack;
        return layoutFactory.createLayoutSimple((int) (pack >> 32), (int) (pack & 0xFFFFFFFFL), EmptyMap.INSTANCE, this.reverseListener);
    }
}
