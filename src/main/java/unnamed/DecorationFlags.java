/*
 * Looks up decoration types by single-bit flag and writes packed padding insets into a weight
 * adapter. The flag table and the ordered type list are built once at class load, and applyPadding
 * reads only its arguments.
 */
package unnamed;

public abstract class DecorationFlags {
    public static final FlagTable typeByFlag;
    public static final DecorationType[] allTypes;

    static {
        FlagTable mutableIntObjectMap = new FlagTable(8);
        DecorationType.Companion.getClass();
        // Each key is one bit, 1 through 128, so a flag value with a single bit set finds exactly
        // one of the eight types.
        mutableIntObjectMap.put(1, DecorationSpecs.decoration1);
        mutableIntObjectMap.put(2, DecorationSpecs.decoration2);
        mutableIntObjectMap.put(4, DecorationSpecs.decoration3);
        mutableIntObjectMap.put(8, DecorationSpecs.decoration4);
        mutableIntObjectMap.put(16, DecorationSpecs.decoration5);
        mutableIntObjectMap.put(32, DecorationSpecs.decoration6);
        mutableIntObjectMap.put(64, DecorationSpecs.decoration7);
        mutableIntObjectMap.put(128, DecorationSpecs.decoration8);
        typeByFlag = mutableIntObjectMap;
        // Nine types, in an order unlike the table's: decoration9 appears only here, and
        // decoration7 and decoration4 sit out of numeric order.
        allTypes = new DecorationType[]{DecorationSpecs.decoration1, DecorationSpecs.decoration2, DecorationSpecs.decoration3, DecorationSpecs.decoration7, DecorationSpecs.decoration5, DecorationSpecs.decoration6, DecorationSpecs.decoration4, DecorationSpecs.decoration9, DecorationSpecs.decoration8};
    }

    // packedInsets holds four 16-bit values, highest first; right and bottom are offsets from width and height
    public static final void applyPadding(PointWeightAdapter pointWeightAdapter, PaddingSpec paddingSpec, long packedInsets, int width, int height) {
        // An all-ones value means there are no insets, and nothing is written.
        if (LongUtils.equal(packedInsets, -1L)) {
            return;
        }
        pointWeightAdapter.putWeight(paddingSpec.left, (int) ((packedInsets >>> 48) & 65535));
        pointWeightAdapter.putWeight(paddingSpec.top, (int) ((packedInsets >>> 32) & 65535));
        // Each field is masked to 16 bits, so it reads as 0 to 65535. Example: 0x0001000200030004
        // with width 100 and height 50 gives left 1, top 2, right 97 and bottom 46.
        pointWeightAdapter.putWeight(paddingSpec.right, width - ((int) ((packedInsets >>> 16) & 65535)));
        pointWeightAdapter.putWeight(paddingSpec.bottom, height - ((int) (packedInsets & 65535)));
    }
}
