package app.valtalio.knit.data.backup;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.BackupManifest;
import unnamed.BackupManifestSerializer;

/**
 * Serializer for a backup's manifest: its schema version and its list of entries, both required.
 */
public final class BackupManifest$$serializer implements GeneratedSerializer, BackupManifestSerializer {
   private static final SerialDescriptor descriptor;
   private static final KSerializer ENTRIES = new ArrayListSerializer(BackupEntry$$serializer.INSTANCE);
   public static final BackupManifest$$serializer INSTANCE = new BackupManifest$$serializer();

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, ENTRIES};
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (BackupManifest)value);
   }

   @Override
   public final BackupManifest deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BackupManifest$$serializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // one bit per element that was read
      int seen = 0;
      int schemaVersion = 0;
      List entries = null;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               schemaVersion = reader.decodeIntElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               entries = reader.decodeSerializableElement(descriptor, 1, ENTRIES, entries);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      return new BackupManifest(seen, schemaVersion, entries);
   }

   public final void serialize(Encoder encoder, BackupManifest value) {
      SerialDescriptor descriptor = BackupManifest$$serializer.descriptor;
      CompositeEncoder writer = encoder.beginStructure(descriptor);
      writer.encodeIntElement(descriptor, 0, value.schemaVersion);
      writer.encodeSerializableElement(descriptor, 1, ENTRIES, value.entries);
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

   private BackupManifest$$serializer() {
   }

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.data.backup.BackupManifest", INSTANCE, 2);
      builder.addElement("schemaVersion", false);
      builder.addElement("entries", false);
      descriptor = builder;
   }
}
