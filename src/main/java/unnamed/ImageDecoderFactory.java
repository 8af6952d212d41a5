/*
 * Picks a drawable decoder when the image header matches one of several byte signatures, and
 * returns null when none match. The legacy flag is fixed at construction from the SDK level and
 * passed to every decoder this factory creates.
 */
package unnamed;

import android.os.Build;
import coil3.decode.Decoder;

public final class ImageDecoderFactory implements DecoderFactory {
    public final boolean legacy;

    public ImageDecoderFactory() {
        boolean legacy;
        // API levels below 34 run in legacy mode; 34 and above do not.
        if (Build.VERSION.SDK_INT < 34) {
            legacy = true;
        } else {
            legacy = false;
        }

        this.legacy = legacy;
    }

    @Override
    public final Decoder create(CachedPage page, RequestOptions options) {
        ByteSource source = page.source.openSource();
        Decoder decoder;
        // && binds tighter than ||, so this test has four alternatives. Two are plain matches at
        // offset 0. The third needs matches at offsets 0, 8 and 12, at least 21 bytes, and the 2
        // bit of byte 20 set. The fourth needs API 30+, a match at offset 4, and one of three
        // matches at offset 8. The hasBytes(21) check comes before byteAt(20), so that byte is
        // always there to read.
        if (source.matchesAt(0L, PreferenceKeys.KEY_B)
                || source.matchesAt(0L, PreferenceKeys.KEY_A)
                || source.matchesAt(0L, PreferenceKeys.KEY_C)
                && source.matchesAt(8L, PreferenceKeys.KEY_D)
                && source.matchesAt(12L, PreferenceKeys.KEY_E)
                && source.hasBytes(21L)
                && (byte) (source.buffer().byteAt(20L) & 2) > 0
                || Build.VERSION.SDK_INT >= 30
                && source.matchesAt(4L, PreferenceKeys.KEY_F)
                && (source.matchesAt(8L, PreferenceKeys.KEY_G)
                || source.matchesAt(8L, PreferenceKeys.KEY_H)
                || source.matchesAt(8L, PreferenceKeys.KEY_I))) {
            decoder = new DrawableDecoder(page.source, options, this.legacy);
        } else {
            decoder = null;
        }

        return decoder;
    }
}
