package unnamed;

import androidx.datastore.preferences.core.Preferences;

import ai.solleto.voice.JNI;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One function object per kind byte. apply dispatches on kind, so the meaning of obj depends
 * entirely on the kind given at construction. The kinds files of this version create stay (0, 22, 26 and the
 * default); the others wait in the piece ValueConverter2.2.java, 9 and 10 with them (a peer record's name and id,
 * which only FileGroupLoader's kind 1 asks for, a kind no file creates).
 */
public final class ValueConverter2 implements Logger2 {
    public final byte kind;

    public ValueConverter2(byte b) {
        this.kind = b;
    }
    /**
     * The argument is ignored; this constructor always selects kind 26.
     */
    public ValueConverter2(ModelCacheManager modelCacheManager) {
        this.kind = (byte) 26;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return ((ThirdPartyNotice) obj).key;
            case 22:
                return ((RequestRow) obj).conversationId;
            case 26:
                // Frees the native transcriber identified by slotCount. It must run at most once
                // per handle.
                JNI.solletoFreeTranscriber(((IndexedList) obj).slotCount);
                return UnitMarker.INSTANCE;
            // Any kind of 29 or more, and any negative byte, ends here. obj must then be a
            // Map.Entry keyed by Preferences.Key. A byte-array value is joined with ", ", for
            // example "  name = 1, 2".
            default:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                String join = value instanceof byte[] ? ByteArrays.join((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue());
                return Strings.concat4("  ", ((Preferences.Key) entry.getKey()).getName(), " = ", join);
        }
    }
}
