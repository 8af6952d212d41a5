package unnamed;

import android.net.Uri;

/**
 * The long video waiting to be sent (ChatViewModel.videoState): the chat screen shows its timestamp beside the
 * send and dismiss actions, and sendLongVideo (ChatActionTask kind 27) hands it to the encoding task, which sends
 * the picked video (uri) through ChatViewModel.sendVideo.
 */
public final class PendingVideo {
    public final long timestamp;
    public final Uri uri;

    public PendingVideo(long timestamp, Uri uri) {
        this.timestamp = timestamp;
        this.uri = uri;
    }
}
