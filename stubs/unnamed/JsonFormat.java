package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * Stand-in: the name the obfuscated build gave kotlinx.serialization's Json (Kotlin layer). Json is sealed, so this
 * holds one and hands the called members on to it.
 */
public class JsonFormat {
    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }

    public Object decode(DeserializationStrategy deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    /** The same from the UTF-8 bytes of the JSON text. */
    public Object decode(DeserializationStrategy deserializer, byte[] bytes) {
        return json.decodeFromString(deserializer, new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
    }
}
