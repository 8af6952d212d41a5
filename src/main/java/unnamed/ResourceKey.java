/*
 * Value key built from a name, an optional tag and a LengthMode. equals requires exactly the same
 * class, compares name and tag through je5.A and compares kind by reference.
 */
package unnamed;

public final class ResourceKey {
   public final String name;
   public final String tag;
   public final LengthMode kind;

   public ResourceKey(String name, String tag, LengthMode kind) {
      this.name = name;
      this.tag = tag;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && ResourceKey.class == o.getClass()) {
         ResourceKey other = (ResourceKey) o;
         if (!je5.A(this.name, other.name)) {
            return false;
         } else if (!je5.A(this.tag, other.tag)) {
            return false;
         } else {
            return this.kind == other.kind;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // name is dereferenced here, so a null name throws NullPointerException; a null tag adds 0
      // on the next line.
      int result = this.name.hashCode();
      String tag = this.tag;
      result = result * 31 + (tag != null ? tag.hashCode() : 0);
      // A constant term: 1237 is what Boolean.hashCode(false) returns, and since it is the same
      // for every key it shifts every hash alike and never separates two keys.
      result = result * 31 + 1237;
      result = result * 31 + this.kind.hashCode();
      return result;
   }
}
