/*
 * Decodes one row of a Code 39 barcode. b counts runs of alternating colour into nine counters and
 * slides that window until g reports the start pattern and row.h accepts the span before it. It
 * then decodes one character at a time by matching g's result against d until the stop pattern,
 * optionally checking and removing a mod-43 check character.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class wx0 extends bs4 {
    // Narrow/wide patterns of the characters of the alphabet string used below, in the same order
    public static final int[] d = {52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76,
            28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138,
            42};
    /**
     * When true, the final character must be the mod-43 check character, and it is stripped from
     * the text.
     */
    public final boolean a;
    /**
     * Reused across calls and cleared at the start of each b call, so one instance serves one
     * decode at a time.
     */
    public final StringBuilder b;
    public final int[] c;

    public wx0(boolean a) {
        this.a = a;
        b = new StringBuilder(20);
        c = new int[9];
    }

    // Returns the bit pattern of the three widest counters, or -1 when there is no such pattern
    public static int g(int[] counters) {
        int count = counters.length;
        int index = 0;
        int floor = 0;
        // Each pass takes the smallest counter above floor as the threshold and treats wider
        // counters as wide bits, with the first counter in the highest bit. For example
        // {1,1,3,1,3,1,1,3,1} has threshold 1 and wide counters at 2, 4 and 7, giving 64 + 16 + 2
        // = 82.
        while (true) {
            int threshold = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter < threshold && counter > floor) {
                    threshold = counter;
                }
            }
            int wideCount = 0;
            int pattern = 0;
            int wideTotal = 0;
            for (int i = 0; i < count; i++) {
                int counter = counters[i];
                if (counter > threshold) {
                    pattern |= 1 << count - 1 - i;
                    wideCount++;
                    wideTotal += counter;
                }
            }
            if (wideCount == 3) {
                for (; index < count && wideCount > 0; index++) {
                    int counter = counters[index];
                    if (counter > threshold) {
                        wideCount--;
                        // A wide counter that is half or more of the wide total is rejected as too
                        // uneven.
                        if (counter * 2 >= wideTotal) {
                            return -1;
                        }
                    }
                }
                return pattern;
            }
            // Fewer than three wide counters gives no pattern; more than three means the threshold
            // is too low, so the next pass raises floor to it.
            if (wideCount <= 3) {
                return -1;
            }
            floor = threshold;
        }
    }

    @Override
    public final fo5 b(int rowNumber, m10 row, Map hints) throws kn4, yv0 {
        int[] counters = this.c;
        Arrays.fill(counters, 0);
        StringBuilder result = this.b;
        result.setLength(0);
        int width = row.X;
        int position = row.e(0);
        int counterCount = counters.length;
        boolean isWhite = false;
        int counterPosition = 0;
        int patternStart = position;
        // isWhite is the colour of the run being counted; a pixel of that colour extends the
        // current counter, and a change starts the next one.
        for (; position < width; position++) {
            if (row.d(position) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == counterCount - 1) {
                    // 148 is the pattern of the '*' start/stop character
                    if (g(counters) == 148 && row.h(Math.max(0, patternStart - (position - patternStart) / 2), patternStart)) {
                        int[] start = {patternStart, position};
                        int nextStart = row.e(start[1]);
                        int end = row.X;
                        while (true) {
                            bs4.e(nextStart, row, counters);
                            int pattern = g(counters);
                            if (pattern < 0) {
                                throw kn4.a();
                            }
                            int charIndex = 0;
                            char decoded;
                            while (true) {
                                // A pattern not in d is accepted only as the 148 start/stop
                                // pattern, read as '*'.
                                if (charIndex >= 43) {
                                    if (pattern != 148) {
                                        throw kn4.a();
                                    }
                                    decoded = '*';
                                    break;
                                }
                                if (d[charIndex] == pattern) {
                                    decoded = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(charIndex);
                                    break;
                                }
                                charIndex++;
                            }
                            result.append(decoded);
                            int length = counters.length;
                            // The next character starts at the first position row.e finds after
                            // the nine runs just read.
                            int afterPattern = nextStart;
                            for (int i = 0; i < length; i++) {
                                afterPattern += counters[i];
                            }
                            int followingStart = row.e(afterPattern);
                            if (decoded == '*') {
                                result.setLength(result.length() - 1);
                                int patternWidth = 0;
                                for (int counter : counters) {
                                    patternWidth += counter;
                                }
                                // Unless the row ends right after the stop pattern, the gap after
                                // it must be at least half its width; for example a width of 40
                                // needs a gap of 20 or more.
                                if (followingStart != end && (followingStart - nextStart - patternWidth) * 2 < patternWidth) {
                                    throw kn4.a();
                                }
                                if (a) {
                                    int last = result.length() - 1;
                                    int total = 0;
                                    // Sums the alphabet indices of all characters but the last;
                                    // for example "AB" gives 10 + 11 = 21, so the check character
                                    // must be 'L', at index 21.
                                    for (int i = 0; i < last; i++) {
                                        total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(result.charAt(i));
                                    }
                                    if (result.charAt(last) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                                        throw yv0.a();
                                    }
                                    result.setLength(last);
                                }
                                if (result.length() == 0) {
                                    throw kn4.a();
                                }
                                String text = result.toString();
                                // The two points are the middle of the start pattern and the
                                // middle of the stop pattern, both on rowNumber.
                                float left = (start[1] + start[0]) / 2.0F;
                                io5[] points = new io5[2];
                                float y = rowNumber;
                                points[0] = new io5(left, y);
                                points[1] = new io5(patternWidth / 2.0F + nextStart, y);
                                qy format = qy.CODE_39;
                                fo5 decodedResult = new fo5(text, null, points, format);
                                decodedResult.b(ho5.SYMBOLOGY_IDENTIFIER, "]A0");
                                return decodedResult;
                            }
                            nextStart = followingStart;
                        }
                    }
                    // Not a start pattern: the first bar and space are dropped and the other seven
                    // counters shift down, so the window moves two runs; for example counters of 2
                    // and 3 move patternStart on by 5.
                    patternStart += counters[0] + counters[1];
                    int shift = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, shift);
                    counters[shift] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite ^= true;
            }
        }
        // Reaching the row end without finding a start pattern fails.
        throw kn4.a();
    }
}
