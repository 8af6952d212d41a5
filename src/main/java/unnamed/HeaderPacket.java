package unnamed;

public final class HeaderPacket extends BinaryPacket {
    @Override
    public final int getSize() {
        // Fixed length of 8 bytes; parse refuses buffers with fewer available.
        return 8;
    }

    @Override
    public final void writeBody(ByteBuffer2 view, int base) {
    }

    public HeaderPacket(short type) {
        super(type);
    }

    /**
     * Reads a header from {@link NodeVisitor} without consuming it: the read position is restored
     * afterwards. Returns null if the buffer holds fewer than {@link #getSize size} bytes.
     */
    public static HeaderPacket parse(NodeVisitor buffer) {
        HeaderPacket packet = new HeaderPacket((short) 0);
        if (buffer.available() < packet.getSize()){
            return null;
        }
        int since = buffer.position;
        packet.read(buffer);
        buffer.seek(since);
        return packet;
    }
}
