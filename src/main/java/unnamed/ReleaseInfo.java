/*
 * Value holding an author and an until time, either of which may be null. equals and hashCode
 * cover both, with null hashing to 0, and toString labels itself Released rather than using the
 * class name.
 */
package unnamed;

public final class ReleaseInfo implements ReleaseMarker {

   public final String author;
   public final Long until;

   public ReleaseInfo(String author, Long until) {
      this.author = author;
      this.until = until;
   }

   public final String getAuthor() {
      return this.author;
   }

   public final Long getUntil() {
      return this.until;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ReleaseInfo)) return false;
      ReleaseInfo that = (ReleaseInfo) other;
      return Equality.equal(this.author, that.author) && Equality.equal(this.until, that.until);
   }

   @Override
   public final int hashCode() {
      String str = this.author;
      // With both fields null this gives 0 * 31 + 0 = 0.
      int result = (str == null ? 0 : str.hashCode()) * 31;
      Long l = this.until;
      return result + (l != null ? l.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Released(author=" + this.author + ", until=" + this.until + ")";
   }
}
