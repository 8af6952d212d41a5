package unnamed;

/** Whether a reply's quoted message was matched to its author (ChatSnapshotBuilder decides, ChatQuote shows it). */
public enum QuoteState {
    Verified,
    Unverified,
    Unavailable
}
