/*
 * Decodes one row of a Code 39 barcode into text. findAsteriskPattern slides a nine-run window
 * along the row until it finds the start asterisk. decodeRow then measures each following
 * character into counters, turns the widths into a wide-run mask with patternOf, and looks the
 * mask up in PATTERNS. The index it finds picks a character from the alphabet string. Decoding
 * stops at the next asterisk, after which the code checks the space after it, an optional mod-43
 * check character and a non-empty payload. counters and result are instance buffers reset on each
 * call, so one instance serves one decode at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class Code39Reader extends OneDReader {
    /**
     * One nine-bit mask per character, in the same order as the alphabet string, so entry i
     * decodes to character i of that string; the first run of a character is the highest bit.
     */
    public static final int[] PATTERNS;
    /**
     * When true, the last decoded character is verified as a mod-43 check character and then
     * dropped from the text.
     */
    public final boolean usingCheckDigit;
    public final StringBuilder result;
    /**
     * Widths of the nine alternating bar and space runs of one character, reused between rows.
     */
    public final int[] counters;

    static {
        int[] numArray = {52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138, 42};

        PATTERNS = numArray;
    }

    public Code39Reader(boolean usingCheckDigit) {
        this.usingCheckDigit = usingCheckDigit;
        result = new StringBuilder(20);
        counters = new int[9];
    }

    @Override
    public final DecodeResult decodeRow(int rowNumber, BitArray row, Map hints) throws ChecksumException, PreallocatedControlException {
        int[] counters = this.counters;
        Arrays.fill(counters, 0);
        StringBuilder result = this.result;
        result.setLength(0);

        // start holds the first pixel of the start pattern and the index just past it.
        int[] start = findAsteriskPattern(row, counters);
        int nextStart = row.nextSet(start[1]);
        int end = row.size;

        int charStart;
        char decodedChar;
        int lastStart;
        do {
            OneDReader.recordPattern(nextStart, row, counters);
            int pattern = Code39Reader.patternOf(counters);
            if (pattern < 0) {
                throw PreallocatedControlException.create();
            }
            // Linear search of the 43 masks; a mask that matches none of them is accepted only as
            // the asterisk.
            int i = 0;
            while (true) {
                if (i >= 43) {
                    // the asterisk (148) is the only pattern outside PATTERNS
                    if (pattern != 148) {
                        throw PreallocatedControlException.create();
                    }
                    decodedChar = '*';
                    break;
                }
                if (PATTERNS[i] == pattern) {
                    decodedChar = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(i);
                    break;
                }
                i++;
            }
            result.append(decodedChar);
            // Moves past the character by its total width, then skips the gap: a character at 100
            // whose widths sum to 40 moves nextStart to 140, then on to the next set pixel.
            charStart = nextStart;
            for (int counter : counters) {
                nextStart += counter;
            }
            lastStart = row.nextSet(nextStart);
            nextStart = lastStart;
        } while (decodedChar != '*');

        // Drops the stop asterisk that the loop appended.
        result.setLength(result.length() - 1);

        int lastPatternSize = 0;
        for (int counter : counters) {
            lastPatternSize += counter;
        }
        // Unless the row ends right after the stop pattern, the space after it must be at least
        // half its width: with a 40-pixel stop, 15 pixels fail (30 < 40) and 20 pass.
        int whiteSpaceAfterEnd = lastStart - charStart - lastPatternSize;
        if (lastStart != end && (whiteSpaceAfterEnd << 1) < lastPatternSize) {
            throw PreallocatedControlException.create();
        }

        if (usingCheckDigit) {
            int max = result.length() - 1;
            int total = 0;
            // The check character is the sum of the alphabet indices of the other characters, mod
            // 43: for "AB" that is 10 + 11 = 21, so "ABL" passes and leaves "AB".
            for (int i = 0; i < max; i++) {
                total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(result.charAt(i));
            }
            if (result.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                throw ChecksumException.create();
            }
            result.setLength(max);
        }

        if (result.length() == 0) {
            throw PreallocatedControlException.create();
        }

        String resultString = result.toString();
        // Reported end points are the middle of the start pattern and the middle of the stop
        // pattern, both on rowNumber.
        float left = (start[1] + start[0]) / 2.0f;
        float right = charStart + (lastPatternSize / 2.0f);
        DecodeResult decodeResult = new DecodeResult(
                resultString,
                null,
                new FloatPoint[]{
                        new FloatPoint(left, rowNumber),
                        new FloatPoint(right, rowNumber)
                },
                BarcodeFormat.CODE_39);
        decodeResult.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]A0");
        return decodeResult;
    }

    /**
     * Returns {start, end} of the first window that patternOf reads as 148 and whose preceding
     * stretch of half its width, clamped at 0, passes row.isRange. For a window from 100 to 140
     * that stretch is 80 to 100. Throws if no window qualifies.
     */
    private static int[] findAsteriskPattern(BitArray row, int[] counters) throws PreallocatedControlException {
        int width = row.size;
        int rowOffset = row.nextSet(0);

        int counterPosition = 0;
        int patternStart = rowOffset;
        boolean isWhite = false;
        int patternLength = counters.length;

        for (int i = rowOffset; i < width; i++) {
            // Extends the current run while the pixel keeps its colour; isWhite false means the
            // current run is a bar.
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (Code39Reader.patternOf(counters) == 148 && row.isRange(Math.max(0, patternStart - (i - patternStart) / 2), patternStart)) {
                        return new int[]{patternStart, i};
                    }
                    // On a miss, drops the first bar and space so the window still starts with a
                    // bar, and moves patternStart past their widths.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The pixel that changed colour starts the new run at width 1.
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw PreallocatedControlException.create();
    }

    /**
     * Raises a width threshold until exactly three runs are wider than it, and returns their
     * positions as a mask, or -1. For widths {1,1,3,1,1,3,3,1,1} the wide runs are at 2, 5 and 6,
     * giving 64 + 8 + 4 = 76.
     */
    public static int patternOf(int[] counters) {
        int numCounters = counters.length;
        int maxNarrowCounter = 0;
        while (true) {
            int minCounter = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter < minCounter && counter > maxNarrowCounter) {
                    minCounter = counter;
                }
            }
            int wideCounters = 0;
            int totalWideCountersWidth = 0;
            int pattern = 0;
            for (int i = 0; i < numCounters; i++) {
                int counter = counters[i];
                if (counter > minCounter) {
                    pattern |= 1 << (numCounters - 1 - i);
                    wideCounters++;
                    totalWideCountersWidth += counter;
                }
            }
            if (wideCounters == 3) {
                for (int i = 0; i < numCounters && wideCounters > 0; i++) {
                    int counter = counters[i];
                    if (counter > minCounter) {
                        wideCounters--;
                        // Rejects the mask when one wide run is at least half of all wide width.
                        if ((counter << 1) >= totalWideCountersWidth) {
                            return -1;
                        }
                    }
                }
                return pattern;
            }
            // A higher threshold only shrinks the wide set, so fewer than three is final; more
            // than three loops again with the current threshold.
            if (wideCounters <= 3) {
                return -1;
            }
            maxNarrowCounter = minCounter;
        }
    }
}
