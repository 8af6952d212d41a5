/*
 * Reads and writes KeyHandle values that are stored as JSON strings in DataStore Preferences.
 * filterByPrefix passes each String entry under a key prefix through a mapper supplied by the
 * caller. decodeValue and encodeValue convert between a KeyHandle and its JSON text via
 * SerializedKeyHandle. findEntry looks up a primary key and then a fallback key, both built from
 * the same argument.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PreferenceCodec {
    public static final Map filterByPrefix(Preferences preferences, String prefix, Logger2 mapper) {
        preferences.getClass();
        Iterable iterable = (Iterable) preferences.asMap().entrySet();
        ArrayList destination = new ArrayList();

        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            Preferences.Key key = (Preferences.Key) entry.getKey();
            Object value = entry.getValue();
            // An entry is kept only when its name starts with prefix, its value is a String and
            // the mapper returns non-null. Non-String values are skipped without calling the
            // mapper.
            boolean condition = StringMatcher.startsWith(key.name, prefix, false);
            Pair2 pair = null;
            if (condition) {
                String serialized;
                if (value instanceof String) {
                    serialized = (String) value;
                } else {
                    serialized = null;
                }

                if (serialized != null) {
                    Object mapped = mapper.invoke(serialized);
                    if (mapped != null) {
                        // The result keys drop the prefix, so with prefix "k_" the entry "k_a"
                        // appears under "a".
                        String name = StringRemovers.removePrefix(prefix, key.name);
                        pair = new Pair2(name, mapped);
                    }
                }
            }

            if (pair != null) {
                destination.add(pair);
            }
        }

        List pairs = destination;

        return MapBuilders.toMap(pairs);
    }

    public static final KeyHandle decodeValue(String value) {
        value.getClass();
        Object result;
        // Any failure while decoding, including malformed JSON, is caught and becomes a null
        // result instead of an exception.
        try {
            JsonCodec format = TicketKeyStore.json;
            format.getClass();
            result = (SerializedKeyHandle) format.decode((KSerializer) SerializedKeyHandle.Companion.serializer(), value);
        } catch (Throwable e) {
            result = new Failure(e);
        }

        SerializedKeyHandle stored = (SerializedKeyHandle) (result instanceof Failure ? null : result);
        return stored != null ? new KeyHandle(stored.getKey(), stored.getValue()) : null;
    }

    public static final String encodeValue(KeyHandle handle) {
        handle.getClass();
        JsonCodec format = TicketKeyStore.json;
        SerializedKeyHandle serializableKey = new SerializedKeyHandle(handle.getKey(), handle.getValue());
        format.getClass();
        // This uses the same TicketKeyStore.json format and serializer as decodeValue.
        String encoded = format.encode((KSerializer) SerializedKeyHandle.Companion.serializer(), serializableKey);

        return encoded;
    }

    public static final KeyHandle findEntry(Preferences preferences, String oldestMillis) {
        preferences.getClass();
        oldestMillis.getClass();
        List keys = SpoolKeys.keys;

        String primaryName = SpoolKeys.primaryKey(oldestMillis);
        String primary = (String) preferences.get(primaryName);
        // The primary entry wins when present. An undecodable primary value falls through to the
        // fallback key instead of returning null.
        if (primary != null) {
            KeyHandle value = decodeValue(primary);
            if (value != null) {
                return value;
            }
        }

        // Entries stored under the fallback key are converted before use.
        String fallbackName = SpoolKeys.fallbackKey(oldestMillis);
        String fallback = (String) preferences.get(fallbackName);
        if (fallback != null) {
            KeyHandle value = decodeValue(fallback);
            if (value != null) {
                return KeyHandle.fromLegacy(value);
            }
        }
        return null;
    }

}
