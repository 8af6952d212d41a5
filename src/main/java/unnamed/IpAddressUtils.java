package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class IpAddressUtils {
    public static final IpAddressUtils INSTANCE = new IpAddressUtils();

    // Rejects reserved, private, loopback, link-local, shared, benchmark and multicast ranges.
    public static boolean isPublicAddress(int offset, byte[] address) {
        int first = address[offset] & 0xff;
        int second = address[offset + 1] & 0xff;
        int third = address[offset + 2] & 0xff;
        return (first == 0 || first == 10 || (first == 100 && 64 <= second && second < 128) || first == 127 || ((first == 169 && second == 254) || ((first == 172 && 16 <= second && second < 32) || ((first == 192 && second == 0 && third == 0) || ((first == 192 && second == 168) || ((first == 198 && 18 <= second && second < 20) || first >= 224)))))) ? false : true;
    }

    /**
     * True when the first length bytes are zero; a length of zero returns true.
     */
    public static boolean isAllZero(int length, byte[] address) {
        e63 range = be3.F(0, length);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator iterator = range.iterator();
            while (((f63) iterator).Y) {
                if (address[((z53) iterator).nextInt()] != 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
