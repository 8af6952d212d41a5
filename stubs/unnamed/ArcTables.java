package unnamed;

/**
 * Stand-in for Compose animation's ArcSpline shared table of arc lengths at each whole degree of a quarter ellipse
 * (91 entries), which R8 merged into DialogComposable.lookupTable: the same array under the name ArcLengthCurve reads.
 */
public final class ArcTables {
    public static final float[] ARC_LENGTHS = DialogComposable.lookupTable;
}
