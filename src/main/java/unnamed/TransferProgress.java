package unnamed;

/** The progress of a download that DownloadSink.shouldContinue is shown. */
public interface TransferProgress {
}
