/*
 * Fixed table of 48 versions. Each gives its number, rows and columns, dataRows and dataColumns,
 * and a BlockLayout holding an error-correction codeword count per block and one or more block
 * groups. Entries 1 to 24 are square, and entries 25 to 48 have fewer rows than columns.
 * VERSIONS[i] holds number i + 1, so a version number n is found at index n − 1. The constructor
 * narrows the sizes into byte and short fields and precomputes capacity, and toString prints only
 * the number.
 */
package unnamed;

public final class Version {

    /**
     * Version 24 is the only entry with two block groups: 8 blocks of 156 data codewords and 2
     * blocks of 155, each with 62 error-correction codewords.
     */
    public static final Version[] VERSIONS = {
            new Version(1, 10, 10, 8, 8, new BlockLayout(5, new BlockGroup(1, 3))),
            new Version(2, 12, 12, 10, 10, new BlockLayout(7, new BlockGroup(1, 5))),
            new Version(3, 14, 14, 12, 12, new BlockLayout(10, new BlockGroup(1, 8))),
            new Version(4, 16, 16, 14, 14, new BlockLayout(12, new BlockGroup(1, 12))),
            new Version(5, 18, 18, 16, 16, new BlockLayout(14, new BlockGroup(1, 18))),
            new Version(6, 20, 20, 18, 18, new BlockLayout(18, new BlockGroup(1, 22))),
            new Version(7, 22, 22, 20, 20, new BlockLayout(20, new BlockGroup(1, 30))),
            new Version(8, 24, 24, 22, 22, new BlockLayout(24, new BlockGroup(1, 36))),
            new Version(9, 26, 26, 24, 24, new BlockLayout(28, new BlockGroup(1, 44))),
            new Version(10, 32, 32, 14, 14, new BlockLayout(36, new BlockGroup(1, 62))),
            new Version(11, 36, 36, 16, 16, new BlockLayout(42, new BlockGroup(1, 86))),
            new Version(12, 40, 40, 18, 18, new BlockLayout(48, new BlockGroup(1, 114))),
            new Version(13, 44, 44, 20, 20, new BlockLayout(56, new BlockGroup(1, 144))),
            new Version(14, 48, 48, 22, 22, new BlockLayout(68, new BlockGroup(1, 174))),
            new Version(15, 52, 52, 24, 24, new BlockLayout(42, new BlockGroup(2, 102))),
            new Version(16, 64, 64, 14, 14, new BlockLayout(56, new BlockGroup(2, 140))),
            new Version(17, 72, 72, 16, 16, new BlockLayout(36, new BlockGroup(4, 92))),
            new Version(18, 80, 80, 18, 18, new BlockLayout(48, new BlockGroup(4, 114))),
            new Version(19, 88, 88, 20, 20, new BlockLayout(56, new BlockGroup(4, 144))),
            new Version(20, 96, 96, 22, 22, new BlockLayout(68, new BlockGroup(4, 174))),
            new Version(21, 104, 104, 24, 24, new BlockLayout(56, new BlockGroup(6, 136))),
            new Version(22, 120, 120, 18, 18, new BlockLayout(68, new BlockGroup(6, 175))),
            new Version(23, 132, 132, 20, 20, new BlockLayout(62, new BlockGroup(8, 163))),
            new Version(24, 144, 144, 22, 22, new BlockLayout(62, new BlockGroup(8, 156), new BlockGroup(2, 155))),

            new Version(25, 8, 18, 6, 16, new BlockLayout(7, new BlockGroup(1, 5))),
            new Version(26, 8, 32, 6, 14, new BlockLayout(11, new BlockGroup(1, 10))),
            new Version(27, 12, 26, 10, 24, new BlockLayout(14, new BlockGroup(1, 16))),
            new Version(28, 12, 36, 10, 16, new BlockLayout(18, new BlockGroup(1, 22))),
            new Version(29, 16, 36, 14, 16, new BlockLayout(24, new BlockGroup(1, 32))),
            new Version(30, 16, 48, 14, 22, new BlockLayout(28, new BlockGroup(1, 49))),
            new Version(31, 8, 48, 6, 22, new BlockLayout(15, new BlockGroup(1, 18))),
            new Version(32, 8, 64, 6, 14, new BlockLayout(18, new BlockGroup(1, 24))),
            new Version(33, 8, 80, 6, 18, new BlockLayout(22, new BlockGroup(1, 32))),
            new Version(34, 8, 96, 6, 22, new BlockLayout(28, new BlockGroup(1, 38))),
            new Version(35, 8, 120, 6, 18, new BlockLayout(32, new BlockGroup(1, 49))),
            new Version(36, 8, 144, 6, 22, new BlockLayout(36, new BlockGroup(1, 63))),
            new Version(37, 12, 64, 10, 14, new BlockLayout(27, new BlockGroup(1, 43))),
            new Version(38, 12, 88, 10, 20, new BlockLayout(36, new BlockGroup(1, 64))),
            new Version(39, 16, 64, 14, 14, new BlockLayout(36, new BlockGroup(1, 62))),
            new Version(40, 20, 36, 18, 16, new BlockLayout(28, new BlockGroup(1, 44))),
            new Version(41, 20, 44, 18, 20, new BlockLayout(34, new BlockGroup(1, 56))),
            new Version(42, 20, 64, 18, 14, new BlockLayout(42, new BlockGroup(1, 84))),
            new Version(43, 22, 48, 20, 22, new BlockLayout(38, new BlockGroup(1, 72))),
            new Version(44, 24, 48, 22, 22, new BlockLayout(41, new BlockGroup(1, 80))),
            new Version(45, 24, 64, 22, 14, new BlockLayout(46, new BlockGroup(1, 108))),
            new Version(46, 26, 40, 24, 18, new BlockLayout(38, new BlockGroup(1, 70))),
            new Version(47, 26, 48, 24, 22, new BlockLayout(42, new BlockGroup(1, 90))),
            new Version(48, 26, 64, 24, 14, new BlockLayout(50, new BlockGroup(1, 118))),
    };
    public final byte number;
    public final short rows;
    public final short columns;
    public final byte dataRows;
    public final byte dataColumns;
    public final BlockLayout blockGroups;
    /**
     * Total codewords, data plus error correction, summed over every block in every group.
     */
    public final int capacity;
    public Version(int number, int rows, int columns, int dataRows, int dataColumns, BlockLayout blockGroups) {
        // The narrowing casts keep every table value intact, because numbers and data sizes stay
        // below 128 and rows and columns stay below 32768.
        this.number = (byte) number;
        this.rows = (short) rows;
        this.columns = (short) columns;
        this.dataRows = (byte) dataRows;
        this.dataColumns = (byte) dataColumns;
        this.blockGroups = blockGroups;
        byte blockSize = blockGroups.errorCodewords;
        BlockGroup[] groups = (BlockGroup[]) blockGroups.groups;
        int blocks = 0;
        // Each block holds its data codewords plus the shared error-correction count.
        for (BlockGroup blockGroup : groups) {
            byte count = blockGroup.count;
            // For example, version 1 gives (3 + 5) × 1 = 8, and version 24 gives (156 + 62) × 8 +
            // (155 + 62) × 2 = 1744 + 434 = 2178.
            blocks += (blockGroup.dataCodewords + blockSize) * count;
        }
        this.capacity = blocks;
    }
    @Override
    public final String toString() {
        // Prints only the version number, for example "24".
        return String.valueOf(number);
    }
}
