/*
 * Immutable UI state made of a contact list and a loading flag, with value equality over both
 * fields.
 */
package unnamed;

import java.util.List;

public final class ContactsUiState {
   public final List contacts;
   public final boolean isLoading;

   // Bit 1 of the mask selects the empty list; bit 2 clears the loading flag
   public ContactsUiState(int defaultsMask, List contacts) {
      List list = (defaultsMask & 1) != 0 ? EmptyList.INSTANCE : contacts;
      // Example: a mask of 3 gives an empty list with isLoading false, and a mask of 0 keeps the
      // given list with isLoading true.
      boolean loading = (defaultsMask & 2) == 0;
      this.contacts = list;
      this.isLoading = loading;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ContactsUiState) {
            ContactsUiState state = (ContactsUiState)other;
            // Delegates to List.equals, so two states whose lists hold equal elements in the same
            // order compare equal.
            if (this.contacts.equals(state.contacts) && this.isLoading == state.isLoading) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Mixes both fields, just as equals does, so equal states get equal hashes.
      int result = this.contacts.hashCode() * 31;
      return Boolean.hashCode(this.isLoading) + result;
   }

   public String toString() {
      return "ContactsUiState(contacts=" + this.contacts + ", isLoading=" + this.isLoading + ")";
   }
}
