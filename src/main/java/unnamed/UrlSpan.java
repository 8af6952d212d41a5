/*
 * Value class for a URL found in text, spanning start to end, with field-wise equality, hashing
 * and a readable string.
 */
package unnamed;

public final class UrlSpan {
   public final int start;
   public final int end;
   public final String url;

   /**
    * The url must be non-null, because equals and hashCode call methods on it directly.
    */
   public UrlSpan(String url, int start, int end) {
      super();
      this.start = start;
      this.end = end;
      this.url = url;
   }

   public final int getEnd() {
      return this.end;
   }

   public final int getStart() {
      return this.start;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UrlSpan)) {
         return false;
      } else {
         UrlSpan span = (UrlSpan)other;
         // Two spans are equal only when both offsets match and the URLs are equal strings.
         if (this.start == span.start && this.end == span.end && this.url.equals(span.url)) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines start, end and url in that order with multiplier 31, so swapped offsets usually
      // hash differently.
      int hash = Integer.hashCode(this.start);
      hash = hash * 31 + Integer.hashCode(this.end);
      return hash * 31 + this.url.hashCode();
   }

   @Override
   public final String toString() {
      int start = this.start;
      int end = this.end;
      String url = this.url;
      StringBuilder builder = new StringBuilder();
      // For example, start 3, end 10 and url x print as "UrlSpan(start=3, end=10, url=x)".
      builder.append("UrlSpan(start=");
      builder.append(start);
      builder.append(", end=");
      builder.append(end);
      builder.append(", url=");
      builder.append(url);
      builder.append(")");
      return builder.toString();
   }
}
