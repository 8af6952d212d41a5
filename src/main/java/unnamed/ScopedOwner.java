/*
 * Holds a PublicKeyProto and a ValueWrapper. The proto serves as both the call and the dispatcher,
 * and the proto's source is returned as the record source.
 */
package unnamed;

public final class ScopedOwner extends BaseState2 {

   public final PublicKeyProto proto;

   public final ValueWrapper wrapper;

   public ScopedOwner(PublicKeyProto proto, ValueWrapper wrapper) {
      this.proto = proto;
      this.wrapper = wrapper;
   }

   @Override
   public final SealedCall getCall() {
      return this.proto;
   }

   @Override
   public final StateDispatcher getDispatcher() {
      return this.proto;
   }

   @Override
   public final Record getSource() {
      return this.proto.source;
   }
}
