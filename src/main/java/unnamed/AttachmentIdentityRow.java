/*
 * Immutable row that identifies one attachment by its hash, optional key, MIME type, plain hash
 * and an animated flag. Equality and hashing use all five fields, so two rows are equal only when
 * every field matches, and both methods are safe to use with a null key.
 */
package unnamed;

public final class AttachmentIdentityRow {
   public final String hash;
   public final String key;
   public final String mime;
   public final boolean animated;
   public final String plainHash;

   public AttachmentIdentityRow(String hash, String key, String mime, String plainHash, boolean animated) {
      // hash, mime and plainHash are checked for null here and must be present; key is the only
      // field allowed to be null.
      Utils.requireNonNulls(hash, mime, plainHash);
      this.hash = hash;
      this.key = key;
      this.mime = mime;
      this.animated = animated;
      this.plainHash = plainHash;
   }

   public final boolean isAnimated() {
      return this.animated;
   }

   public final String getHash() {
      return this.hash;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getMime() {
      return this.mime;
   }

   public final String getPlainHash() {
      return this.plainHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttachmentIdentityRow)) {
         return false;
      } else if (!Equality.areEqual(this.hash, ((AttachmentIdentityRow)other).hash)) {
         return false;
      } else if (!Equality.areEqual(this.key, ((AttachmentIdentityRow)other).key)) {
         return false;
      } else if (!Equality.areEqual(this.mime, ((AttachmentIdentityRow)other).mime)) {
         return false;
      } else if (this.animated != ((AttachmentIdentityRow)other).animated) {
         return false;
      } else if (!Equality.areEqual(this.plainHash, ((AttachmentIdentityRow)other).plainHash)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The usual 31-multiplier fold starts from hash; a null key adds 0, the helper calls then
      // fold in mime and animated, and plainHash's hash is added last without a further multiply.
      int result = this.hash.hashCode() * 31;
      String key = this.key;
      int combined = BooleanHashing.addBooleanHash(Utils.hashWith((result + (key == null ? 0 : key.hashCode())) * 31, this.mime, 31), 31, this.animated);
      return this.plainHash.hashCode() + combined;
   }

   @Override
   public final String toString() {
      // The text lists the fields in declaration order, and animated appears as a boolean, for
      // example AttachmentIdentityRow(hash=h, key=null, mime=image/gif, animated=true,
      // plainHash=p).
      StringBuilder builder = Strings.startBuilder("AttachmentIdentityRow(hash=", this.hash, ", key=", this.key, ", mime=");
      StringBuilders.appendPair(builder, this.mime, ", animated=", this.animated, ", plainHash=");
      return Utils.finishWithTwo(builder, this.plainHash, ")");
   }
}
