package unnamed;

import kotlinx.serialization.json.Json;

import java.util.List;

public abstract class JsonListCodec {
    public static final SelectBinder codec =
            ContextRunner2.build(new DescriptorFormatter((byte) 25));

    // Input that cannot be decoded yields an empty list.
    public static List parse(String text) {
        Object result;
        try {
            Json json = codec;
            result = (List) json.decodeFromString(new ArrayListCodec(StringCodec.INSTANCE), text);
        } catch (Throwable err) {
            result = new Failure(err);
        }

        return (List) (result instanceof Failure ? DefaultLists.INSTANCE : result);
    }

    public static String toJson(List values) {
        Json json = codec;
        return json.encodeToString(new ArrayListCodec(StringCodec.INSTANCE), values);
    }
}
