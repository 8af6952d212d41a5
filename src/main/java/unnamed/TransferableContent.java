/*
 * Value type that pairs an optional link Uri with a Bundle of extras. Its equality, hash and text
 * form are built from both fields.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class TransferableContent {
    public final Bundle extras;
    public final Uri linkUri;

    public TransferableContent(Uri linkUri, Bundle extras) {
        this.linkUri = linkUri;
        this.extras = extras;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferableContent)) {
            return false;
        }
        TransferableContent transferableContent = (TransferableContent) obj;
        // Two instances are equal only when both the link and the extras match by Equality.equal.
        return Equality.equal(this.linkUri, transferableContent.linkUri) && Equality.equal(this.extras, transferableContent.extras);
    }

    public final int hashCode() {
        Uri uri = this.linkUri;
        // A null linkUri counts as 0: a null link with an extras hash of 7 gives 0*31+7 = 7.
        // extras is dereferenced directly, so it must be non-null.
        return ((uri == null ? 0 : uri.hashCode()) * 31) + this.extras.hashCode();
    }

    public final String toString() {
        return "PlatformTransferableContent(linkUri=" + this.linkUri + ", extras=" + this.extras + ")";
    }
}
