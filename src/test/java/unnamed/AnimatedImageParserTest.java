package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

/** Animated PNG and WebP taken apart into still frames, as a sent animation is before it is recoded (ImageCompressor). */
public class AnimatedImageParserTest {

    static void be32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(v >>> (8 * i));
        }
    }

    static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        be32(out, data.length);
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        be32(out, 0); // the parser does not check CRCs
    }

    static byte[] fcTL(int w, int h, int x, int y, int delayNum, int delayDen, int dispose, int blend) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        be32(b, 0);
        be32(b, w);
        be32(b, h);
        be32(b, x);
        be32(b, y);
        b.write(delayNum >>> 8);
        b.write(delayNum);
        b.write(delayDen >>> 8);
        b.write(delayDen);
        b.write(dispose);
        b.write(blend);
        return b.toByteArray();
    }

    /** A 4x4 palette APNG whose frames are the given fcTL payloads, each followed by its image bytes. */
    static byte[] apng(byte[]... frameControls) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(AnimatedImage.PNG_SIGNATURE);
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        be32(ihdr, 4);
        be32(ihdr, 4);
        ihdr.writeBytes(new byte[] {8, 3, 0, 0, 0});
        pngChunk(out, "IHDR", ihdr.toByteArray());
        ByteArrayOutputStream actl = new ByteArrayOutputStream();
        be32(actl, frameControls.length);
        be32(actl, 0);
        pngChunk(out, "acTL", actl.toByteArray());
        pngChunk(out, "PLTE", new byte[] {1, 2, 3});
        for (int i = 0; i < frameControls.length; i++) {
            pngChunk(out, "fcTL", frameControls[i]);
            if (i == 0) {
                pngChunk(out, "IDAT", new byte[] {10, 11});
            } else {
                pngChunk(out, "fdAT", new byte[] {0, 0, 0, 9, (byte) (20 + i)});
            }
        }
        pngChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static String chunkTypes(byte[] png) {
        StringBuilder types = new StringBuilder();
        for (int p = 8; p + 8 <= png.length; ) {
            int len = (png[p] & 255) << 24 | (png[p + 1] & 255) << 16 | (png[p + 2] & 255) << 8 | png[p + 3] & 255;
            types.append(new String(png, p + 4, 4, StandardCharsets.US_ASCII)).append(' ');
            p += 12 + len;
        }
        return types.toString().trim();
    }

    @Test
    public void apngFramesBecomeStandalonePngs() {
        AnimatedImage image = AnimatedImageParser.decode(apng(
                fcTL(4, 4, 0, 0, 3, 50, 2, 0),
                fcTL(2, 3, 1, 1, 1, 0, 1, 1)));
        assertEquals(4, image.width);
        assertEquals(2, image.frames.size());

        AnimationFrame first = image.frames.get(0);
        assertEquals(60, first.delay); // 3/50 s
        // Previous on the first frame has nothing to restore, so it clears instead
        assertEquals(DisposeMode.Background, first.disposeOp);
        assertEquals(BlendMode.Source, first.blendOp);
        assertArrayEquals(AnimatedImage.PNG_SIGNATURE, Arrays.copyOf(first.data, 8));
        assertEquals("IHDR PLTE IDAT IEND", chunkTypes(first.data));

        AnimationFrame second = image.frames.get(1);
        assertEquals(1, second.x);
        assertEquals(2, second.width);
        assertEquals(3, second.height);
        assertEquals(100, second.delay); // 1/100 s is taken as 100 ms, as browsers do
        assertEquals(BlendMode.Over, second.blendOp);
        // the frame's own IHDR carries its size, and its fdAT data (sequence number dropped) became IDAT
        assertEquals(2, second.data[8 + 8 + 3]);
        assertEquals(3, second.data[8 + 8 + 7]);
        int idat = second.data.length - 12 - 4 - 1;
        assertEquals(21, second.data[idat]);
    }

    static byte[] anmf(int x, int y, int w, int h, int duration, int flags, byte[] vp8l) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        le(b, x / 2, 3);
        le(b, y / 2, 3);
        le(b, w - 1, 3);
        le(b, h - 1, 3);
        le(b, duration, 3);
        b.write(flags);
        b.writeBytes("VP8L".getBytes(StandardCharsets.US_ASCII));
        le(b, vp8l.length, 4);
        b.writeBytes(vp8l);
        return b.toByteArray();
    }

    static byte[] webp(byte[]... frames) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.writeBytes("WEBPVP8X".getBytes(StandardCharsets.US_ASCII));
        le(body, 10, 4);
        body.writeBytes(new byte[] {2, 0, 0, 0});
        le(body, 9, 3);
        le(body, 7, 3);
        body.writeBytes("ANIM".getBytes(StandardCharsets.US_ASCII));
        le(body, 6, 4);
        body.writeBytes(new byte[] {0, 0, 0, 0, 3, 0});
        for (byte[] frame : frames) {
            body.writeBytes("ANMF".getBytes(StandardCharsets.US_ASCII));
            le(body, frame.length, 4);
            body.writeBytes(frame);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, body.size(), 4);
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    @Test
    public void webpFramesBecomeStandaloneWebps() {
        AnimatedImage image = AnimatedImageParser.decode(webp(
                anmf(0, 0, 10, 8, 80, 0, new byte[] {1, 2, 3, 4}),
                anmf(4, 2, 6, 6, 5000, 3, new byte[] {5, 6, 7, 8})));
        assertEquals(10, image.width);
        assertEquals(8, image.height);
        assertEquals(3, image.loopCount);
        assertEquals(2, image.frames.size());

        AnimationFrame second = image.frames.get(1);
        assertEquals(4, second.x);
        assertEquals(2, second.y);
        assertEquals(5000, second.delay);
        // flag 2: no blending; flag 1: dispose to background
        assertEquals(BlendMode.Source, second.blendOp);
        assertEquals(DisposeMode.Background, second.disposeOp);
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        expected.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(expected, 16, 4);
        expected.writeBytes("WEBPVP8L".getBytes(StandardCharsets.US_ASCII));
        le(expected, 4, 4);
        expected.writeBytes(new byte[] {5, 6, 7, 8});
        assertArrayEquals(expected.toByteArray(), second.data);
    }

    @Test
    public void stillsAndBrokenAnimationsAreNotDecoded() {
        // one frame is a still image
        assertNull(AnimatedImageParser.decode(apng(fcTL(4, 4, 0, 0, 1, 10, 0, 0))));
        // a frame reaching past the canvas
        assertNull(AnimatedImageParser.decode(apng(fcTL(4, 4, 0, 0, 1, 10, 0, 0), fcTL(4, 4, 1, 0, 1, 10, 0, 0))));
        assertNull(AnimatedImageParser.decode(webp(
                anmf(0, 0, 10, 8, 80, 0, new byte[] {1, 2}),
                anmf(2, 0, 10, 8, 80, 0, new byte[] {1, 2}))));
        // neither PNG nor WebP
        assertNull(AnimatedImageParser.decode("GIF89a".getBytes(StandardCharsets.US_ASCII)));
    }
}
