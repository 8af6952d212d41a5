/*
 * Mutable bag of public media item fields with no logic or defaults; every reference field starts
 * null and durationMs starts at zero.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class MediaItemHolder {
    public String id;
    public Uri uri;
    public String mimeType;
    public ClippingSettings clipping;
    public DrmSettings drm;
    public List streamKeys;
    public ImmutableListBase subtitles;
    public long durationMs;
    public MediaMetadataInfo metadata;
    public LiveSettings liveSettings;
    public RequestInfo requestInfo;
}
