/*
 * Holds a fixed set of float coefficients and also parses path-data strings in the SVG command
 * syntax into a list of segment objects. parseSegments trims the input, scans for each command
 * letter, and reads that command's numbers into the instance's values array. It then cuts those
 * numbers into fixed-size groups, one segment per group. The values array is shared scratch
 * storage: parsing overwrites it and may replace it with a larger array, so two parses on one
 * instance at once would share the same buffer.
 */
package unnamed;

import java.util.ArrayList;

public final class ChromaticAdaptation {
    /**
     * Built through the array constructor, so mode is 0 and toString gives its name; the nine
     * coefficients are stored as given.
     */
    public static final ChromaticAdaptation BRADFORD = new ChromaticAdaptation(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * 0 when built from an array, 1 from the no-argument constructor; only toString reads it.
     */
    public final byte mode;
    public float[] values;

    /**
     * Leaves values null, so parseSegments throws a NullPointerException at the first number it
     * stores; such an instance needs values set to a non-empty array before parsing.
     */
    public ChromaticAdaptation() {
        this.mode = (byte) 1;
    }

    public ChromaticAdaptation(float[] fArr) {
        this.mode = (byte) 0;
        this.values = fArr;
    }

    /**
     * Returns a raw ArrayList of segment objects in input order; an empty or all-whitespace string
     * yields an empty list.
     */
    public static ArrayList parseSegments(ChromaticAdaptation chromaticAdaptation, String str) {
        ArrayList arrayList = new ArrayList<>();
        int length = str.length();
        int start;
        // Trim leading and trailing whitespace
        for (start = 0; start < length && Objects2.compare(str.charAt(start), 32) <= 0; start++) {}
        for (; length > start && Objects2.compare(str.charAt(length - 1), 32) <= 0; length--) {}
        int argCount = 0;
        while (start < length) {
            int nextIndex;
            char command;
            // Find the next command letter; 'e' belongs to number exponents
            while (true) {
                nextIndex = start + 1;
                command = str.charAt(start);
                // Or-ing 0x20 lowercases ASCII letters, and the product is non-positive only for
                // codes from 'a' to 'z': 'L' gives 108 and (108-122)*(108-97) = -154, accepted,
                // while '5' gives (53-122)*(53-97) = 3036, skipped.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // With no letter before the end, the null command makes the outer loop jump to
                // nextIndex, which equals length, and stop.
                if (nextIndex >= length) {
                    command = '\0';
                    break;
                }
                start = nextIndex;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // Close-path commands take no numbers; argCount keeps its old value, but their
                // case never reads it.
                if (lower != 122) {
                    for (; nextIndex < length && Objects2.compare(str.charAt(nextIndex), 32) <= 0; nextIndex++) {}
                    boolean isArc = lower == 97;
                    // Each command starts storing its numbers at index 0 of values.
                    argCount = 0;
                    float nextArgValue;
                    do {
                        long packed;
                        // Arc flags are single characters
                        if (isArc && 3 <= argCount && argCount < 5) {
                            packed = HexVersion.nextFloat(str, nextIndex, Math.min(nextIndex + 1, length));
                        } else {
                            packed = HexVersion.nextFloat(str, nextIndex, length);
                        }
                        // nextFloat packs its result: the high 32 bits are the index where reading
                        // stopped, the low 32 bits the float's raw bits.
                        nextIndex = (int) (packed >>> 32);
                        nextArgValue = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // A NaN value means no number was read; it is not stored and ends this
                        // command's numbers.
                        if (!Float.isNaN(nextArgValue)) {
                            float[] tmp = chromaticAdaptation.values;
                            int index = argCount + 1;
                            tmp[argCount] = nextArgValue;
                            // Doubling as soon as the array is full keeps a free slot for the next
                            // write: with length 2, the second store makes index 2 and a length-4
                            // copy.
                            if (index >= tmp.length) {
                                System.arraycopy(tmp, 0, chromaticAdaptation.values = new float[index * 2], 0, tmp.length);
                            }
                            argCount = index;
                        }
                        // Whitespace and commas both separate numbers.
                        for (; nextIndex < length && (Objects2.compare(str.charAt(nextIndex), 32) <= 0 || str.charAt(nextIndex) == ','); nextIndex++) {}
                    } while (nextIndex < length && !Float.isNaN(nextArgValue));
                }
                // Read after parsing because growth may have replaced the array.
                float[] values = chromaticAdaptation.values;
                switch (command) {
                    case 'A': {
                        // Numbers come in groups of seven and a short trailing group is dropped:
                        // with 9 numbers last is 2, so one ArcTo is made. The two flags are true
                        // for any nonzero value.
                        int last = argCount - 7;
                        for (int i = 0; i <= last; i += 7) {
                            arrayList.add(new ArcTo(values[i], values[i + 1], values[i + 2], Float.compare(values[i + 3], 0.0f) != 0, Float.compare(values[i + 4], 0.0f) != 0, values[i + 5], values[i + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = argCount - 6;
                        for (int i = 0; i <= last; i += 6) {
                            arrayList.add(new CurveTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = argCount - 1;
                        for (int i = 0; i <= last; i++) {
                            arrayList.add(new HorizontalTo(values[i]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = argCount - 2;
                        for (int i = 0; i <= last; i += 2) {
                            arrayList.add(new LineTo(values[i], values[i + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        int last = argCount - 2;
                        // The first pair starts a new point with MoveTo and any further pairs
                        // become LineTo segments.
                        if (last >= 0) {
                            arrayList.add(new MoveTo(values[0], values[1]));
                            for (int i = 2; i <= last; i += 2) {
                                arrayList.add(new LineTo(values[i], values[i + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = argCount - 4;
                        for (int i = 0; i <= last; i += 4) {
                            arrayList.add(new QuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = argCount - 4;
                        for (int i = 0; i <= last; i += 4) {
                            arrayList.add(new SmoothCubicTo(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = argCount - 2;
                        for (int i = 0; i <= last; i += 2) {
                            arrayList.add(new SmoothQuadTo(values[i], values[i + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = argCount - 1;
                        for (int i = 0; i <= last; i++) {
                            arrayList.add(new VerticalTo(values[i]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        arrayList.add(ClosePath.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = argCount - 7;
                        for (int i = 0; i <= last; i += 7) {
                            arrayList.add(new RelativeArcTo(values[i], values[i + 1], values[i + 2], Float.compare(values[i + 3], 0.0f) != 0, Float.compare(values[i + 4], 0.0f) != 0, values[i + 5], values[i + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = argCount - 6;
                        for (int i = 0; i <= last; i += 6) {
                            arrayList.add(new RelativeCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = argCount - 1;
                        for (int i = 0; i <= last; i++) {
                            arrayList.add(new RelativeHorizontalTo(values[i]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = argCount - 2;
                        for (int i = 0; i <= last; i += 2) {
                            // Pairs after lowercase 'l' become the same RelativeMoveNode type used
                            // for the extra pairs after 'm'.
                            arrayList.add(new RelativeMoveNode(values[i], values[i + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = argCount - 2;
                        if (last >= 0) {
                            arrayList.add(new RelativeMoveTo(values[0], values[1]));
                            for (int i = 2; i <= last; i += 2) {
                                arrayList.add(new RelativeMoveNode(values[i], values[i + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = argCount - 4;
                        for (int i = 0; i <= last; i += 4) {
                            arrayList.add(new RelativeQuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = argCount - 4;
                        for (int i = 0; i <= last; i += 4) {
                            arrayList.add(new RelativeSmoothCubicTo(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = argCount - 2;
                        for (int i = 0; i <= last; i += 2) {
                            arrayList.add(new RelativeSmoothQuadTo(values[i], values[i + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = argCount - 1;
                        for (int i = 0; i <= last; i++) {
                            arrayList.add(new RelativeVerticalTo(values[i]));
                        }
                        break;
                    }
                    // Letters in the a-z range that are not path commands, such as 'b' or 'X',
                    // land here and abort the whole parse.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Scanning resumes where number reading stopped.
                start = nextIndex;
            } else {
                start = nextIndex;
            }
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        // Only mode 0 has a name; other modes fall back to Object's default string.
        switch (this.mode) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
