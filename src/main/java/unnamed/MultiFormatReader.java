/*
 * Builds an ordered list of format readers from the hints on each decode call, stores it in
 * readers, and returns the first successful result. A reader's NotFoundSignal passes control to
 * the next reader. With ALSO_INVERTED, the image's bit matrix is inverted in place and every
 * reader runs again. Interruption is checked before each reader.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Decodes an image by trying, in turn, a reader for each barcode format that the hints allow.
 */
public final class MultiFormatReader implements CodeReader {

    public static final CodeReader[] EMPTY_READERS = new CodeReader[0];

    public Map hints;
    public CodeReader[] readers;

    @Override
    public final DecodeResult decode(MultiHolder image, Map hints)
        throws PreallocatedControlException {

        this.hints = hints;
        // TRY_HARDER counts whenever the key is present; its value is never read.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);

        // A null hints map or a missing POSSIBLE_FORMATS entry leaves formats null, which leads to
        // the full reader list below.
        Collection formats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        List targetedReaders = new ArrayList();
        if (formats != null) {
            boolean linearPossible = formats.contains(BarcodeFormat.UPC_A) ||
                    formats.contains(BarcodeFormat.UPC_E) ||
                    formats.contains(BarcodeFormat.EAN_13) ||
                    formats.contains(BarcodeFormat.EAN_8) ||
                    formats.contains(BarcodeFormat.CODABAR) ||
                    formats.contains(BarcodeFormat.CODE_39) ||
                    formats.contains(BarcodeFormat.CODE_93) ||
                    formats.contains(BarcodeFormat.CODE_128) ||
                    formats.contains(BarcodeFormat.ITF) ||
                    formats.contains(BarcodeFormat.RSS_14) ||
                    formats.contains(BarcodeFormat.RSS_EXPANDED);
            // Put 1D readers upfront in "normal" mode
            if (linearPossible && !tryHarder) {
                // At most one LinearReader is added, since only one of this check and the later
                // one can hold. Example: {QR_CODE, EAN_13} gives the LinearReader first and the
                // QR_CODE reader second, and the reverse order with TRY_HARDER.
                targetedReaders.add(new LinearReader(hints, (byte) 0));
            }
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                targetedReaders.add(new MatrixReader((byte) 2));
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                targetedReaders.add(new MatrixReader((byte) 0));
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                targetedReaders.add(new ScanReader((byte) 1));
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                targetedReaders.add(new ScanReader((byte) 0));
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                targetedReaders.add(new MatrixReader((byte) 1));
            }
            // At end in "try harder" mode
            if (linearPossible && tryHarder) {
                targetedReaders.add(new LinearReader(hints, (byte) 0));
            }
        }
        // The list is empty when formats was null or named none of the checked formats. Every
        // reader is then tried, with the LinearReader first or last by the same TRY_HARDER rule.
        if (targetedReaders.isEmpty()) {
            if (!tryHarder) {
                targetedReaders.add(new LinearReader(hints, (byte) 0));
            }

            targetedReaders.add(new MatrixReader((byte) 2));
            targetedReaders.add(new MatrixReader((byte) 0));
            targetedReaders.add(new ScanReader((byte) 1));
            targetedReaders.add(new ScanReader((byte) 0));
            targetedReaders.add(new MatrixReader((byte) 1));

            if (tryHarder) {
                targetedReaders.add(new LinearReader(hints, (byte) 0));
            }
        }
        // Kept in the field, so the reader list from the latest decode stays on the instance.
        readers = (CodeReader[]) targetedReaders.toArray(EMPTY_READERS);
        if (readers != null) {
            for (CodeReader reader : readers) {
                if (Thread.currentThread().isInterrupted()) {
                    // Interruption ends decoding with the same exception as not finding a code.
                    throw PreallocatedControlException.create();
                }
                try {
                    // Each reader gets this.hints, the map stored at the start of this call.
                    return reader.decode(image, this.hints);
                } catch (NotFoundSignal re) {
                    // continue
                }
            }
            if (hints != null && hints.containsKey(DecodeHintType.ALSO_INVERTED)) {
                // Calling all readers again with inverted image
                BitGrid matrix = image.getBinaryMatrix();
                int length = matrix.bits.length;
                for (int i = 0; i < length; i++) {
                    // XOR with all ones flips every bit of the matrix in place. The bits are not
                    // flipped back, so the image stays inverted after this call returns or throws.
                    matrix.bits[i] ^= 0xffffffff;
                }
                for (CodeReader reader : readers) {
                    if (Thread.currentThread().isInterrupted()) throw PreallocatedControlException.create();
                    try {
                        return reader.decode(image, this.hints);
                    } catch (NotFoundSignal re) {
                        // continue
                    }
                }
            }
        }
        // Reached when every reader failed in every pass that was tried.
        throw PreallocatedControlException.create();
    }
}
