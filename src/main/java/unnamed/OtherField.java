/*
 * Value type that identifies a field only by its number. Two instances are equal exactly when
 * their numbers match, the hash follows the number, and toString gives, for example,
 * Other(fieldNumber=3).
 */
package unnamed;

public final class OtherField implements FieldDescriptor {
   public final int fieldNumber;

   public OtherField(int fieldNumber) {
      super();
      this.fieldNumber = fieldNumber;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtherField)) {
         return false;
      } else {
         OtherField field = (OtherField)other;
         return this.fieldNumber == field.fieldNumber;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.fieldNumber);
   }

   @Override
   public String toString() {
      int number = this.fieldNumber;
      return "Other(fieldNumber=" + number + ")";
   }
}
