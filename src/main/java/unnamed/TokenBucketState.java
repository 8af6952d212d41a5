/*
 * Immutable record of three longs with value equality and hashing over all of them. copy builds a
 * new instance from the values it is given, and can carry the first two over from an existing
 * state according to a bit mask.
 */
package unnamed;

public final class TokenBucketState {
   public final long passedAlong;
   public final long deliveredToRecipient;
   public final long since;

   public TokenBucketState(long passedAlong, long deliveredToRecipient, long since) {
      this.passedAlong = passedAlong;
      this.deliveredToRecipient = deliveredToRecipient;
      this.since = since;
   }

   // Bits of mask pick the fields taken from state; since is always the given value
   public static TokenBucketState copy(TokenBucketState state, long passedAlong, long deliveredToRecipient, long since, int mask) {
      // With mask 3 both counts come from state, so copy(s, 0, 0, t, 3) keeps the counts of s and
      // changes only since, to t.
      if ((mask & 1) != 0) {
         passedAlong = state.passedAlong;
      }

      if ((mask & 2) != 0) {
         deliveredToRecipient = state.deliveredToRecipient;
      }

      return new TokenBucketState(passedAlong, deliveredToRecipient, since);
   }

   @Override
   public final String toString() {
      // The text is labelled Pending rather than with the class name.
      return StringConcat.startWith(this.passedAlong, "Pending(passedAlong=", ", deliveredToRecipient=")
            .append(this.deliveredToRecipient).append(", since=").append(this.since).append(")").toString();
   }

   @Override
   public final int hashCode() {
      int hash = Long.hashCode(this.passedAlong);
      // hashStep receives deliveredToRecipient, passedAlong's hash times 31, and 31; the hash of
      // since is added to its result.
      return (CollectionHelper.hashStep(this.deliveredToRecipient, hash * 31, 31) + Long.hashCode(this.since));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TokenBucketState)) {
         return false;
      } else {
         TokenBucketState state = (TokenBucketState)other;
         if (this.passedAlong != state.passedAlong) {
            return false;
         } else if (this.deliveredToRecipient != state.deliveredToRecipient) {
            return false;
         } else {
            return (this.since == state.since);
         }
      }
   }
}
