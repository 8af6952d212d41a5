package unnamed;

/** The SCTP association a link send (SendContinuation) keeps across a suspension. */
public final class SctpAssociation {
}
