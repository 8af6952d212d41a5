package unnamed;

import coil3.key.Keyer;
import coil3.request.Options;

/**
 * Immutable holder for a single byte value. As the image loader's keyer (KnitApplication's config:
 * 1 for blob images, 3 for link previews) it gives the memory-cache key of a request.
 */
public final class ByteValue implements Keyer {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    /** Both request types are value objects whose text holds every field, so it keys the image. */
    @Override
    public final String key(Object data, Options options) {
        return data.toString();
    }
}
