/*
 * Turns request data into a ParsedUri by the kind byte set at construction. Kind 0 takes a Uri's
 * string, 1 a File's path, 2 a Path and 3 an Android resource id; any other value treats the data
 * as a String. Data of another type fails its cast.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ResourceUriLoader {
    public final byte kind;

    public ResourceUriLoader(byte kind) {
        this.kind = kind;
    }

    public final ParsedUri load(Object data, ImageRequestOptions options) {
        switch (kind) {
            case 0:
                return RelayComposeHelpers.parseUri(((Uri) data).toString());
            case 1:
                return RelayComposeHelpers.fileUri(((File) data).getPath());
            case 2:
                return RelayComposeHelpers.fileUri(((Path) data).s.t());
            case 3: {
                int resId = ((Number) data).intValue();
                Context context = options.context;
                try {
                    if (context.getResources().getResourceEntryName(resId) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                return RelayComposeHelpers.parseUri("android.resource://" + context.getPackageName() + "/" + resId);
            }
            default:
                return RelayComposeHelpers.parseUri((String) data);
        }
    }
}
