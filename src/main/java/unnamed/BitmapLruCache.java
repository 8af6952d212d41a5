/*
 * LruCache of Bitmaps where each entry costs its allocation byte count, so maxSize acts as a byte
 * budget, not an entry count.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
    @Override
    public final int sizeOf(Object key, Object value) {
        ((Number) key).intValue();
        Bitmap bitmap = (Bitmap) value;
        bitmap.getClass();
        return bitmap.getAllocationByteCount();
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }
}
