package unnamed;

/** A screen's snackbar host slot (kind 6: the field log's): the message the host shows now, if any. */
public final class HostContent implements BinaryFunction {
    public final MessageSender host;
    public final byte kind;

    public HostContent(MessageSender host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String message = this.host.getCurrentMessage();
        if (message != null) {
            TextComposables.Text(message, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) composer, 0, 0, 131070);
        }
        return UnitMarker.INSTANCE;
    }
}
