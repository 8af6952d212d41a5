package unnamed;

import app.valtalio.knit.mesh.protocol.Mention;

import java.util.List;

public abstract class MentionCodec {

    public static final SelectBinder json = ContextRunner2.create(new StartupAction((byte) 7));

    /**
     * An empty string, "[]" or any JSON that fails to decode yields the shared empty list and
     * never throws.
     */
    public static List parseMentions(String serialized) {
        serialized.getClass();
        if (!StringSearch.isEmpty(serialized) && !serialized.equals("[]")) {
            Object mentions;
            try {
                JsonCodec json2 = json;
                json2.getClass();
                mentions = (List) json2.decodeFromString(new ListCodec(Mention.Companion.serializer()), serialized);
            } catch (Throwable th) {
                mentions = new CaughtFailure(th);
            }
            List emptyList = EmptyItems.INSTANCE;
            if (mentions instanceof CaughtFailure) {
                mentions = emptyList;
            }
            return (List) mentions;
        } else {
            return EmptyItems.INSTANCE;
        }
    }

    public static String serializeMentions(List mentions) {
        mentions.getClass();
        JsonCodec json2 = json;
        json2.getClass();
        return json2.encodeToString(new ListCodec(Mention.Companion.serializer()), mentions);
    }

}
