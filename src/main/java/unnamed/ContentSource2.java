/*
 * Body source that reports a fixed content length and stored byte source, and parses its media
 * type from a raw string on request.
 */
package unnamed;

public final class ContentSource2 extends ContentSourceBase {
   public final long contentLength;
   public final Body body;
   public final String rawType;

   public ContentSource2(String rawType, long contentLength, Body body) {
      this.rawType = rawType;
      this.contentLength = contentLength;
      this.body = body;
   }

   @Override
   public final long getContentLength() {
      return this.contentLength;
   }

   @Override
   public final ContentType getContentType() {
      // A null raw type, or one the parser rejects with IllegalArgumentException, yields null
      // instead of an exception; parsing repeats on every call.
      if (rawType != null) {
         TextPattern pattern = ContentType.TYPE_PATTERN;
         try {
            return MediaTypeParser.parse(rawType);
         } catch (IllegalArgumentException e) {
            return null;
         }
      }
      return null;
   }

   @Override
   public final ByteSource getBody() {
      return body;
   }
}
