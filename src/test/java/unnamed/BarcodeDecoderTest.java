package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import org.junit.Test;

/** Scanning a contact's QR code from a camera frame. */
public class BarcodeDecoderTest {

    @Test
    public void aCameraPlaneWithAQrCodeDecodesToItsText() throws Exception {
        String link = "knit://c/AAECAwQFBgcICQoLDA0ODxAREhMUFRYXGBkaGxwdHh8";
        BitMatrix code = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
        // The luminance plane as a camera hands it over: rows padded to a wider stride.
        int width = 240, height = 240, rowStride = 256;
        byte[] plane = new byte[rowStride * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                plane[y * rowStride + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        assertEquals(link, BarcodeDecoder.decode(plane, rowStride, 1, width, height));
        // A plane shorter than its stated size, or a frame with no code, gives null.
        assertNull(BarcodeDecoder.decode(new byte[100], rowStride, 1, width, height));
        assertNull(BarcodeDecoder.decode(new byte[rowStride * height], rowStride, 1, width, height));
    }
}
