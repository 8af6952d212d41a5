/*
 * A kotlinx serializer for Unit, shared through INSTANCE, that hands the descriptor, decoding and
 * encoding to its dp4 delegate. deserialize discards what the delegate returns and yields Unit.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

import kotlin.Unit;

public final class ObjectSerializer implements KSerializer {
   public static final ObjectSerializer INSTANCE = new ObjectSerializer();
   public final dp4 delegate = new dp4();

   public SerialDescriptor getDescriptor() {
      return delegate.getDescriptor();
   }

   public Object deserialize(Decoder decoder) {
      delegate.deserialize(decoder);
      return Unit.INSTANCE;
   }

   public void serialize(Encoder encoder, Object value) {
      // Any non-null value that is not Unit fails this cast with ClassCastException before the
      // delegate is called.
      Unit unit = (Unit)value;
      delegate.serialize(encoder, unit);
   }
}
