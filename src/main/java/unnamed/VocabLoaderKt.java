/*
 * Parses a JSON vocabulary into a Vocabulary. It reads model.unk_id as an Int and model.vocab as
 * an array of [token, score] pairs, giving each token its position in the array as its id. While
 * reading it also tracks the longest token and the lowest score. The [CLS] and [SEP] ids are then
 * looked up in the map it built.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class VocabLoaderKt {
    public static Vocabulary parseVocab(final String s) {
        final DecodingException json = DecodingException.DEFAULT;
        final JsonElement decodeFromString = (JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, s);
        final JsonHelpers jsonHelpers = JsonUtils.INSTANCE;
        final JsonElement jsonElement = decodeFromString;
        JsonObject jsonObject;
        if (jsonElement instanceof JsonObject) {
            jsonObject = (JsonObject) jsonElement;
        } else {
            jsonObject = null;
        }
        if (jsonObject == null) {
            // If expectType returns instead of throwing, throw null raises NullPointerException,
            // so parsing never goes on with a non-object root.
            JsonUtils.expectType(jsonElement, "JsonObject");
            throw null;
        }
        final JsonElement jsonElement2 = (JsonElement) Maps.getValue("model", jsonObject);
        JsonObject jsonObject2;
        if (jsonElement2 instanceof JsonObject) {
            jsonObject2 = (JsonObject) jsonElement2;
        } else {
            jsonObject2 = null;
        }
        if (jsonObject2 == null) {
            JsonUtils.expectType(jsonElement2, "JsonObject");
            throw null;
        }

        final DisplayValue jsonPrimitive = JsonUtils.asPrimitive((JsonElement) Maps.getValue("unk_id", jsonObject2));
        long asLong;
        try {
            asLong = JsonUtils.asLong(jsonPrimitive);
        } catch (JsonException e) {
            // A JSON failure while reading unk_id is rethrown as NumberFormatException with the
            // same message.
            throw new NumberFormatException(e.message);
        }
        // A value such as 3000000000 fits a long but not an int, so it is rejected here instead of
        // wrapping around on the cast.
        if (-2147483648L > asLong || asLong > 2147483647L) {
            throw new NumberFormatException(jsonPrimitive.describe() + " is not an Int");
        }
        final int i = (int) asLong;
        final JsonElement jsonElement4 = (JsonElement) Maps.getValue("vocab", jsonObject2);
        JsonArray jsonArray;
        if (jsonElement4 instanceof JsonArray) {
            jsonArray = (JsonArray) jsonElement4;
        } else {
            jsonArray = null;
        }
        if (jsonArray == null) {
            JsonUtils.expectType(jsonElement4, "JsonArray");
            throw null;
        }
        final List entries = jsonArray.elements;
        // A capacity of twice the entry count keeps both maps below the default 0.75 load factor,
        // so they do not rehash while being filled.
        final HashMap<String, Integer> vocabMap = new HashMap<>(entries.size() * 2);
        final HashMap<String, Float> scoreMap = new HashMap<>(entries.size() * 2);
        // Starts at positive infinity so the first score replaces it; with no entries the final
        // minScore - 10 stays infinite.
        float minScore = Float.POSITIVE_INFINITY;
        int n = 0;
        // Starts at 1, so an empty vocabulary still reports a maximum length of 1.
        int maxLength = 1;
        for (final Object entry : entries) {
            final int next = n + 1;
            // n turns negative only if the index overflows past Integer.MAX_VALUE entries.
            if (n < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            final JsonElement jsonElement6 = (JsonElement) entry;
            JsonArray jsonArray3;
            if (jsonElement6 instanceof JsonArray) {
                jsonArray3 = (JsonArray) jsonElement6;
            } else {
                jsonArray3 = null;
            }
            if (jsonArray3 == null) {
                JsonUtils.expectType(jsonElement6, "JsonArray");
                throw null;
            }
            final List elements = jsonArray3.elements;
            // Each entry needs at least two elements; a shorter one makes get throw
            // IndexOutOfBoundsException, and a score that does not parse makes Float.parseFloat
            // throw NumberFormatException.
            final String describe = JsonUtils.asPrimitive((JsonElement) elements.get(0)).describe();
            final float float1 = Float.parseFloat(JsonUtils.asPrimitive((JsonElement) elements.get(1)).describe());
            // A repeated token overwrites its earlier id and score, so the last occurrence wins,
            // while maxLength and minScore still count every occurrence.
            vocabMap.put(describe, n);
            scoreMap.put(describe, float1);
            // length() counts UTF-16 chars, so a character outside the Basic Multilingual Plane
            // adds 2.
            if (describe.length() > maxLength) {
                maxLength = describe.length();
            }
            if (float1 < minScore) {
                minScore = float1;
            }
            n = next;
        }
        // For entries [["[CLS]",0],["[SEP]",0],["hello",-3.5]] the ids are 0 and 1, the maximum
        // length is 5 and the last argument is -3.5 - 10 = -13.5.
        return new Vocabulary(vocabMap, scoreMap, i, ((Number) Maps.getValue("[CLS]", vocabMap)).intValue(),
                ((Number) Maps.getValue("[SEP]", vocabMap)).intValue(), maxLength, minScore - 10.0f);
    }
}
