package unnamed;

/** A request id's text as a Refused outcome shows it: the packet id format (PacketIdFormat). */
public final class RequestIds {
    public static String format(int id) {
        return PacketIdFormat.format(id);
    }
}
