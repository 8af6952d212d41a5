/*
 * Value object pairing a Uri with an optional MIME type, compared by both fields.
 */
package unnamed;

import android.net.Uri;

public final class SavedFile {
    public final String mimeType;
    public final Uri uri;

    public SavedFile(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedFile)) {
            return false;
        }
        SavedFile savedFile = (SavedFile) obj;
        return Equality.areEqual(this.uri, savedFile.uri) && Equality.areEqual(this.mimeType, savedFile.mimeType);
    }

    public final int hashCode() {
        // uri is dereferenced here, so it must be non-null, while a null mimeType adds 0. The
        // result is the uri hash * 31 plus the mime hash.
        int uriHash = this.uri.hashCode() * 31;
        String mime = this.mimeType;
        return uriHash + (mime == null ? 0 : mime.hashCode());
    }

    public final String toString() {
        return "SavedFile(uri=" + this.uri + ", mime=" + this.mimeType + ")";
    }
}
