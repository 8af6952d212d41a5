/*
 * LinkPreviewResult variant that wraps one LinkPreviewBlob, handed back by getBlob.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob;

public final class LinkPreviewHolder implements LinkPreviewResult {
    public final LinkPreviewBlob blob;

    // Loads the blob class together with this one.
    static {
        LinkPreviewBlob.Companion companion = LinkPreviewBlob.Companion;
    }

    /**
     * The blob is stored as given; null is not rejected.
     */
    public LinkPreviewHolder(LinkPreviewBlob blob) {
        this.blob = blob;
    }

    public final LinkPreviewBlob getBlob() {
        return this.blob;
    }
}
