package unnamed;

import java.util.Map;

/**
 * One function per variant number. This version creates variants 6 (a counted entry as "key count",
 * PeerConnectionObserver) and 15 (a search word as a prefix query, TextUtils2); the others, which no built file
 * creates, wait in the piece TypeConverter.2.java.
 */
public final class TypeConverter implements Logger2 {
    public final byte variant;

    public TypeConverter(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 6:
                Map.Entry entry = (Map.Entry) obj;
                return entry.getKey() + " " + entry.getValue();
            default:
                // Variant 15, the only other one this version creates.
                String query = (String) obj;
                // For example, "ann" becomes "ann*".
                return query.concat("*");
        }
    }
}
