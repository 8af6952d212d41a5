package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class BytesUtil {
    public static final Charset UTF_8;

    public static boolean hasGroupField(Key2 keys) {
        int index = 0;

        // Returns true at the first entry that is enabled and of type XChaCha20Variant.MATCH; an
        // empty list gives false.
        while (index < ((List) keys.entries).size()) {
            KeyEntry entry = keys.getEntry(index);
            if (entry.enabled && entry.type == XChaCha20Variant.MATCH) {
                return true;
            }

            ++index;
        }

        return false;
    }

    public static boolean startsWith(byte[] prefix, byte[] data) {
        // Compares prefix against the start of data: an empty prefix always matches, and data
        // shorter than prefix never does.
        if (data.length < prefix.length) {
            return false;
        } else {
            int index = 0;

            while (index < prefix.length) {
                if (data[index] != prefix[index]) {
                    return false;
                }

                ++index;
            }

            return true;
        }
    }

    static {
        UTF_8 = Charset.forName("UTF-8");
    }
}
