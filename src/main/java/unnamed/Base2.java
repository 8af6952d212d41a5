/*
 * Immutable holder pairing a State, an optional MessageRecord row, an optional string and a
 * Directory, with value equality, hashing and a readable form built from all four fields in
 * declaration order.
 */
package unnamed;

public final class Base2 {
   public final State state;
   public final MessageRecord row;
   public final String me;
   public final Directory directory;

   public Base2(State state, MessageRecord row, String me, Directory directory) {
      this.state = state;
      this.row = row;
      this.me = me;
      this.directory = directory;
   }

   public final Directory getDirectory() {
      return this.directory;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Base2)) {
            return false;
         }

         Base2 base = (Base2)other;
         // state is compared with equals directly, so it must be non-null; row, me and directory
         // go through Intrinsics2.areEqual, where row and me may be null.
         if (!this.state.equals(base.state) || !Intrinsics2.areEqual(this.row, base.row) || !Intrinsics2.areEqual(this.me, base.me) || !Intrinsics2.areEqual(this.directory, base.directory)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the four fields in order with multiplier 31, a null row or me counting as 0; for
      // example state hash 1, null row and me, directory hash 2 gives ((1*31+0)*31+0)*31+2 =
      // 29793.
      int result = this.state.hashCode() * 31;
      int rowHash;
      if (this.row == null) {
         rowHash = 0;
      } else {
         rowHash = this.row.hashCode();
      }

      result = (result + rowHash) * 31;
      int meHash;
      if (this.me == null) {
         meHash = 0;
      } else {
         meHash = this.me.hashCode();
      }

      int directoryHash = this.directory.hashCode();
      return (result + meHash) * 31 + directoryHash;
   }

   @Override
   public final String toString() {
      // The label reads "Base(", not the class name.
      StringBuilder sb = new StringBuilder("Base(state=");
      sb.append(this.state);
      sb.append(", row=");
      sb.append(this.row);
      sb.append(", me=");
      sb.append(this.me);
      sb.append(", directory=");
      sb.append(this.directory);
      sb.append(')');
      return sb.toString();
   }
}
