/*
 * Wraps a PacketReader to describe and read its current entry. getDescriptor builds the reader's
 * descriptor only once and stores it on the reader. readValue and toString both read the reader's
 * current state.
 */
package unnamed;

public final class PacketDescriber {
    public final PacketReader reader;

    public PacketDescriber(PacketReader packetReader) {
        this.reader = packetReader;
    }

    public final PacketDescriptor getDescriptor() {
        PacketReader packetReader = this.reader;
        PacketDescriptor descriptor = packetReader.descriptor;
        // Lazily created and cached on the reader itself, so every describer sharing this reader
        // reuses one descriptor.
        if (descriptor == null) {
            descriptor = PacketDescriptor.create(packetReader);
            packetReader.setDescriptor(descriptor);
        }
        return descriptor;
    }

    public final long readValue() {
        PacketReader packetReader = this.reader;
        int peekType = packetReader.peekType();
        // Type 8 is read with readFixedLong; every other type goes through readLong.
        if (peekType != 8) {
            return packetReader.readLong();
        }
        return packetReader.readFixedLong();
    }

    @Override
    public final String toString() {
        PacketReader packetReader = this.reader;
        // Output reads "[index] typeName", then the descriptor's text, then the raw value with a "
        // 0x" prefix.
        return "[" + packetReader.index + "] " + packetReader.typeName() + getDescriptor().describe() + AppUtils.toPrefixedHex(packetReader.rawValue(), " 0x", 8);
    }
}
