package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages a pending chat notification shows, oldest first. NotificationHelper appends under
 * its pendingConversations lock and posts the copy it gets back, so a post never sees a later
 * append.
 */
public final class NotificationBuffer {
    private final ArrayList<NotificationMessage> messages = new ArrayList<>();

    public final List<NotificationMessage> append(NotificationMessage message) {
        messages.add(message);
        return snapshot();
    }

    public final List<NotificationMessage> snapshot() {
        return new ArrayList<>(messages);
    }
}
