package unnamed;

/** An event of a transfer; ReadEvent is a read. */
public interface TransferEvent {
}
