/*
 * Value class of seven fields: equals and hashCode cover all of them, and toString prints them
 * all, key bytes included. key and audience are null-checked at construction. The three boxed
 * fields may be null and then count as 0 in the hash.
 */
package unnamed;

import java.util.Arrays;

public final class OwnPresenceKeyEntity {
   public final long generation;
   public final byte[] key;
   public final long mintedAt;
   public final Long activatedAt;
   public final String audience;
   public final Long markSlot;
   public final Integer markRestart;

   public OwnPresenceKeyEntity(long generation, byte[] key, long mintedAt, Long activatedAt, String audience, Long markSlot, Integer markRestart) {
      key.getClass();
      audience.getClass();
      this.generation = generation;
      // The array is stored as passed, and getKey returns that same array, so changes made through
      // either reference show up in this entity.
      this.key = key;
      this.mintedAt = mintedAt;
      this.activatedAt = activatedAt;
      this.audience = audience;
      this.markSlot = markSlot;
      this.markRestart = markRestart;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OwnPresenceKeyEntity)) {
         return false;
      } else {
         OwnPresenceKeyEntity that = (OwnPresenceKeyEntity)other;
         // The primitive longs generation and mintedAt are compared directly. The other fields go
         // through Equality.equal, which also decides how the key arrays are compared.
         if (this.generation != that.generation) {
            return false;
         } else {
            return !Equality.equal(this.key, that.key) ? false : (this.mintedAt != that.mintedAt ? false : (!Equality.equal(this.activatedAt, that.activatedAt) ? false : (!Equality.equal(this.audience, that.audience) ? false : (!Equality.equal(this.markSlot, that.markSlot) ? false : Equality.equal(this.markRestart, that.markRestart)))));
         }
      }
   }

   @Override
   public int hashCode() {
      // The null-checked parts are folded in as (result + part) * 31, with null adding 0. A null
      // and a zero markRestart therefore hash the same, since Integer.hashCode(0) is 0, though
      // equals tells them apart.
      int result = Long.hashCode(this.generation) * 31;
      result = Hashing.hashBytes(this.key, result, 31);
      result = Hashing.hashLong(this.mintedAt, result, 31);
      Long activatedAt = this.activatedAt;
      int part;
      if (activatedAt == null) {
         part = 0;
      } else {
         part = activatedAt.hashCode();
      }

      result = Utils.hashString((result + part) * 31, this.audience, 31);
      Long markSlot = this.markSlot;
      if (markSlot == null) {
         part = 0;
      } else {
         part = markSlot.hashCode();
      }

      result = (result + part) * 31;
      Integer markRestart = this.markRestart;
      part = 0;
      if (markRestart != null) {
         part = markRestart.hashCode();
      }

      return result + part;
   }

   @Override
   public String toString() {
      // Arrays.toString lists the key as signed byte values, e.g. [1, -2, 3], not the array's
      // identity.
      String keyText = Arrays.toString(this.key);
      StringBuilder builder = new StringBuilder("OwnPresenceKeyEntity(generation=");
      builder.append(this.generation);
      builder.append(", key=");
      builder.append(keyText);
      Utils.appendLong(builder, ", mintedAt=", this.mintedAt, ", activatedAt=");
      builder.append(this.activatedAt);
      builder.append(", audience=");
      builder.append(this.audience);
      builder.append(", markSlot=");
      builder.append(this.markSlot);
      builder.append(", markRestart=");
      builder.append(this.markRestart);
      builder.append(")");
      return builder.toString();
   }

   public final long getGeneration() {
      return generation;
   }

   public final byte[] getKey() {
      return key;
   }

   public final long getMintedAt() {
      return mintedAt;
   }

   public final Long getActivatedAt() {
      return activatedAt;
   }

   public final String getAudience() {
      return audience;
   }

   public final Long getMarkSlot() {
      return markSlot;
   }

   public final Integer getMarkRestart() {
      return markRestart;
   }
}
