/*
 * Base layout modifier that measures its single child at a position chosen by the subclass and
 * reports the child's size as its own.
 */
package unnamed;

public abstract class TimeBasedSeeker extends ComposeBase implements LayoutModifier {
    @Override // unnamed.LayoutModifier
    public int getFirstIndex(LayoutNode layoutNode, Disposable3 disposable3, int i) {
        return disposable3.firstIndex(i);
    }

    @Override // unnamed.LayoutModifier
    public int getLastIndex(LayoutNode layoutNode, Disposable3 disposable3, int i) {
        return disposable3.lastIndex(i);
    }

    @Override // unnamed.LayoutModifier
    public int getNextIndex(LayoutNode layoutNode, Disposable3 disposable3, int i) {
        return disposable3.nextIndex(i);
    }

    @Override // unnamed.LayoutModifier
    public int getPreviousIndex(LayoutNode layoutNode, Disposable3 disposable3, int i) {
        return disposable3.previousIndex(i);
    }

    @Override // unnamed.LayoutModifier
    public final MeasureResult seek(MeasureScope measureScope, Disposable3 disposable3, long j) {
        // computeSeekPosition receives the incoming constraints j. When isSeekable is true, its
        // result is clamped against j, and otherwise it is used as returned.
        long seekPosition = computeSeekPosition(disposable3, j);
        if (isSeekable()) {
            seekPosition = ConstraintsFactory.constrain(j, seekPosition);
        }
        final Placeable placeable = disposable3.place(seekPosition);
        // The layout takes exactly the placed child's width and height, has no alignment lines,
        // and places the child through the lambda.
        return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlaceableBlockLambda(placeable, (byte) 4));
    }

    public abstract long computeSeekPosition(Disposable3 disposable3, long j);

    public abstract boolean isSeekable();
}
