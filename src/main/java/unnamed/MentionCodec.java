package unnamed;

import app.valtalio.knit.mesh.protocol.Mention;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlin.Unit;

public abstract class MentionCodec {

    // Unknown keys from other versions' mentions are skipped.
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /**
     * An empty string, "[]" or any JSON that fails to decode yields the shared empty list and
     * never throws.
     */
    public static List parseMentions(String serialized) {
        serialized.getClass();
        if (!StringSearch.isEmpty(serialized) && !serialized.equals("[]")) {
            Object mentions;
            try {
                Json json2 = json;
                json2.getClass();
                mentions = (List) json2.decodeFromString(BuiltinSerializersKt.ListSerializer(Mention.Companion.serializer()), serialized);
            } catch (Throwable th) {
                mentions = new Failure(th);
            }
            List emptyList = EmptyItems.INSTANCE;
            if (mentions instanceof Failure) {
                mentions = emptyList;
            }
            return (List) mentions;
        } else {
            return EmptyItems.INSTANCE;
        }
    }

    public static String serializeMentions(List mentions) {
        mentions.getClass();
        Json json2 = json;
        json2.getClass();
        KSerializer serializer = BuiltinSerializersKt.ListSerializer(Mention.Companion.serializer());
        return json2.encodeToString(serializer, mentions);
    }

}
