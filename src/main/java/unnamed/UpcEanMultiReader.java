/*
 * Reads UPC and EAN barcodes row by row, with the variant byte choosing the format: 0 EAN-13, 1
 * UPC-E, 2 EAN-8, and 3 hands every decode to a nested variant-0 reader and relabels its result.
 * Each overridden base-reader hook branches on variant and falls back to the base class where the
 * format needs nothing special. Variants other than 3 keep a four-slot int[] in delegate, which
 * decodeMiddle zeroes and reuses as digit counters on every call, so that buffer is shared state
 * of the instance.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class UpcEanMultiReader extends UpcEanReaderBase {
    /**
     * Indexed by digit d: entry d is the six-bit mask of G-pattern positions that variant 0
     * matches to prepend d.
     */
    public static final int[] firstDigitEncodings = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    /**
     * Six unit-width elements, used only by findStartGuard for variant 1.
     */
    public static final int[] guardPattern = {1, 1, 1, 1, 1, 1};
    /**
     * Row numSys, column d: the mask that variant 1 matches in order to prepend numSys and append
     * check digit d.
     */
    public static final int[][] numberSystemPatterns = {
            {56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
            {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
    };
    public final byte variant;
    public final Object delegate;

    public UpcEanMultiReader(byte variant) {
        this.variant = variant;
        // The type held in delegate depends on variant: a nested reader for 3, a counter buffer
        // for every other value.
        switch (variant) {
            case 3:
                // UPC-A is read through an EAN-13 reader
                this.delegate = new UpcEanMultiReader((byte) 0);
                break;
            default:
                this.delegate = new int[4];
                break;
        }
    }

    /**
     * Throws FormatError unless the text starts with '0', then drops that digit and keeps the
     * result points; for example, "0012345678905" becomes "012345678905" labelled UPC_A. Metadata
     * is copied only when the source has some.
     */
    public static DecodeResult convertUpcEToUpcA(DecodeResult result) throws FormatError {
        String text = result.text;
        if (text.charAt(0) != '0') {
            throw FormatError.getInstance();
        }

        DecodeResult copy = new DecodeResult(text.substring(1), null, result.resultPoints, SymbologyFormat.UPC_A);

        EnumMap hints = result.metadata;
        if (hints != null) {
            copy.putAllMetadata(hints);
        }

        return copy;
    }

    @Override
    public final DecodeResult decode(BinaryImage image, Map hints) throws FormatError, PreallocatedControlException {
        switch (this.variant) {
            case 3:
                // The nested reader does the full decode, so any leading digit other than '0'
                // comes back as FormatError.
                UpcEanMultiReader self = (UpcEanMultiReader) this.delegate;
                return convertUpcEToUpcA(self.decode(image, hints));

            default:
                return super.decode(image, hints);
        }
    }

    @Override
    public final DecodeResult decodeRow(
            int rowNumber, BitRow row, Map hints)
            throws FormatError, ChecksumError, PreallocatedControlException {
        switch (this.variant) {
            case 3:
                UpcEanMultiReader self = (UpcEanMultiReader) this.delegate;
                return convertUpcEToUpcA(self.decodeRow(rowNumber, row, hints));

            default:
                return super.decodeRow(rowNumber, row, hints);
        }
    }

    @Override
    public final DecodeResult decodeRowWithGuard(
            int rowNumber, BitRow row, int[] startGuardRange, Map hints)
            throws FormatError, ChecksumError, PreallocatedControlException {
        switch (this.variant) {
            case 3:
                UpcEanMultiReader self = (UpcEanMultiReader) this.delegate;
                return convertUpcEToUpcA(self.decodeRowWithGuard(rowNumber, row, startGuardRange, hints));

            default:
                return super.decodeRowWithGuard(rowNumber, row, startGuardRange, hints);
        }
    }

    @Override
    public final SymbologyFormat getBarcodeFormat() {
        switch (this.variant) {
            case 0:
                return SymbologyFormat.EAN_13;
            case 1:
                return SymbologyFormat.UPC_E;
            case 2:
                return SymbologyFormat.EAN_8;
            default:
                // UPC-A
                return SymbologyFormat.UPC_A;
        }
    }

    @Override
    public final int decodeMiddle(BitRow row, int[] startRange, StringBuilder result)
            throws PreallocatedControlException {
        switch (this.variant) {
            case 0: {
                int[] counters = (int[]) this.delegate;
                // The buffer holds the widths from the previous call, so it is cleared before the
                // first digit.
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.size;
                int rowOffset = startRange[1];
                int lgPatternFound = 0;

                // The loop stops early if the row runs out, which can leave fewer than six digits
                // in result.
                for (int x = 0; x < 6 && rowOffset < end; x++) {
                    int bestMatch = decodeDigit(row, counters, rowOffset, lAndGPatterns);
                    // With lAndGPatterns, decodeDigit returns 10 or more for a G-pattern match; %
                    // 10 recovers the digit, and the test below sets bit 5-x. Example: G matches
                    // at x = 2, 4 and 5 give mask 0b001011 = 11, which equals
                    // firstDigitEncodings[1], so '1' is prepended.
                    result.append((char) ('0' + bestMatch % 10));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    if (bestMatch >= 10) {
                        lgPatternFound |= 1 << (5 - x);
                    }
                }

                // The parity pattern of the left half encodes the first digit
                for (int d = 0; d < 10; d++) {
                    if (lgPatternFound == firstDigitEncodings[d]) {
                        result.insert(0, (char) ('0' + d));
                        // After the first digit is fixed, the middle guard is skipped and the
                        // right half is read with L patterns only; the offset after the last digit
                        // read is returned.
                        int middleEnd = UpcEanReaderBase.findGuardPattern(row, rowOffset, true, middlePattern, new int[5])[1];
                        for (int x = 0; x < 6 && middleEnd < end; x++) {
                            result.append((char) ('0' + decodeDigit(row, counters, middleEnd, lPatterns)));
                            for (int counter : counters) {
                                middleEnd += counter;
                            }
                        }
                        return middleEnd;
                    }
                }
                // No entry matched the mask, so the row is rejected with the shared exception
                // instance.
                throw PreallocatedControlException.getInstance();
            }
            case 1: {
                int[] counters = (int[]) this.delegate;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.size;
                int rowOffset = startRange[1];
                int lgPatternFound = 0;

                for (int x = 0; x < 6 && rowOffset < end; x++) {
                    int bestMatch = decodeDigit(row, counters, rowOffset, lAndGPatterns);
                    result.append((char) ('0' + bestMatch % 10));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    if (bestMatch >= 10) {
                        lgPatternFound |= 1 << (5 - x);
                    }
                }

                // The parity pattern gives the number system and the check digit
                for (int numSys = 0; numSys <= 1; numSys++) {
                    for (int d = 0; d < 10; d++) {
                        // Row 0 is searched in full before row 1. Example: mask 56 equals
                        // numberSystemPatterns[0][0], which gives a leading '0' and a trailing
                        // check digit '0'.
                        if (lgPatternFound == numberSystemPatterns[numSys][d]) {
                            result.insert(0, (char) ('0' + numSys));
                            result.append((char) ('0' + d));
                            // There is no middle guard to skip, so the offset after the sixth
                            // digit is returned directly.
                            return rowOffset;
                        }
                    }
                }
                throw PreallocatedControlException.getInstance();
            }
            case 2: {
                int[] counters = (int[]) this.delegate;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.size;
                int rowOffset = startRange[1];

                // EAN-8 uses only L patterns, so bestMatch is the digit itself: four left digits,
                // then the middle guard, then four right digits.
                for (int x = 0; x < 4 && rowOffset < end; x++) {
                    int bestMatch = decodeDigit(row, counters, rowOffset, lPatterns);
                    result.append((char) ('0' + bestMatch));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                }

                rowOffset = UpcEanReaderBase.findGuardPattern(row, rowOffset, true, middlePattern, new int[5])[1];

                for (int x = 0; x < 4 && rowOffset < end; x++) {
                    int bestMatch = decodeDigit(row, counters, rowOffset, lPatterns);
                    result.append((char) ('0' + bestMatch));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                }

                return rowOffset;
            }
            default:
                // For variant 3, middle decoding is forwarded to the nested variant-0 reader.
                return ((UpcEanMultiReader) delegate).decodeMiddle(row, startRange, result);
        }
    }

    @Override
    public final boolean expandUpcE(String result) throws FormatError {
        switch (this.variant) {
            case 1: {
                // Takes characters 1 to 6 as the body and builds a 12-digit string whose layout
                // depends on the last body digit, then validates it with the standard checksum.
                char[] resultChars = new char[6];
                result.getChars(1, 7, resultChars, 0);

                StringBuilder sb = new StringBuilder(12);
                sb.append(result.charAt(0));
                char lastChar = resultChars[5];
                switch (lastChar) {
                    // Example: body "123450" ends in '0' and becomes "12" + "0" + "0000" + "345"
                    // after the leading digit.
                    case '0':
                    case '1':
                    case '2':
                        sb.append(resultChars, 0, 2);
                        sb.append(lastChar);
                        sb.append("0000");
                        sb.append(resultChars, 2, 3);
                        break;
                    case '3':
                        sb.append(resultChars, 0, 3);
                        sb.append("00000");
                        sb.append(resultChars, 3, 2);
                        break;
                    case '4':
                        sb.append(resultChars, 0, 4);
                        sb.append("00000");
                        sb.append(resultChars[4]);
                        break;
                    // Example: "01234565" has body "123456" ending in '6', which gives "0" +
                    // "12345" + "0000" + "6", then check char '5', so "012345000065" is checked.
                    default:
                        sb.append(resultChars, 0, 5);
                        sb.append("0000");
                        sb.append(lastChar);
                        break;
                }
                // The check character at index 7 is appended only when present; a seven-character
                // input is checked without it.
                if (result.length() >= 8) {
                    sb.append(result.charAt(7));
                }
                return UpcEanReaderBase.checkStandardUPCEANChecksum(sb.toString());
            }
            default:
                return super.expandUpcE(result);
        }
    }

    @Override
    public final int[] findStartGuard(BitRow row, int nextStart)
            throws PreallocatedControlException {
        switch (this.variant) {
            case 1: {
                // UPC-E
                int[] counters = new int[6];
                // A fresh six-slot counter array is built on each call, separate from the reused
                // decodeMiddle buffer; every other variant uses the base start guard.
                return UpcEanReaderBase.findGuardPattern(row, nextStart, true, guardPattern, counters);
            }
            default:
                return super.findStartGuard(row, nextStart);
        }
    }
}
