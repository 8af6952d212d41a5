package unnamed;

import java.io.File;

/**
 * The connection to one DataStore file that DataStoreFactory opens once per file: the canonical file, the
 * coordinator that serialises its writers, and what runs when it closes.
 */
public final class ChannelSender2 {
    public final File file;
    public final Object coordinator;
    public final Object onClose;

    public ChannelSender2(File file, Object coordinator, Object onClose) {
        this.file = file;
        this.coordinator = coordinator;
        this.onClose = onClose;
    }
}
