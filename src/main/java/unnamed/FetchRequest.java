package unnamed;

/**
 * One fragment of a frame too long for a single message (tag 4, PayloadCodec): the sender's number
 * for the frame (subKey), this part's index, how many parts there are, and the part's bytes.
 */
public record FetchRequest(int subKey, int partIndex, int partCount, byte[] partData) {
}
