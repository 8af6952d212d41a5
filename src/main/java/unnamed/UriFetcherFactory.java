/*
 * Builds a data fetcher for one input type chosen by kind. Kinds 1, 2, 3 and 6 wrap a Bitmap, byte
 * array, ByteBuffer or Drawable directly and never return null. The URI kinds check the scheme,
 * and sometimes the path, and return null when the input isn't theirs. Each URI kind creates a
 * UriFetcher with its own variant byte.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class UriFetcherFactory implements ProviderFactory {
    public final byte kind;

    @Override
    public final DataFetcher create(Object data, ImageRequestOptions options, ImageLoaderHandle loader) {
        byte kind = this.kind;
        UriFetcher fetcher = null;
        switch (kind) {
            case 0:
                {
                    ParsedUri parsedUri = (ParsedUri) data;
                    Bitmap.Config[] configArr = ImageUtils.SUPPORTED_BITMAP_CONFIGS;
                    return StringUtils.areEqual(parsedUri.scheme, "file")
                            && StringUtils.areEqual(CollectionUtils.firstOrNull(RelayComposeHelpers.splitPath(parsedUri)), "android_asset")
                            ? new UriFetcher(parsedUri, options, (byte) 0)
                            : fetcher;
                }
            case 1:
                return new BitmapFetcher((Bitmap) data);
            case 2:
                return new InMemoryFetcher((byte[]) data, options, (byte) 0);
            case 3:
                return new InMemoryFetcher((ByteBuffer) data, options, (byte) 1);
            case 4:
                {
                    ParsedUri parsedUri = (ParsedUri) data;
                    // Kind 4 matches the content scheme exactly and otherwise returns null.
                    return StringUtils.areEqual(parsedUri.scheme, "content")
                            ? new UriFetcher(parsedUri, options, (byte) 1)
                            : fetcher;
                }
            case 5:
                {
                    ParsedUri parsedUri = (ParsedUri) data;
                    // Kind 5 matches the data scheme exactly.
                    return StringUtils.areEqual(parsedUri.scheme, "data")
                            ? new UriFetcher(parsedUri, options, (byte) 2)
                            : fetcher;
                }
            case 6:
                return new InMemoryFetcher((Drawable) data, options, (byte) 2);
            case 7:
                {
                    ParsedUri parsedUri = (ParsedUri) data;
                    String scheme = parsedUri.scheme;
                    // Kind 7 takes a URI with no scheme or the file scheme and a non-null path.
                    // For example, /sdcard/x.jpg qualifies.
                    if ((scheme == null || scheme.equals("file")) && parsedUri.path != null) {
                        Bitmap.Config[] configArr = ImageUtils.SUPPORTED_BITMAP_CONFIGS;
                        // android_asset file URIs are excluded here, so kind 0 is the only kind
                        // that accepts them.
                        if (!StringUtils.areEqual(parsedUri.scheme, "file")
                                || !StringUtils.areEqual(CollectionUtils.firstOrNull(RelayComposeHelpers.splitPath(parsedUri)), "android_asset")) {
                            fetcher = new UriFetcher(parsedUri, options, (byte) 3);
                        }
                    }
                    return fetcher;
                }
            case 8:
                {
                    ParsedUri parsedUri = (ParsedUri) data;
                    // Kind 8 needs the literal scheme jar:file.
                    return StringUtils.areEqual(parsedUri.scheme, "jar:file")
                            ? new UriFetcher(parsedUri, options, (byte) 4)
                            : fetcher;
                }
            default:
                {
                    // Any kind outside 0 to 8 handles android.resource URIs.
                    ParsedUri parsedUri = (ParsedUri) data;
                    return StringUtils.areEqual(parsedUri.scheme, "android.resource")
                            ? new UriFetcher(parsedUri, options, (byte) 5)
                            : fetcher;
                }
        }
    }

    public UriFetcherFactory(byte kind) {
        this.kind = kind;
    }
}
