/*
 * Immutable snapshot of a search screen: the query it answers, three result lists and a searching
 * flag, with value equality over all five fields. getHasNoResults is true only when all three
 * lists are empty, whatever isSearching says. The mask constructor substitutes empty values for
 * chosen arguments and always sets isSearching to false.
 */
package unnamed;

import java.util.List;

public final class SearchUiState {
   public final String forQuery;
   public final List chats;
   public final List people;
   public final List messages;
   public final boolean isSearching;

   public SearchUiState(String forQuery, List chats, List people, List messages, boolean isSearching) {
      super();
      this.forQuery = forQuery;
      this.chats = chats;
      this.people = people;
      this.messages = messages;
      this.isSearching = isSearching;
   }

   public final boolean getHasNoResults() {
      // Checks chats, then people, then messages, and stops at the first list that is not empty.
      boolean result = true;
      if (!this.chats.isEmpty()) {
         result = false;
      } else if (!this.people.isEmpty()) {
         result = false;
      } else if (!this.messages.isEmpty()) {
         result = false;
      }

      return result;
   }

   @Override
   public final String toString() {
      return "SearchUiState(forQuery=" + this.forQuery + ", chats=" + this.chats + ", people=" + this.people + ", messages=" + this.messages + ", isSearching=" + this.isSearching + ")";
   }

   // Bits 1, 2, 4 and 8 of the mask select the defaults for the query and the three lists.
   public SearchUiState(String forQuery, List chats, List people, List messages, int defaults) {
      // For example, mask 14 keeps forQuery but replaces all three lists with the shared empty
      // list, and mask 1 replaces only the query with "".
      this((defaults & 1) != 0 ? "" : forQuery,
            (defaults & 2) != 0 ? EmptyImmutableList.INSTANCE : chats,
            (defaults & 4) != 0 ? EmptyImmutableList.INSTANCE : people,
            (defaults & 8) != 0 ? EmptyImmutableList.INSTANCE : messages,
            false);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SearchUiState) {
            if (Equality.areEqual(this.forQuery, ((SearchUiState)other).forQuery) && Equality.areEqual(this.chats, ((SearchUiState)other).chats) && Equality.areEqual(this.people, ((SearchUiState)other).people) && Equality.areEqual(this.messages, ((SearchUiState)other).messages) && this.isSearching == ((SearchUiState)other).isSearching) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes every field that equals compares, so equal states hash alike. A null query or list
      // throws NullPointerException here.
      return (((this.forQuery.hashCode() * 31 + this.chats.hashCode()) * 31 + this.people.hashCode()) * 31 + this.messages.hashCode()) * 31 + Boolean.hashCode(this.isSearching);
   }
}
