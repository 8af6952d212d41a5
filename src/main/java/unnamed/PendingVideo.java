package unnamed;

/**
 * The long video waiting to be sent (ChatViewModel.videoState): the chat screen shows its timestamp beside the
 * send and dismiss actions, and sendLongVideo (ChatActionTask kind 27) hands it to the encoding task.
 */
public final class PendingVideo {
    public final long timestamp;

    public PendingVideo(long timestamp) {
        this.timestamp = timestamp;
    }
}
