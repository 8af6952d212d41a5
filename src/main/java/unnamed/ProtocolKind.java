package unnamed;

/** The transport of an ICE candidate or relay, as the candidate line names it. */
public enum ProtocolKind {
    UDP,
    TCP,
    TLS;

    public static final ProtocolKindParser Companion = new ProtocolKindParser();
}
