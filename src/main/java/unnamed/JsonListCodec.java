package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import java.util.List;

public abstract class JsonListCodec {
    // The default Json: the one flag DescriptorFormatter 25 set in the bundled builder changes nothing for a list
    // of strings.
    public static final JsonFormatImpl codec = new JsonFormatImpl(Json.Default);

    // Input that cannot be decoded yields an empty list.
    public static List parse(String text) {
        Object result;
        try {
            Json json = codec.json;
            result = (List) json.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), text);
        } catch (Throwable err) {
            result = new Failure(err);
        }

        return (List) (result instanceof Failure ? DefaultLists.INSTANCE : result);
    }

    public static String toJson(List values) {
        Json json = codec.json;
        return json.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), values);
    }
}
