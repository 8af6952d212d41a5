package app.valtalio.knit.data.backup;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.BackupHeader;

/**
 * Serializer for a backup's header: its payload bytes and its time, both required.
 */
public final class BackupHeader$$serializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final BackupHeader$$serializer INSTANCE = new BackupHeader$$serializer();

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{ByteArraySerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (BackupHeader)value);
   }

   @Override
   public final BackupHeader deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BackupHeader$$serializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // one bit per element that was read
      int seen = 0;
      byte[] payload = null;
      long timestamp = 0L;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               payload = reader.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, payload);
               seen |= 1;
               break;
            case 1:
               timestamp = reader.decodeLongElement(descriptor, 1);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      return new BackupHeader(seen, payload, timestamp);
   }

   public final void serialize(Encoder encoder, BackupHeader value) {
      SerialDescriptor descriptor = BackupHeader$$serializer.descriptor;
      CompositeEncoder writer = encoder.beginStructure(descriptor);
      writer.encodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, value.payload);
      writer.encodeLongElement(descriptor, 1, value.timestamp);
      writer.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   private BackupHeader$$serializer() {
   }

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.data.backup.BackupHeader", INSTANCE, 2);
      builder.addElement("payload", false);
      builder.addElement("timestamp", false);
      descriptor = builder;
   }
}
