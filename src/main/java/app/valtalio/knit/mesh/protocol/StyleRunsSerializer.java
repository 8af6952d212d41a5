package app.valtalio.knit.mesh.protocol;

import java.util.List;

import unnamed.ArrayCoder;
import unnamed.ArrayDescriptor;
import unnamed.ByteArrayCodec;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FipsLog;
import unnamed.KSerializer2;
import unnamed.Logger3;
import unnamed.SchemaNode;
import unnamed.StringRemovers;
import unnamed.WrappedDescriptor;

// Serializes a list of style spans as one packed byte array.
public final class StyleRunsSerializer implements KSerializer2 {

    public static final StyleRunsSerializer INSTANCE = new StyleRunsSerializer();

    private static final KSerializer2 bytes = ByteArrayCodec.INSTANCE;

    private static final SchemaNode descriptor;
    public static final int $stable = 0;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (List<StyleSpan>) obj);
    }

    private StyleRunsSerializer() {
    }

    // Wraps the byte-array descriptor under the serial name "app.valtalio.knit.StyleRuns".
    static {
        // Assumes the byte-array codec is an ArrayCoder, and reuses its descriptor as the base.
        ArrayDescriptor original = ((ArrayCoder) bytes).arrayDescriptor;
        String originalName = original.serialName;
        SchemaNode runs = null;
        // The wrapped name must be non-blank and must differ from the byte array's own serial
        // name. Otherwise the descriptor is not created.
        if (!StringRemovers.isBlank("app.valtalio.knit.StyleRuns")) {
            if (!"app.valtalio.knit.StyleRuns".equals(originalName)) {
                runs = new WrappedDescriptor(original);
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
    public SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public List<StyleSpan> deserialize(Decoder decoder) {
        // This is the reverse of serialize: a single byte array is read, then unpacked into spans.
        return StyleSpans.INSTANCE.unpack((byte[]) decoder.decodeSerializableValue(bytes));
    }

    public void serialize(Encoder encoder, List<StyleSpan> value) {
        KSerializer2 kSerializer = bytes;
        byte[] packed = StyleSpans.INSTANCE.pack(value);
        // A null result from pack is written as an empty array, so the field is always present on
        // the wire.
        encoder.encodeSerializableValue(kSerializer, packed != null ? packed : new byte[0]);
    }
}
