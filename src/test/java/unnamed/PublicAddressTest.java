package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import org.junit.Test;

/** The link preview's address rule: only public addresses may be fetched (NetworkDns asks IpAddressUtils). */
public class PublicAddressTest {

    private static boolean isPublic(String literal) throws Exception {
        return IpAddressUtils.INSTANCE.isPublic(InetAddress.getByName(literal).getAddress());
    }

    @Test
    public void privateLoopbackAndLinkLocalRangesAreNotPublic() throws Exception {
        assertTrue(isPublic("93.184.216.34"));
        assertTrue(isPublic("2606:4700:4700::1111"));
        assertFalse(isPublic("192.168.1.10"));
        assertFalse(isPublic("127.0.0.1"));
        assertFalse(isPublic("::1"));
        assertFalse(isPublic("fe80::1"));
        assertFalse(isPublic("fd00::1"));
        // An IPv4-mapped IPv6 address is judged by its IPv4 part.
        byte[] mapped = new byte[16];
        mapped[10] = (byte) 0xff;
        mapped[11] = (byte) 0xff;
        mapped[12] = 10;
        assertFalse(IpAddressUtils.INSTANCE.isPublic(mapped));
        mapped[12] = 93;
        assertTrue(IpAddressUtils.INSTANCE.isPublic(mapped));
    }
}
