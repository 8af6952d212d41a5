package unnamed;

/**
 * The round-trip probe's wire form (ProbeClient): a STUN Binding request, and the check that a reply is its Binding
 * success response. R8 had merged both into NetworkUtil.
 */
public final class ProbeProtocol {
    private ProbeProtocol() {
    }

    /**
     * Builds the fixed 20-byte STUN header for a Binding request: message type 0x0001, a zero
     * attribute length (bytes 2 and 3 keep their initial 0), the magic cookie and the caller's
     * transaction ID. The ID must be exactly 12 bytes. Any other length is reported and null is
     * returned, so callers must check for null.
     */
    public static byte[] buildRequest(byte[] transactionId) {
        if (transactionId.length == 12) {
            byte[] header = new byte[20];
            header[0] = 0;
            header[1] = 1;
            // magic cookie 0x2112A442
            header[4] = 33;
            header[5] = 18;
            header[6] = -92;
            header[7] = 66;
            // The 12 ID bytes follow the 4 type and length bytes and the 4 cookie bytes, filling
            // the header to its full 20 bytes.
            ArrayUtils.copyBytes(transactionId, header, 8, 0, 0, 12);
            return header;
        }
        Logger3.error("a transaction ID is 12 bytes");
        return null;
    }

    /**
     * Checks that the first length bytes of packet are a STUN Binding success response (type
     * 0x0101, i.e. 257) for transactionId that carries an XOR-MAPPED-ADDRESS attribute (type
     * 0x0020, i.e. 32) of at least 8 bytes. packet may be longer than length, but only length
     * bytes are read. Any mismatch, truncation or missing attribute gives false.
     */
    public static boolean matches(int length, byte[] packet, byte[] transactionId) {
        int offset = 20;
        if (length >= 20 && length <= packet.length && transactionId.length == 12 && readUint16(0, packet) == 257) {
            int messageLength = readUint16(2, packet);
            // The declared body length must be a multiple of 4 and must fit inside length after
            // the 20-byte header.
            if (messageLength % 4 == 0) {
                int messageEnd = messageLength + 20;
                // 554869826 is the magic cookie 0x2112A442
                if (messageEnd <= length && (readUint16(4, packet) << 16 | readUint16(6, packet)) == 554869826) {
                    for (int i = 0; i < 12; i++) {
                        if (packet[i + 8] != transactionId[i]) {
                            return false;
                        }
                    }
                    // walk the attributes, each padded to a multiple of 4 bytes
                    while (true) {
                        // valueStart is past the attribute's 4-byte type and length. An attribute
                        // whose header or value runs past messageEnd ends the check with false.
                        int valueStart = offset + 4;
                        if (valueStart > messageEnd) {
                            return false;
                        }
                        int type = readUint16(offset, packet);
                        offset += 2;
                        int attributeLength = readUint16(offset, packet);
                        if (valueStart + attributeLength > messageEnd) {
                            return false;
                        }
                        if (type == 32) {
                            // The first XOR-MAPPED-ADDRESS found decides the result, and
                            // attributes after it are not read.
                            return attributeLength >= 8;
                        }
                        // Skips the value rounded up to a multiple of 4: a 5-byte value moves
                        // offset by 8, a 4-byte one by 4.
                        attributeLength += 3;
                        offset = (attributeLength / 4 << 2) + valueStart;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads two bytes as a big-endian unsigned value whatever the platform order, so {0x01, 0x01}
     * gives 257. The masks stop bytes above 0x7F from sign-extending. index + 1 must lie inside
     * the array.
     */
    public static int readUint16(int index, byte[] bytes) {
        return (bytes[index] & 0xff) << 8 | bytes[index + 1] & 0xff;
    }
}
