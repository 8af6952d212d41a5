/*
 * Immutable value holding a present set, leftAt, named and pending maps, and a last post time,
 * with equality, hashing and text over all five fields. copy$default builds a changed copy, and
 * the mask constructor builds a starting state from named and lastPostAt alone.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TypingState {
   public final Set present;
   public final Map leftAt;
   public final Map named;
   public final Map pending;
   public final long lastPostAt;

   public TypingState(Set present, Map leftAt, Map named, Map pending, long lastPostAt) {
      super();
      this.present = present;
      this.leftAt = leftAt;
      this.named = named;
      this.pending = pending;
      this.lastPostAt = lastPostAt;
   }

   // Bits 4 and 16 of the mask select the empty defaults instead of the given values.
   public TypingState(LinkedHashMap named, long lastPostAt, int mask) {
      // present, leftAt and pending always start empty here; e.g. mask 20 also makes named empty
      // and lastPostAt 0, while mask 0 keeps both arguments.
      this(EmptySets.INSTANCE, EmptyMaps.INSTANCE, (mask & 4) != 0 ? EmptyMaps.INSTANCE : named, EmptyMaps.INSTANCE, (mask & 16) != 0 ? 0L : lastPostAt);
   }

   // Each set mask bit takes the value from the source state instead of the argument.
   public static TypingState copy$default(TypingState state, Set present, LinkedHashMap leftAt, LinkedHashMap named, Map pending, long lastPostAt, int mask) {
      Set newPresent = (mask & 1) != 0 ? state.present : present;
      Map newLeftAt = (mask & 2) != 0 ? state.leftAt : leftAt;
      Map newNamed = (mask & 4) != 0 ? state.named : named;
      long newLastPostAt = (mask & 16) != 0 ? state.lastPostAt : lastPostAt;
      // pending has no mask bit and always comes from the argument, while bits 1, 2, 4 and 16
      // cover the others; e.g. mask 3 keeps present and leftAt from state.
      return new TypingState(newPresent, newLeftAt, newNamed, pending, newLastPostAt);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypingState)) {
         return false;
      } else {
         TypingState state = (TypingState)other;
         if (!Equality.areEqual(this.present, state.present)) {
            return false;
         } else if (!Equality.areEqual(this.leftAt, state.leftAt)) {
            return false;
         } else if (!Equality.areEqual(this.named, state.named)) {
            return false;
         } else if (!Equality.areEqual(this.pending, state.pending)) {
            return false;
         } else {
            return this.lastPostAt == state.lastPostAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field's hash is folded in order with multiplier 31 and the lastPostAt hash is added
      // last, so reordering the steps changes every hash.
      int hash = this.present.hashCode() * 31;
      hash = MapHashing.combine(this.leftAt, hash, 31);
      hash = MapHashing.combine(this.named, hash, 31);
      hash = MapHashing.combine(this.pending, hash, 31);
      return Long.hashCode(this.lastPostAt) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("State(present=");
      builder.append(this.present);
      builder.append(", leftAt=");
      builder.append(this.leftAt);
      builder.append(", named=");
      builder.append(this.named);
      builder.append(", pending=");
      builder.append(this.pending);
      builder.append(", lastPostAt=");
      return Utils.finishWithLong(this.lastPostAt, ")", builder);
   }
}
