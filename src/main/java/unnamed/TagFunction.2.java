// The rest of TagFunction (TagFunction.java): kinds 5 to 8 (FieldValues copies; only ValueConverter kinds 0 to 3,
// which nothing creates, create them) and the default case (a QueuedEntry match; no caller passes another kind). Their
// types are declared nowhere; they wait here, out of the build (not-built.txt).
package unnamed;

public final class TagFunction {
   public final Object invoke(Object arg) {
      switch (this.byteField) {
         case 5:
            // Each set bit in the mask leaves that field unchanged, counting from bit 0 for the
            // first field. For example, 14 (binary 1110) replaces only the first field, and 7
            // (0111) replaces only the fourth.
            return FieldValues.copy$default((FieldValues) arg, this.stringField, null, null, null, 14);
         case 6:
            return FieldValues.copy$default((FieldValues) arg, null, null, this.stringField, null, 11);
         case 7:
            return FieldValues.copy$default((FieldValues) arg, null, this.stringField, null, null, 13);
         case 8:
            return FieldValues.copy$default((FieldValues) arg, null, null, null, this.stringField, 7);
         default: {
            QueuedEntry entry = (QueuedEntry) arg;
            // Matches only entries whose key equals value and whose state is 0. This case returns
            // a Boolean, not the unit value.
            return Checks.areEqual(entry.key, value) && entry.state == 0;
         }
      }
   }
}
