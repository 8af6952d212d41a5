package unnamed;

import android.content.Context;

/**
 * The Wi-Fi Direct link's holder, as far as this version uses it: the context its state receiver is registered on,
 * which ReceiverOrPoolTask (kind 0) unregisters it from.
 */
public final class ChannelRepository {
    public final Context context;

    public ChannelRepository(Context context) {
        this.context = context;
    }
}
