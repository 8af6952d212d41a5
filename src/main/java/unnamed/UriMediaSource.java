/*
 * BodySource backed by a SourceBuffer. It reports durationUs as its length and derives the media
 * type from the uri string.
 */
package unnamed;

public final class UriMediaSource extends BodySource {
   public final String uri;
   public final long durationUs;
   public final SourceBuffer dataSource;

   public UriMediaSource(String uri, long durationUs, SourceBuffer dataSource) {
      this.uri = uri;
      this.durationUs = durationUs;
      this.dataSource = dataSource;
   }

   @Override
   public final long getLength() {
      return this.durationUs;
   }

   @Override
   public final MediaType getMediaType() {
      // A null uri, or one that Helpers.toMediaType rejects with IllegalArgumentException, yields
      // null instead of throwing.
      String value = this.uri;
      if (value != null) {
         try {
            return Helpers.toMediaType(value);
         } catch (IllegalArgumentException e) {
            return null;
         }
      }
      return null;
   }

   @Override
   public final BufferedSource getSource() {
      return this.dataSource;
   }
}
