/*
 * Lets a List<StyleSpan> travel as a single byte array: serialize packs the list with
 * StyleSpans.pack and writes it through the byte-array serializer, and deserialize reads a byte
 * array back and unpacks it with StyleSpans.unpack. The descriptor is built once in the static
 * block from the byte-array one under a separate serial name, and getDescriptor returns it.
 */
package app.valtalio.knit.mesh.protocol;

import java.util.List;

import unnamed.FipsLog;
import unnamed.Logger3;
import unnamed.StringRemovers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;

// Serializes a list of style spans as one packed byte array.
public final class StyleRunsSerializer implements KSerializer<List<StyleSpan>> {

    public static final StyleRunsSerializer INSTANCE = new StyleRunsSerializer();

    private static final KSerializer bytes = ByteArraySerializer.INSTANCE;

    private static final SerialDescriptor descriptor;
    public static final int $stable = 0;

    private StyleRunsSerializer() {
    }

    // Wraps the byte-array descriptor under the serial name "app.valtalio.knit.StyleRuns".
    static {
        // Reuses the byte-array codec's descriptor as the base.
        SerialDescriptor original = bytes.getDescriptor();
        String originalName = original.getSerialName();
        SerialDescriptor runs = null;
        // Both checks test the fixed name literal: it must not be blank and must differ from the
        // byte-array descriptor's own name; runs is set only when both pass, so descriptor stays
        // null if a fail call returns.
        if (!StringRemovers.isBlank("app.valtalio.knit.StyleRuns")) {
            if (!"app.valtalio.knit.StyleRuns".equals(originalName)) {
                runs = SerialDescriptorsKt.SerialDescriptor("app.valtalio.knit.StyleRuns", original);
            } else {
                Logger3.fail("The name of the wrapped descriptor (app.valtalio.knit.StyleRuns) cannot be the same as the name of the original descriptor (",
                        originalName, 41);
            }
        } else {
            FipsLog.fail("Blank serial names are prohibited");
        }
        descriptor = runs;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public List<StyleSpan> deserialize(Decoder decoder) {
        return StyleSpans.INSTANCE.unpack((byte[]) decoder.decodeSerializableValue(bytes));
    }

    @Override
    public void serialize(Encoder encoder, List<StyleSpan> value) {
        KSerializer kSerializer = bytes;
        byte[] packed = StyleSpans.INSTANCE.pack(value);
        // A null from pack is written as an empty array, so the value is still encoded as a byte
        // array and decodes by unpacking an empty array.
        encoder.encodeSerializableValue(kSerializer, packed != null ? packed : new byte[0]);
    }
}
