package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Telling an attachment's kind from its first bytes, as sending photos, GIFs and videos takes them. */
public class MediaSniffingTest {

    private static byte[] bytes(String ascii, int... tail) {
        byte[] head = ascii.getBytes(StandardCharsets.ISO_8859_1);
        byte[] out = new byte[head.length + tail.length];
        System.arraycopy(head, 0, out, 0, head.length);
        for (int i = 0; i < tail.length; i++) {
            out[head.length + i] = (byte) tail[i];
        }
        return out;
    }

    @Test
    public void imageAndVideoTypesComeFromTheMagicBytes() {
        assertEquals("image/png", MediaTypeDetector.detectImageMimeType(new byte[] {-119, 80, 78, 71, 13, 10, 26, 10, 0}));
        assertEquals("image/webp", MediaTypeDetector.detectImageMimeType(bytes("RIFF\0\0\0\0WEBPVP8 ")));
        // an ISO container is an image by its brand at offset 8, a video by another brand
        assertEquals("image/heif", MediaTypeDetector.detectImageMimeType(bytes("\0\0\0\030ftypheic")));
        assertEquals("video/mp4", MediaTypeDetector.detectVideoMimeType(bytes("\0\0\0\030ftypisom")));
        assertEquals("video/quicktime", MediaTypeDetector.detectVideoMimeType(bytes("\0\0\0\030ftypqt  ")));
        // too short to hold a brand, or no known signature at all
        assertNull(MediaTypeDetector.detectImageMimeType(bytes("\0\0\0\030ftyp")));
        assertNull(MediaTypeDetector.detectImageMimeType(bytes("hello, world")));
    }

    @Test
    public void onlyASecondFrameOrAnAnimationFlagMakesAnImageAnimated() {
        // GIF89a, 1x1, no colour table, then two image descriptors with one empty sub-block each
        byte[] frame = {44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 0};
        byte[] header = bytes("GIF89a", 1, 0, 1, 0, 0, 0, 0);
        byte[] oneFrame = concat(header, frame, new byte[] {59});
        byte[] twoFrames = concat(header, frame, frame, new byte[] {59});
        assertFalse(ImageSignatures.isAnimated(oneFrame));
        assertTrue(ImageSignatures.isAnimated(twoFrames));
        // a WebP with the VP8X header is animated when bit 1 of its flags is set
        byte[] webp = bytes("RIFF\0\0\0\0WEBPVP8X\0\0\0\0", 2);
        assertTrue(ImageSignatures.isAnimated(webp));
        webp[20] = 0;
        assertFalse(ImageSignatures.isAnimated(webp));
        // a PNG whose acTL chunk (before IDAT) counts two frames
        byte[] png = concat(new byte[] {-119, 80, 78, 71, 13, 10, 26, 10},
                new byte[] {0, 0, 0, 8}, bytes("acTL", 0, 0, 0, 2, 0, 0, 0, 0), new byte[4]);
        assertTrue(ImageSignatures.isAnimated(png));
        png[19] = 1;
        assertFalse(ImageSignatures.isAnimated(png));
    }

    private static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) {
            n += p.length;
        }
        byte[] out = new byte[n];
        int at = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, at, p.length);
            at += p.length;
        }
        return out;
    }
}
