/*
 * Node4 record that holds one mutable value; copy stamps the new record with the current clock id,
 * while withId uses the id it is given.
 */
package unnamed;

public final class ValueRecord extends Node4 {
   public Object value;

   public ValueRecord(long id, Object value) {
      super(id);
      this.value = value;
   }

   @Override
   public final void copyFrom(Node4 other) {
      other.getClass();
      value = ((ValueRecord) other).value;
   }

   @Override
   public final Node4 copy() {
      return new ValueRecord(Clock3.current().getId(), value);
   }

   @Override
   public final Node4 withId(long newId) {
      return new ValueRecord(newId, value);
   }
}
