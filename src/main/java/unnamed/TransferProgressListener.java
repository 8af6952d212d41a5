package unnamed;

/** The listener a transport reports a file's progress to (EnvelopeStore.processFile); no member is called here. */
public interface TransferProgressListener {
}
