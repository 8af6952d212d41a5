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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.BackupEntry;

/**
 * Serializer for one entry of a backup's manifest: its file name, its length (held in the field
 * named timestamp) and its payload bytes, all three required.
 */
public final class BackupEntry$$serializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final BackupEntry$$serializer INSTANCE = new BackupEntry$$serializer();

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, ByteArraySerializer.INSTANCE};
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (BackupEntry)value);
   }

   @Override
   public final BackupEntry deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BackupEntry$$serializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // one bit per element that was read
      int seen = 0;
      String fileName = null;
      long timestamp = 0L;
      byte[] payload = null;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               fileName = reader.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               timestamp = reader.decodeLongElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               payload = reader.decodeSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, payload);
               seen |= 4;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      return new BackupEntry(timestamp, fileName, seen, payload);
   }

   public final void serialize(Encoder encoder, BackupEntry value) {
      SerialDescriptor descriptor = BackupEntry$$serializer.descriptor;
      CompositeEncoder writer = encoder.beginStructure(descriptor);
      writer.encodeStringElement(descriptor, 0, value.fileName);
      writer.encodeLongElement(descriptor, 1, value.timestamp);
      writer.encodeSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, value.payload);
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

   private BackupEntry$$serializer() {
   }

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.data.backup.BackupEntry", INSTANCE, 3);
      builder.addElement("fileName", false);
      builder.addElement("timestamp", false);
      builder.addElement("payload", false);
      descriptor = builder;
   }
}
