package unnamed;

/** The type of an ICE candidate, as its "typ" field names it (CallRouteEvent's local and remote, a call sample's). */
public enum CandidateDescriptor {
    HOST,
    SRFLX,
    PRFLX,
    RELAY,
    OTHER;

    public static final CandidateDescriptorParser Companion = new CandidateDescriptorParser();
}
