package unnamed;

import kotlinx.serialization.json.Json;

/** Stand-in: the name the obfuscated build gave kotlinx.serialization's JsonImpl, a configured Json. */
public final class JsonFormatImpl extends JsonFormat {
    public JsonFormatImpl(Json json) {
        super(json);
    }
}
