package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function2;

/**
 * Writes one diagnostics event's fields into its JSON line: each field goes out as
 * {@code ,"key":value} after what the line already holds. Peer and relay ids are never written as
 * they are: pseudonym turns (prefix, id) into the salted name the log keeps instead.
 */
public final class JsonWriter {
    public final Function2<String, String, String> pseudonym;
    public final StringBuilder line;

    public JsonWriter(Function2<String, String, String> pseudonym, StringBuilder line) {
        this.pseudonym = pseudonym;
        this.line = line;
    }

    public final StringBuilder appendJsonKey(String fieldName) throws IOException {
        this.line.append(",\"");
        // Keeps only ASCII letters, digits and underscores of the key.
        StringBuilder out = new StringBuilder();
        int len = fieldName.length();
        for (int i = 0; i < len; i++) {
            char c = fieldName.charAt(i);
            if (Character.isLetterOrDigit(c) && c < 128 || c == '_') {
                out.append(c);
            }
        }
        this.line.append(out.toString());
        this.line.append("\":");
        return this.line;
    }

    /** appendJsonKey under the name some events call it by. */
    public final StringBuilder writeKey(String fieldName) throws IOException {
        return appendJsonKey(fieldName);
    }

    public final void appendJsonLong(long value, String fieldName) throws IOException {
        fieldName.getClass();
        StringBuilder sb = appendJsonKey(fieldName);
        sb.append(value);
    }

    /** appendJsonLong under the name some events call it by. */
    public final void writeField(long value, String fieldName) throws IOException {
        appendJsonLong(value, fieldName);
    }

    public final void appendPeer(String value) throws IOException {
        value.getClass();
        StringBuilder sb = appendJsonKey("peer");
        sb.append('\"');
        String key2 = this.pseudonym.invoke("p", value);
        sb.append(key2);
        sb.append('\"');
    }

    public final void appendRelay(String value) throws IOException {
        StringBuilder sb = appendJsonKey("relay");
        sb.append('\"');
        String key2 = this.pseudonym.invoke("r", "relay\u0000".concat(value));
        sb.append(key2);
        sb.append('\"');
    }

    public final void appendBoolean(String fieldName, boolean value) throws IOException {
        appendJsonKey(fieldName).append(value);
    }

    public final void appendEnumField(String fieldName, Enum<?> value) throws IOException {
        value.getClass();
        StringBuilder sb = appendJsonKey(fieldName);
        sb.append('\"');
        String val = value.name();
        StringBuilder out = new StringBuilder();
        int len = val.length();
        for (int i = 0; i < len; i++) {
            char c = val.charAt(i);
            if (Character.isLetterOrDigit(c) && c < 128 || c == '_') {
                out.append(c);
            }
        }
        sb.append(out.toString());
        sb.append('\"');
    }

    /** appendEnumField under the name some events call it by. */
    public final void writeValue(String fieldName, Enum<?> value) throws IOException {
        appendEnumField(fieldName, value);
    }
}
