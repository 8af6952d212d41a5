package unnamed;

/**
 * The state of a model download (the speech model, a translation model): not started, in progress
 * ({@link DownloadProgress}), failed with a message ({@link DownloadMessage}), or ready.
 */
public interface Value {
}
