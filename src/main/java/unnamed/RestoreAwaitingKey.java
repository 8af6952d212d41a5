package unnamed;

import android.net.Uri;

/** A backup file is picked and waits for its key (StatefulViewModel.pickRestore); wrongKey after a rejected key. */
public final class RestoreAwaitingKey implements RestoreState {
    public final boolean wrongKey;
    public final Uri uri;

    public RestoreAwaitingKey(boolean wrongKey, Uri uri) {
        this.wrongKey = wrongKey;
        this.uri = uri;
    }
}
