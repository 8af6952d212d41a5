/*
 * An abstract base that stores a name fixed at construction and returns it as its string form.
 */
package unnamed;

public abstract class NamedEntity {
   public final String name;

   public NamedEntity(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
