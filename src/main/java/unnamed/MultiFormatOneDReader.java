/*
 * formatMode gives one class two roles: mode 1 holds only UPC/EAN variant readers, and mode 0
 * holds general 1D readers, with one nested mode-1 instance standing for the whole UPC/EAN family.
 * The constructor reads POSSIBLE_FORMATS from hints to choose readers and falls back to a full
 * default list when none match. decodeRow tries them in array order and returns the first success.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * This class attempts to decode 1D barcodes in an image by having one or more internal
 * {@link OneDReader}s read the image.
 */
public final class MultiFormatOneDReader extends OneDReader {
    public static final OneDReader[] EMPTY_READERS = new OneDReader[0];
    /**
     * Used as toArray type tokens, so mode 1 stores a real UpcEanReader[], which decodeRow casts
     * to.
     */
    public static final UpcEanReader[] EMPTY_UPC_READERS = new UpcEanReader[0];

    public final byte formatMode;
    public final OneDReader[] readers;

    public MultiFormatOneDReader(Map hints, byte formatMode) {
        this.formatMode = formatMode;
        BarcodeFormat EAN_13 = BarcodeFormat.EAN_13;
        BarcodeFormat EAN_8 = BarcodeFormat.EAN_8;
        BarcodeFormat UPC_A = BarcodeFormat.UPC_A;
        BarcodeFormat UPC_E = BarcodeFormat.UPC_E;
        switch (formatMode) {
            case 1:
                @SuppressWarnings("unchecked")
                Collection<BarcodeFormat> possibleFormats1 =
                        hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHint.POSSIBLE_FORMATS);
                Collection<UpcEanReader> readers1 = new ArrayList<>();
                if (possibleFormats1 != null) {
                    // When both EAN_13 and UPC_A are requested, only the EAN_13 variant is added,
                    // and decodeRow reports its results that start with 0 as UPC-A.
                    if (possibleFormats1.contains(EAN_13)) {
                        readers1.add(new UpcEanVariantReader((byte) 0));
                    } else if (possibleFormats1.contains(UPC_A)) {
                        readers1.add(new UpcEanVariantReader((byte) 3));
                    }
                    if (possibleFormats1.contains(EAN_8)) {
                        readers1.add(new UpcEanVariantReader((byte) 2));
                    }
                    if (possibleFormats1.contains(UPC_E)) {
                        readers1.add(new UpcEanVariantReader((byte) 1));
                    }
                }
                // No hint, or a hint naming none of the four formats, falls back to the EAN_13,
                // EAN_8 and UPC_E variants in that order.
                if (readers1.isEmpty()) {
                    readers1.add(new UpcEanVariantReader((byte) 0));
                    readers1.add(new UpcEanVariantReader((byte) 2));
                    readers1.add(new UpcEanVariantReader((byte) 1));
                }
                this.readers = readers1.toArray(EMPTY_UPC_READERS);
                break;
            default:
                @SuppressWarnings("unchecked")
                Collection<BarcodeFormat> possibleFormats =
                        hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHint.POSSIBLE_FORMATS);
                // Only a non-null entry is checked and its value is not read, so Boolean.FALSE
                // also turns the check digit on.
                boolean useCode39CheckDigit = hints != null && hints.get(DecodeHint.ASSUME_CODE_39_CHECK_DIGIT) != null;
                Collection<OneDReader> readers = new ArrayList<>();
                if (possibleFormats != null) {
                    if (possibleFormats.contains(EAN_13) ||
                            possibleFormats.contains(UPC_A) ||
                            possibleFormats.contains(EAN_8) ||
                            possibleFormats.contains(UPC_E)) {
                        // The nested reader gets the same hints, so it narrows its own variants
                        // from them.
                        readers.add(new MultiFormatOneDReader(hints, (byte) 1));
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                        readers.add(new Code39Reader(useCode39CheckDigit));
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                        readers.add(new Code93Reader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                        readers.add(new Code128Reader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.ITF)) {
                        readers.add(new ItfReader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                        readers.add(new CodabarReader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                        readers.add(new Rss14Reader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                        readers.add(new RssExpandedReader());
                    }
                }
                // A hint listing only formats this reader does not handle also lands here and
                // enables every reader. This order differs from the hinted one, and Code 39 runs
                // without a check digit.
                if (readers.isEmpty()) {
                    readers.add(new MultiFormatOneDReader(hints, (byte) 1));
                    readers.add(new Code39Reader(false));
                    readers.add(new CodabarReader());
                    readers.add(new Code93Reader());
                    readers.add(new Code128Reader());
                    readers.add(new ItfReader());
                    readers.add(new Rss14Reader());
                    readers.add(new RssExpandedReader());
                }
                this.readers = readers.toArray(EMPTY_READERS);
        }

    }

    @Override
    public final DecodeResult decodeRow(int rowNumber, BitRow row, Map hints) throws CachedException {
        // A BaseException means the reader found nothing and the next one is tried; other
        // exceptions propagate.
        if (formatMode == 0) {
            for (OneDReader reader : readers) {
                try {
                    return reader.decodeRow(rowNumber, row, hints);
                } catch (BaseException re) {
                    // continue
                }
            }
        } else {
            // The start guard is found once here and passed to each variant's decodeRowWithGuard.
            int[] startGuardPattern = UpcEanReader.findStartGuardPattern(row);
            for (UpcEanReader reader : (UpcEanReader[]) readers) {
                try {
                    DecodeResult result = reader.decodeRowWithGuard(rowNumber, row, startGuardPattern, hints);
                    // An EAN-13 result with a leading '0' is reported as UPC-A when UPC-A is an accepted format.
                    if (result.format == BarcodeFormat.EAN_13 && result.text.charAt(0) == '0') {

                        @SuppressWarnings("unchecked")
                        Collection<BarcodeFormat> possibleFormats =
                                hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHint.POSSIBLE_FORMATS);
                        // Conversion is skipped only when a hint lists formats without UPC_A.
                        // Example: EAN-13 text 0012345678905 becomes UPC-A 012345678905, keeping
                        // raw bytes, points and metadata.
                        if (possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A)) {
                            DecodeResult resultUPCA = new DecodeResult(result.text.substring(1),
                                    result.rawBytes,
                                    result.resultPoints,
                                    BarcodeFormat.UPC_A);
                            resultUPCA.putAllMetadata(result.metadata);
                            return resultUPCA;
                        }
                    }
                    return result;
                } catch (BaseException re) {
                    // continue
                }
            }
        }

        // Reached only when every reader threw a BaseException.
        throw CachedException.getCached();
    }
}
