/*
 * Converts ScopeSubscription values to and from a three-element kotlinx.serialization structure
 * named ScopeSub. The structure holds a byte array, a nested ScopeBounds and an optional, nullable
 * PowStamp. The nested elements are handled by delegating to the ByteArray, ScopeBounds and
 * PowStamp serializers at fixed positions 0, 1 and 2. Encoding may leave out the PowStamp element,
 * so decoding keeps track of which elements actually arrived in a bitmask. That mask goes to the
 * ScopeSubscription constructor.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.PowStamp;
import unnamed.ScopeBounds;
import unnamed.ScopeSubscription;
import unnamed.el1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for {@code ScopeSub}: required {@code scope} (bytes) and {@code bounds}
 * ({@code ScopeBounds}), optional nullable {@code pow} ({@code PowStamp}).
 */
@el1
public final class ScopeSub$$serializer implements GeneratedSerializer {
  public static final int $stable = 0;

  public static final ScopeSub$$serializer INSTANCE = new ScopeSub$$serializer();

  /**
   * The serial name is ScopeSub, while the objects this serializer reads and writes are
   * ScopeSubscription instances.
   */
  private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.ScopeSub", INSTANCE, 3);

  static {
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("scope", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("bounds", false);
    ((PluginGeneratedSerialDescriptor) descriptor).addElement("pow", true);
  }

  private ScopeSub$$serializer() {
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    // Casting here means any value that is not a ScopeSubscription fails with ClassCastException
    // before encoding begins.
    serialize(encoder, (ScopeSubscription) value);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Position 2 is wrapped with getNullable so the element can carry an explicit null as well as
    // a PowStamp.
    return new KSerializer[] {
            ByteArraySerializer.INSTANCE, ScopeBounds$$serializer.INSTANCE, BuiltinSerializersKt.getNullable(PowStamp$$serializer.INSTANCE)
    };
  }

  @Override
  public final ScopeSubscription deserialize(Decoder decoder) {
    final SerialDescriptor descriptor$i = descriptor;
    final CompositeDecoder composite = decoder.beginStructure(descriptor$i);
    boolean flag = true;
    // bit n is set once element n has been read
    int index = 0;
    byte[] b = null;
    ScopeBounds sub = null;
    // If the pow element never arrives, this stays null and bit 4 of the mask stays clear.
    PowStamp bytes = null;
    while (flag) {
      int decodeElementIndex = composite.decodeElementIndex(descriptor$i);
      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) {
            if (decodeElementIndex == 2) {
              // Each decodeSerializableElement call receives the value already held for that slot
              // as its previous-value argument, so a repeated element is decoded with the earlier
              // value available.
              bytes = composite.decodeNullableSerializableElement(descriptor$i, 2, PowStamp$$serializer.INSTANCE, bytes);
              index |= 4;
            } else {
              throw new UnknownFieldException(decodeElementIndex);
            }
          } else {
            sub = composite.decodeSerializableElement(descriptor$i, 1, ScopeBounds$$serializer.INSTANCE, sub);
            index |= 2;
          }
        } else {
          b = composite.decodeSerializableElement(descriptor$i, 0, ByteArraySerializer.INSTANCE, b);
          index |= 1;
        }
      } else {
        flag = false;
      }
    }
    composite.endStructure(descriptor$i);
    // When pow is absent, the mask is 1 | 2 = 3; when all three elements arrive, it is 7.
    return new ScopeSubscription(index, b, sub, bytes);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, ScopeSubscription obj) {
    final SerialDescriptor descriptor$i = descriptor;
    final CompositeEncoder composite = encoder.beginStructure(descriptor$i);
    // payload is written as element 0, header as element 1 and extra as element 2. extra is read
    // early so the later check can test it for null.
    final byte[] b = obj.payload;
    final PowStamp bytes = obj.extra;
    composite.encodeSerializableElement(descriptor$i, 0, ByteArraySerializer.INSTANCE, b);
    final ScopeBounds sub = obj.header;
    composite.encodeSerializableElement(descriptor$i, 1, ScopeBounds$$serializer.INSTANCE, sub);
    // the optional element is written when non-null or when defaults are to be encoded
    if (composite.shouldEncodeElementDefault(descriptor$i, 2) || bytes != null) {
      composite.encodeNullableSerializableElement(descriptor$i, 2, PowStamp$$serializer.INSTANCE, bytes);
    }
    composite.endStructure(descriptor$i);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
