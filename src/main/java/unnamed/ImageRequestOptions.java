/*
 * Value holder for the settings of one image request: the Android context, target size, scale,
 * precision, file system, three cache policies and extras. Equality and hashing cover every stored
 * field. toString also prints a disk cache key that is always null and is not stored as a field.
 */
package unnamed;

import android.content.Context;

public final class ImageRequestOptions {
    public final Context context;
    public final Source2 fileSystem;
    public final ImageCachePolicy memoryCachePolicy;
    public final ImageCachePolicy diskCachePolicy;
    public final ImageCachePolicy networkCachePolicy;
    public final ImageExtras extras;
    public final ImageSize size;
    public final ImageScale scale;
    public final ImagePrecision precision;

    /**
     * The parameter order differs from the field order: size, scale and precision come right after
     * context, before the file system.
     */
    public ImageRequestOptions(Context context, ImageSize size, ImageScale scale, ImagePrecision precision, Source2 fileSystem, ImageCachePolicy memoryCachePolicy, ImageCachePolicy diskCachePolicy, ImageCachePolicy networkCachePolicy, ImageExtras extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRequestOptions)) {
            return false;
        }
        ImageRequestOptions options = (ImageRequestOptions) other;
        // Scale, precision and the three cache policies compare by reference with !=. Context,
        // size and file system go through AssistModelManager.areEqual, and extras through its own
        // equals.
        if (!AssistModelManager.areEqual(this.context, options.context) || !AssistModelManager.areEqual(this.size, options.size) || this.scale != options.scale || this.precision != options.precision || !AssistModelManager.areEqual(this.fileSystem, options.fileSystem) || this.memoryCachePolicy != options.memoryCachePolicy || this.diskCachePolicy != options.diskCachePolicy || this.networkCachePolicy != options.networkCachePolicy || !this.extras.equals(options.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step follows result = (hash + result) * 31, walking the fields in the order
        // toString lists them.
        int result = this.context.hashCode() * 31;
        result = (this.size.hashCode() + result) * 31;
        result = (this.scale.hashCode() + result) * 31;
        // The disk cache key is always null, so its slot only adds a factor of 31.
        result = (this.precision.hashCode() + result) * 961;
        result = (this.fileSystem.hashCode() + result) * 31;
        result = (this.memoryCachePolicy.hashCode() + result) * 31;
        result = (this.diskCachePolicy.hashCode() + result) * 31;
        result = (this.networkCachePolicy.hashCode() + result) * 31;
        // The extras contribute through the hash of their entries, added last with no further
        // factor of 31.
        return this.extras.entries.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Options(context=" + this.context + ", size=" + this.size + ", scale=" + this.scale + ", precision=" + this.precision + ", diskCacheKey=null, fileSystem=" + this.fileSystem + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", extras=" + this.extras + ')';
    }
}
