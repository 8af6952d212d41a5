/*
 * Hands each packet to target, then returns the same packet.
 */
package unnamed;

public final class DelegatingProcessor extends Node {
   public Callback3 target;

   @Override
   public final Attribute forward(Attribute packet) {
      this.target.invoke(packet);
      return packet;
   }
}
