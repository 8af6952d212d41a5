/*
 * String-valued ByteValue that keeps a decoded copy of its bytes, with subclasses supplying the
 * encoding, decoding and persistence.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;

public abstract class StringPreference extends ByteValue {
    public static final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public String currentValue;

    public StringPreference(int type) {
        super(type);
    }

    public abstract byte[] encode(String value);

    public abstract String decode(byte[] bytes);

    public abstract void persist(String previousValue);

    @Override
    public final void onLoad() {
        this.currentValue = decode(this.bytes);
    }

    public final void setValue(String value, boolean notify) {
        // Null and empty input both become "".
        String specific = value == null || value.length() == 0 ? "" : value;
        String previous = currentValue;
        // When size() is 0, the write always proceeds and persist receives null as the previous
        // value. Otherwise an unchanged value returns early.
        if (this.size() == 0) previous = null;
        else if (specific.equals(previous)) return;

        currentValue = specific;
        byte[] encoded = encode(specific);
        if (encoded == null || encoded.length == 0)
            encoded = ByteValue.EMPTY;

        if (encoded != this.bytes) {
            this.bytes = encoded;
        }
        if (!notify) return;
        persist(previous);
    }


}
