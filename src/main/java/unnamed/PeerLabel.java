/*
 * Immutable label for a peer, made of a node id, name, alias and optional discriminator.
 * computeKey combines the name with the discriminator through MessageUtil, while equals and
 * hashCode compare all four fields.
 */
package unnamed;

public final class PeerLabel {
   public static final MessageUtil Companion = new MessageUtil();
   public final String nodeId;
   public final String name;
   public final String alias;
   public final String discriminator;

   public PeerLabel(String nodeId, String name, String alias, String discriminator) {
      this.nodeId = nodeId;
      this.name = name;
      this.alias = alias;
      this.discriminator = discriminator;
   }

   public final String computeKey() {
      return MessageUtil.withDetail(this.name, this.discriminator);
   }

   @Override
   public final String toString() {
      // The text is built in two steps, giving "PeerLabel(nodeId=…, name=…, alias=…,
      // discriminator=…)".
      StringBuilder builder = StringFormat.joinToBuilder("PeerLabel(nodeId=", this.nodeId, ", name=", this.name, ", alias=");
      return StringFinisher.finish(builder, this.alias, ", discriminator=", this.discriminator, ")");
   }

   @Override
   public final int hashCode() {
      // nodeId is dereferenced directly, so a null node id makes hashCode throw
      // NullPointerException; only discriminator gets a null check (hashed as 0).
      int hash = this.nodeId.hashCode() * 31;
      hash = ArgChecks.hashCombine(this.name, hash, 31);
      hash = ArgChecks.hashCombine(this.alias, hash, 31);
      String discriminator = this.discriminator;
      int discriminatorHash;
      if (discriminator == null) {
         discriminatorHash = 0;
      } else {
         discriminatorHash = discriminator.hashCode();
      }

      return hash + discriminatorHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PeerLabel) {
            PeerLabel label = (PeerLabel) other;
            // alias is compared with equals on this instance's value, so this side's alias must be
            // non-null, unlike the other three fields.
            if (Objects2.equal(this.nodeId, label.nodeId) && Objects2.equal(this.name, label.name) && this.alias.equals(label.alias) && Objects2.equal(this.discriminator, label.discriminator)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
