/*
 * Copies configuration from a builder object. The builder's lock becomes a Context wrapped in
 * MultiHolder. Its decoder is taken, or a shared default when it has none. Its BitmapFactory
 * options and its count are copied unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

public final class ImageDecoder2 {
    public static final wla DEFAULT_DECODER = k09.q(new ValueSupplier2((byte) 0));
    public final MultiHolder contextHolder;
    public final DecoderEngine decoder;
    public final BitmapFactory.Options options;
    public final int count;

    public ImageDecoder2(GridSpanTracker builder) {
        this.contextHolder = new MultiHolder((Context) builder.lock);
        DecoderEngine decoder = (DecoderEngine) builder.slots;
        // A null decoder on the builder falls back to the value held by DEFAULT_DECODER.
        if (decoder == null) {
            decoder = (DecoderEngine) DEFAULT_DECODER.get();
        }
        this.decoder = decoder;
        this.options = (BitmapFactory.Options) builder.worker;
        this.count = builder.count;
    }
}
