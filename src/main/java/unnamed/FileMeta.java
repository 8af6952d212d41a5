/*
 * Immutable value of a message kind, a key and a MIME string, compared and hashed over all three
 * fields.
 */
package unnamed;

public final class FileMeta {
   public final MessageKind kind;
   public final String key;
   public final String mime;

   public FileMeta(MessageKind kind, String key, String mime) {
      super();
      this.kind = kind;
      this.key = key;
      this.mime = mime;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FileMeta) {
            FileMeta meta = (FileMeta)other;
            // Kind is compared by identity, while key and mime go through Objects2.areEqual.
            if(this.kind == meta.kind && Objects2.areEqual(this.key, meta.key) && Objects2.areEqual(this.mime, meta.mime)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Kind and mime are dereferenced here, so hashCode needs both to be non-null.
      return this.mime.hashCode() + ArgChecks.hashStep(this.key, this.kind.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      return "FileMeta(kind=" + this.kind + ", key=" + this.key + ", mime=" + this.mime + ")";
   }
}
