package unnamed;

import java.util.List;

/**
 * Value type holding the groups shared with someone and optional first and last meeting times.
 * EMPTY has an empty group list and no times.
 */
public final class InCommon {
   public static final InCommonCompanion Companion = new InCommonCompanion();
   public static final InCommon EMPTY = new InCommon(EmptyLists.INSTANCE, null, null);
   public final List groups;
   public final Long firstMetAt;
   public final Long lastMetAt;

   public InCommon(List groups, Long firstMetAt, Long lastMetAt) {
      this.groups = groups;
      this.firstMetAt = firstMetAt;
      this.lastMetAt = lastMetAt;
   }

   @Override
   public final boolean equals(Object other) {
      // groups is compared with equals directly and must be non-null, while the two times may be
      // null on either side.
      if (this == other || other instanceof InCommon && this.groups.equals(((InCommon)other).groups) && Equality.areEqual(this.firstMetAt, ((InCommon)other).firstMetAt) && Equality.areEqual(this.lastMetAt, ((InCommon)other).lastMetAt)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A null time counts as 0; with a groups hash of 1 and both times null, the result is
      // (1*31+0)*31+0 = 961.
      int groupsHash = this.groups.hashCode();
      int lastHash = 0;
      Long value = this.firstMetAt;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.lastMetAt;
      if (value != null) {
         lastHash = value.hashCode();
      }

      return ((groupsHash * 31 + firstHash) * 31 + lastHash);
   }

   @Override
   public final String toString() {
      return "InCommon(groups=" + this.groups + ", firstMetAt=" + this.firstMetAt + ", lastMetAt=" + this.lastMetAt + ")";
   }
}
