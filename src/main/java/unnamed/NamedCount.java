package unnamed;

/**
 * Name and count pair. Both fields are final.
 */
public final class NamedCount extends ListEntry {
   public final String name;
   public final int count;

   public NamedCount(String name, int count) {
      this.name = name;
      this.count = count;
   }
}
