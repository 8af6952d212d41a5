/*
 * Immutable pairing of a name with a RefValue.
 */
package unnamed;

public final class NamedRef {
   public final RefValue value;
   public final String name;

   public NamedRef(String name, RefValue value) {
      this.value = value;
      this.name = name;
   }
}
