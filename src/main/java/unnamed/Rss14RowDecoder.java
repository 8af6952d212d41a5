/*
 * Decodes RSS-14 numbers from pixel rows. decodeRow decodes one pair, a finder pattern plus the
 * data characters outside and inside it, from the row and another from its mirror image, and
 * records both in lists that persist across calls and count repeats. A result comes back only when
 * a left and a right pair have each been counted more than once and their checksum matches their
 * finder values; the number is zero-padded to 13 digits and given a check digit. findFinderPattern
 * locates four runs, parseFoundFinderPattern classifies them, and decodeDataCharacter turns
 * element widths into a value and a checksum portion, repairing off-by-one module counts. Failures
 * throw a cached exception, which decodePair turns into null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class Rss14RowDecoder extends RssReaderBase {

    /**
     * These tables are indexed by the group computed in decodeDataCharacter. The five-entry ODD_*
     * tables take the outside character's group 0..4, and the four-entry EVEN_* tables take the
     * inside character's group 0..3.
     */
    public static final int[] ODD_SUBSET_TOTALS = {1, 10, 34, 70, 126};
    public static final int[] EVEN_SUBSET_TOTALS = {4, 20, 48, 81};
    public static final int[] ODD_VALUE_OFFSETS = {0, 161, 961, 2015, 2715};
    public static final int[] EVEN_VALUE_OFFSETS = {0, 336, 1036, 1516};
    public static final int[] ODD_WIDEST_WIDTHS = {8, 6, 4, 3, 1};
    public static final int[] EVEN_WIDEST_WIDTHS = {2, 4, 6, 8};

    /**
     * These are nine four-element width ratios; the index of the first one matched in
     * parseFoundFinderPattern becomes the finder value used in decodeRow's checksum.
     */
    public static final int[][] FINDER_PATTERNS = new int[][]{
            {3, 8, 2, 1},
            {3, 5, 5, 1},
            {3, 3, 7, 1},
            {3, 1, 9, 1},
            {2, 7, 4, 1},
            {2, 5, 6, 1},
            {2, 3, 8, 1},
            {1, 5, 7, 1},
            {1, 3, 9, 1}
    };

    /**
     * These hold pairs from the row as given and from the reversed row, and they persist across
     * decodeRow calls on this instance so repeated reads can be counted.
     */
    public final ArrayList leftPairs = new ArrayList<>();
    public final ArrayList rightPairs = new ArrayList<>();

    /**
     * Null pairs from failed decodes are ignored. A pair whose value is already listed only raises
     * that entry's count, so each value appears once and keeps the finder and checksum from its
     * first sighting.
     */
    public static void addOrCountPair(ArrayList pairs, DecodedPair pair) {
        if (pair == null) {
            return;
        }
        int size = pairs.size();
        for (int i = 0; i < size; i++) {
            DecodedPair existingPair = (DecodedPair) pairs.get(i);
            if (existingPair.value == pair.value) {
                existingPair.count++;
                return;
            }
        }
        pairs.add(pair);
    }

    @Override
    public final TaggedPayload decodeRow(int rowNumber, BitVector row, Map hints) throws CachedException {
        DecodedPair firstPair = this.decodePair(row, false, rowNumber, hints);
        ArrayList firstPairs = leftPairs;
        addOrCountPair(firstPairs, firstPair);
        // The right pair is decoded on the mirrored row, and reversing again restores the caller's
        // row before the lists are searched.
        row.reverse();
        DecodedPair secondPair = this.decodePair(row, true, rowNumber, hints);
        ArrayList secondPairs = rightPairs;
        addOrCountPair(secondPairs, secondPair);
        row.reverse();

        // Only pairs whose count exceeds 1 are tried; addOrCountPair raises the count each time
        // the same value is decoded again.
        int firstPairsSize = firstPairs.size();
        for (int i = 0; i < firstPairsSize; i++) {
            DecodedPair firstPairsAt = (DecodedPair) firstPairs.get(i);
            int firstCount = firstPairsAt.count;
            if (firstCount <= 1) {
                continue;
            }
            FinderMatch firstExpList = firstPairsAt.finder;
            int secondPairsSize = secondPairs.size();
            for (int j = 0; j < secondPairsSize; j++) {
                DecodedPair secondPairsAt = (DecodedPair) secondPairs.get(j);
                int secondCount = secondPairsAt.count;
                if (secondCount <= 1) {
                    continue;
                }
                FinderMatch secondExpList = secondPairsAt.finder;
                // Example: finder values 1 and 0 give 9, which the second test lowers to 8; values
                // 8 and 1 give 73, then 72, then 71. The combined checksum portions modulo 79 must
                // equal that figure.
                int checkSum = (firstPairsAt.checksumPortion + (16 * secondPairsAt.checksumPortion)) % 79;
                int checkSumPortion = (9 * firstExpList.value) + secondExpList.value;
                if (checkSumPortion > 72) {
                    checkSumPortion--;
                }
                if (checkSumPortion > 8) {
                    checkSumPortion--;
                }
                if (checkSum != checkSumPortion) {
                    continue;
                }
                // The two pair values are combined into one number, which is left-padded with
                // zeros to 13 characters; a string of 13 or more characters gets no padding.
                String resultString = String.valueOf((4537077L * ((long) firstPairsAt.value)) + secondPairsAt.value);
                StringBuilder buffer = new StringBuilder(14);
                int k = 13 - resultString.length();
                while (k > 0) {
                    buffer.append('0');
                    k--;
                }
                buffer.append(resultString);
                int checkDigit = 0;
                // Digits at even positions weigh 3 and odd positions weigh 1. For 0000000000001
                // the 1 sits at position 12, so the sum is 3 and the check digit is 7; a sum
                // ending in 0 gives 10, which becomes 0.
                for (int l = 0; l < 13; l++) {
                    int digit = buffer.charAt(l) - '0';
                    if ((l & 0x01) == 0) {
                        digit = digit * 3;
                    }
                    checkDigit += digit;
                }
                checkDigit = 10 - (checkDigit % 10);
                if (checkDigit == 10) {
                    checkDigit = 0;
                }
                buffer.append(checkDigit);
                ImagePoint[] firstPoints = firstExpList.points;
                ImagePoint[] secondPoints = secondExpList.points;

                TaggedPayload result = new TaggedPayload(
                        buffer.toString(),
                        null,
                        new ImagePoint[]{firstPoints[0], firstPoints[1], secondPoints[0], secondPoints[1]},
                        CodeFormat.RSS_14);
                result.putMetadata(MetadataKey.SYMBOLOGY_IDENTIFIER, "]e0");
                return result;
            }
        }
        // This is reached when no combination both repeats and passes the checksum; the lists keep
        // their entries for the next row.
        throw CachedException.getCached();
    }

    public final DecodedPair decodePair(BitVector row, boolean right, int rowNumber, Map hints) {
        try {
            // Any CachedException from finding, parsing or decoding makes this method return null,
            // but other exceptions, such as the one thrown below, propagate.
            FinderMatch pattern = this.parseFoundFinderPattern(row, rowNumber, right, this.findFinderPattern(row, right));

            // A result point callback hint is not supported and fails with a ClassCastException.
            if (hints != null && hints.get(DecodeHint.NEED_RESULT_POINT_CALLBACK) != null) {
                throw new ClassCastException();
            }

            CharacterValue outside = this.decodeDataCharacter(row, pattern, true);
            CharacterValue inside = this.decodeDataCharacter(row, pattern, false);

            // The outside value is weighted by 1597 and the inside by 1, and their checksum
            // portions by 1 and 4.
            return new DecodedPair(1597 * outside.value + inside.value,
                    outside.checksumPortion + (4 * inside.checksumPortion),
                    pattern);
        } catch (CachedException ignored) {
            return null;
        }
    }

    public final int[] findFinderPattern(BitVector row, boolean rightFinderPattern) throws CachedException {
        // This reuses the instance's finder counter array, which parseFoundFinderPattern later
        // reads and shifts.
        int[] counters = this.finderCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int width = row.size;

        int rowOffset = 0;
        boolean isWhite = false;

        // The scan skips to the first black pixel for the left pattern or the first white pixel
        // for the right one; if none exists, the loop below does not run and the method throws.
        while (rowOffset < width) {
            isWhite = !row.get(rowOffset);
            if (rightFinderPattern == isWhite) {
                break;
            }
            rowOffset++;
        }

        int counterPosition = 0;
        int patternStart = rowOffset;
        for (int x = rowOffset; x < width; x++) {
            boolean pixel = row.get(x);
            if (pixel != isWhite) {
                counters[counterPosition]++;
            } else {
                // Once four runs are recorded, a window that does not match slides forward two
                // runs. For runs 2,3,4,5, patternStart moves by 5 and the counters become 4,5,1,0,
                // with the new run starting at 1 in slot 2.
                if (counterPosition == 3) {
                    if (RssReaderBase.isFinderPattern(counters)) {
                        // The returned end is the first pixel after the fourth run.
                        return new int[]{patternStart, x};
                    }
                    patternStart += counters[0] + counters[1];
                    counters[0] = counters[2];
                    counters[1] = counters[3];
                    counters[2] = 0;
                    counters[3] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw CachedException.getCached();
    }

    public final FinderMatch parseFoundFinderPattern(BitVector row, int rowNumber, boolean right, int[] startEnd) throws CachedException {

        boolean firstIsBlack = row.get(startEnd[0]);
        // Walks left from the pattern start through pixels of the other colour to find the element
        // just before the pattern; if the walk reaches the row start, that element begins at 0.
        int firstElementStart = startEnd[0] - 1;
        while (firstElementStart >= 0 && firstIsBlack != row.get(firstElementStart)) {
            firstElementStart--;
        }
        firstElementStart++;
        int firstCounter = startEnd[0] - firstElementStart;

        int[] counters = this.finderCounters;
        // Shifts the counters one slot right, dropping the last, so the preceding element's width
        // comes first and is matched along with the first pattern runs.
        System.arraycopy(counters, 0, counters, 1, counters.length - 1);
        counters[0] = firstCounter;
        for (int value = 0; value < 9; value++) {
            // The first pattern with total variance under 0.2, at a per-element limit of 0.45,
            // wins, and its index becomes the value.
            if (RowReaderBase.patternVariance(counters, FINDER_PATTERNS[value], 0.45F) < 0.2F) {
                int start = firstElementStart;
                int end = startEnd[1];
                // For the right pattern, start and end are mirrored back to the unreversed row, so
                // in a 100-pixel row 10 becomes 89. The last argument keeps the unmirrored
                // positions, which decodeDataCharacter uses while the row is still reversed.
                if (right) {
                    start = row.size - 1 - start;
                    end = row.size - 1 - end;
                }
                return new FinderMatch(value, start, end, rowNumber, new int[]{firstElementStart, startEnd[1]});
            }
        }
        throw CachedException.getCached();
    }

    public final CharacterValue decodeDataCharacter(BitVector row, FinderMatch pattern, boolean outsideChar) throws CachedException {

        // These are instance scratch arrays, so each call overwrites the counters, counts and
        // rounding errors from the previous call.
        int[] counters = this.dataCounters;
        Arrays.fill(counters, 0);

        // The outside character is recorded from the finder's start with recordPatternReversed.
        // The inside one is recorded from its end and then reversed in place; with eight counters
        // the swaps are 0-7, 1-6, 2-5 and 3-4.
        if (outsideChar) {
            RowReaderBase.recordPatternReversed(pattern.startEnd[0], row, counters);
        } else {
            RowReaderBase.recordPattern(pattern.startEnd[1], row, counters);
            int i = 0;
            for (int j = counters.length - 1; i < j; i++, j--) {
                int temp = counters[i];
                counters[i] = counters[j];
                counters[j] = temp;
            }
        }

        int numModules = outsideChar ? 16 : 15;
        // The outside character spans 16 modules and the inside 15; for example, outside counters
        // summing to 32 give a module width of 2.0.
        float elementWidth = (float) ArrayMath.sum(counters) / (float) numModules;

        int[] oddCounts = this.oddCounts;
        float[] oddRoundingErrors = this.oddRoundingErrors;
        int[] evenCounts = this.evenCounts;
        float[] evenRoundingErrors = this.evenRoundingErrors;

        int i = 0;
        while (i < counters.length) {
            float value = (float) counters[i] / elementWidth;
            // Each width rounds half up and is clamped to 1..8; at module width 2.0, a run of 5
            // gives 2.5, count 3 and error -0.5. Even indices feed oddCounts and odd indices feed
            // evenCounts.
            int count = (int) (value + 0.5F);
            if (count < 1) {
                count = 1;
            } else if (count > 8) {
                count = 8;
            }
            int offset = i / 2;
            if ((i & 0x01) == 0) {
                oddCounts[offset] = count;
                oddRoundingErrors[offset] = value - (float) count;
            } else {
                evenCounts[offset] = count;
                evenRoundingErrors[offset] = value - (float) count;
            }
            ++i;
        }

        int oddSum = ArrayMath.sum(oddCounts);
        int evenSum = ArrayMath.sum(evenCounts);
        boolean incrementOdd = false;
        boolean decrementOdd = false;
        boolean incrementEven = false;
        boolean decrementEven = false;
        // The range checks only mark a side for adjustment. The allowed sums are 4..12 for both
        // sides outside, and 5..11 odd and 4..10 even inside.
        if (outsideChar) {
            if (oddSum > 12) {
                decrementOdd = true;
            } else if (oddSum < 4) {
                incrementOdd = true;
            }
            if (evenSum > 12) {
                decrementEven = true;
            } else if (evenSum < 4) {
                incrementEven = true;
            }
        } else {
            if (oddSum > 11) {
                decrementOdd = true;
            } else if (oddSum < 5) {
                incrementOdd = true;
            }
            if (evenSum > 10) {
                decrementEven = true;
            } else if (evenSum < 4) {
                incrementEven = true;
            }
        }

        // Parity requires an even odd-sum outside, an odd odd-sum inside, and an even even-sum on
        // both sides.
        int mismatch = oddSum + evenSum - numModules;
        boolean oddParityBad = (oddSum & 1) == (outsideChar ? 1 : 0);
        boolean evenParityBad = (evenSum & 1) == 1;

        // A surplus of -1 or 1 needs exactly one side with bad parity and adds or removes a module
        // there. A surplus of 0 accepts both sides good, or both bad with one module moved from
        // the larger sum to the smaller. Any other surplus fails. Example: outside sums 7 and 8
        // give -1 with bad odd parity, so incrementOdd is set.
        if (mismatch != -1) {
            if (mismatch != 0) {
                if (mismatch != 1) {
                    throw CachedException.getCached();
                }
                if (oddParityBad) {
                    if (evenParityBad) {
                        throw CachedException.getCached();
                    }
                    decrementOdd = true;
                } else {
                    if (!evenParityBad) {
                        throw CachedException.getCached();
                    }
                    decrementEven = true;
                }
            } else if (oddParityBad) {
                if (!evenParityBad) {
                    throw CachedException.getCached();
                }
                if (oddSum < evenSum) {
                    incrementOdd = true;
                    decrementEven = true;
                } else {
                    decrementOdd = true;
                    incrementEven = true;
                }
            } else if (evenParityBad) {
                throw CachedException.getCached();
            }
        } else if (oddParityBad) {
            if (evenParityBad) {
                throw CachedException.getCached();
            }
            incrementOdd = true;
        } else {
            if (!evenParityBad) {
                throw CachedException.getCached();
            }
            incrementEven = true;
        }

        // A side marked for both increment and decrement, for example by a range check and by the
        // parity rule, fails.
        if (incrementOdd) {
            if (decrementOdd) {
                throw CachedException.getCached();
            }
            RssReaderBase.increment(oddCounts, oddRoundingErrors);
        }
        if (decrementOdd) {
            RssReaderBase.decrement(oddCounts, oddRoundingErrors);
        }
        if (incrementEven) {
            if (decrementEven) {
                throw CachedException.getCached();
            }
            RssReaderBase.increment(evenCounts, evenRoundingErrors);
        }
        if (decrementEven) {
            RssReaderBase.decrement(evenCounts, evenRoundingErrors);
        }

        int oddChecksumPortion = 0;
        int oddTotal = 0;
        // Reads counts from last to first in base 9, so odd counts 1,2,3,4 give 4, 39, 353 and
        // then 3178.
        for (int i2 = oddCounts.length - 1; i2 >= 0; i2--) {
            int width = oddCounts[i2];
            oddChecksumPortion = (9 * oddChecksumPortion) + width;
            oddTotal += width;
        }
        int evenChecksumPortion = 0;
        int evenTotal = 0;
        for (int i2 = evenCounts.length - 1; i2 >= 0; i2--) {
            int width = evenCounts[i2];
            evenChecksumPortion = (9 * evenChecksumPortion) + width;
            evenTotal += width;
        }

        // Even counts weigh three times as much as odd counts in this character's checksum
        // portion.
        int checksumPortion = oddChecksumPortion + (3 * evenChecksumPortion);

        if (outsideChar) {
            // The odd total must be even and within 4..12, and (12 - oddTotal) / 2 maps 12 to
            // group 0 and 4 to group 4. Example: a total of 8 is group 2, giving widest widths 4
            // and 5, subset total 34 and offset 961.
            if ((oddTotal & 0x01) != 0 || oddTotal > 12 || oddTotal < 4) {
                throw CachedException.getCached();
            }
            int group = (12 - oddTotal) / 2;
            int oddWidest = ODD_WIDEST_WIDTHS[group];
            int evenWidest = 9 - oddWidest;
            int valueOdd = RssWidths.value(oddWidest, oddCounts, false);
            int valueEven = RssWidths.value(evenWidest, evenCounts, true);
            int subsetTotal = ODD_SUBSET_TOTALS[group];
            int valueOffset = ODD_VALUE_OFFSETS[group];
            return new CharacterValue((valueOdd * subsetTotal) + valueEven + valueOffset, checksumPortion);
        } else {
            // The inside character mirrors this: the even total must be even and within 4..10,
            // giving groups 0..3. A total of 6 is group 2, so the widest widths are 6 odd and 3
            // even, the subset total is 48 and the offset is 1036; here the even value is the one
            // multiplied.
            if ((evenTotal & 0x01) != 0 || evenTotal > 10 || evenTotal < 4) {
                throw CachedException.getCached();
            }
            int group = (10 - evenTotal) / 2;
            int oddWidest = EVEN_WIDEST_WIDTHS[group];
            int evenWidest = 9 - oddWidest;
            int valueOdd = RssWidths.value(oddWidest, oddCounts, true);
            int valueEven = RssWidths.value(evenWidest, evenCounts, false);
            int subsetTotal = EVEN_SUBSET_TOTALS[group];
            int valueOffset = EVEN_VALUE_OFFSETS[group];
            return new CharacterValue((valueEven * subsetTotal) + valueOdd + valueOffset, checksumPortion);
        }
    }
}
