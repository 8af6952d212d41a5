/*
 * Wraps one LinkPreviewBlob behind Holder, and the static block touches its companion so loading
 * this class also initializes LinkPreviewBlob.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob;

public final class BlobHolder implements Holder {

   public final LinkPreviewBlob blob;


   static {
      LinkPreviewBlob.Companion companion = LinkPreviewBlob.Companion;
   }

   public BlobHolder(LinkPreviewBlob blob) {
      this.blob = blob;
   }

   public final LinkPreviewBlob getBlob() {
      return this.blob;
   }
}
