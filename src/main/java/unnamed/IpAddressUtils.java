package unnamed;

import java.util.Iterator;

public final class IpAddressUtils {
    public static final IpAddressUtils INSTANCE = new IpAddressUtils();

    /**
     * Whether a raw address (4 bytes IPv4, 16 bytes IPv6) is public: an IPv4 address or an IPv4-mapped IPv6 one
     * through the IPv4 ranges; for IPv6 the unspecified, loopback and IPv4-compatible (first 15 bytes zero), unique
     * local (fc00::/7), link-local (fe80::/10) and multicast (ff00::/8) ranges are not. Written from NetworkDns'
     * call (guess: the same reserved ranges as isPublicAddress, in IPv6's form).
     */
    public final boolean isPublic(byte[] address) {
        if (address.length == 4) {
            return isPublicAddress(0, address);
        }
        if (isAllZero(10, address) && address[10] == (byte) 0xff && address[11] == (byte) 0xff) {
            return isPublicAddress(12, address);
        }
        int first = address[0] & 0xff;
        int second = address[1] & 0xff;
        return !(isAllZero(15, address) || (first & 0xfe) == 0xfc || (first == 0xfe && (second & 0xc0) == 0x80) || first == 0xff);
    }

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
        kotlin.ranges.IntRange range = Ranges.until(0, length);
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            if (address[((kotlin.collections.IntIterator) iterator).nextInt()] != 0) {
                return false;
            }
        }
        return true;
    }
}
