/*
 * Holds a query, a conversation table, a font resolver and chat inputs as one immutable value. It
 * has field-by-field equality, a 31-multiplier hash and a text form.
 */
package unnamed;

public final class Snapshot3 {
   public final String query;
   public final ConversationTable table;
   public final FontResolver directory;
   public final ChatInputs inputs;

   // Touches FontResolver's companion so it is initialized along with this class.
   static {
      FontResolverCompanion companion = FontResolver.Companion;
   }

   public Snapshot3(String query, ConversationTable table, FontResolver directory, ChatInputs inputs) {
      this.query = query;
      this.table = table;
      this.directory = directory;
      this.inputs = inputs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Snapshot3)) {
         return false;
      } else {
         Snapshot3 snapshot = (Snapshot3)other;
         // Fields are compared in declaration order, and the first mismatch returns false. The
         // fields are the same ones hashCode uses.
         if (!Objects2.areEqual(this.query, snapshot.query)) {
            return false;
         } else if (!Objects2.areEqual(this.table, snapshot.table)) {
            return false;
         } else if (!Objects2.areEqual(this.directory, snapshot.directory)) {
            return false;
         } else {
            return Objects2.areEqual(this.inputs, snapshot.inputs);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field's hash is folded in order as ((q*31 + t)*31 + d)*31 + i.
      return ((this.query.hashCode() * 31 + this.table.hashCode()) * 31 + this.directory.hashCode()) * 31 + this.inputs.hashCode();
   }

   @Override
   public final String toString() {
      String query = this.query;
      ConversationTable table = this.table;
      FontResolver directory = this.directory;
      ChatInputs inputs = this.inputs;
      // The text form is labelled "Snapshot(" and lists each field through its own toString.
      return "Snapshot(query=" + query + ", table=" + table + ", directory=" + directory + ", inputs=" + inputs + ")";
   }
}
