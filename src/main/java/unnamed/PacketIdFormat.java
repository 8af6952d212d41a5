package unnamed;

/** How a LoRa packet id shows in an outcome's text (NakPacket): the id as the unsigned 32-bit number it is on the air. */
public final class PacketIdFormat {
    public static String format(int id) {
        return Integer.toUnsignedString(id);
    }
}
