/*
 * Gives a node's label, and for kind 0 its expiry too, from a holder's current value each time get
 * is called.
 */
package unnamed;

public final class NodeLabelSupplier implements Clock2 {
   public final byte kind;
   public final NodeInfoHolder holder;

   public NodeLabelSupplier(NodeInfoHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   public final Object get() {
      switch (this.kind) {
         case 0:
            // Kind 0 calls current() twice, once for the label and once for expiresAt. The pair
            // therefore reads whatever the holder returns at each call.
            String label = this.holder
                  .current()
                  .label
                  .toString();

            long expires = this.holder
                  .current()
                  .expiresAt;

            return new Pair2(label,
                  new EntryTtl(expires));

         // Every kind other than 0 returns only the label's string form.
         case 1:
            return this.holder
                  .current()
                  .label
                  .toString();

         default:
            return this.holder
                  .current()
                  .label
                  .toString();
      }
   }

}
