package unnamed;

/** The sizes of encoded values: encodedIntSize is the bytes an int takes as a varint (1 to 5; negative ints take 5). */
public final class EncodedSizes {
    public static final EncodedSizes INSTANCE = new EncodedSizes();

    public static int encodedIntSize(int value) {
        if ((value & -128) == 0) return 1;
        if ((value & -16384) == 0) return 2;
        if ((value & -2097152) == 0) return 3;
        if ((value & -268435456) == 0) return 4;
        return 5;
    }
}
