package unnamed;

/**
 * An entry of the transport status list that names its transport kind (Absent, for a transport
 * the device lacks).
 */
public interface KindHolder {
    TransportKind getKind();
}
