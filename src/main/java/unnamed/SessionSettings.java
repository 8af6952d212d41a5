/*
 * Mutable settings for one session. The constructor fixes the name, endpoint and secure flag and
 * creates a fresh notification buffer. Mode starts as DM and the tag list starts empty.
 */
package unnamed;

import java.util.List;

public final class SessionSettings {
    public int retryCount;
    public String token;
    public byte[] payload;
    public final String name;
    public final String endpoint;
    public final boolean secure;
    public final NotificationBuffer buffer;
    public ConversationKind mode;
    public List tags;

    public SessionSettings(String contact, String serverUrl, boolean trusted) {
        this.name = contact;
        this.endpoint = serverUrl;
        this.secure = trusted;
        this.buffer = new NotificationBuffer();
        this.mode = ConversationKind.DM;
        this.tags = EmptyItems.INSTANCE;
    }
}
