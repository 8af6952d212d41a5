package unnamed;

import java.util.List;

public final class SessionSettings {
    public int count;
    public String text;
    public byte[] payload;
    public final String contact;
    public final String serverUrl;
    public final boolean trusted;
    public final ValueStore store;
    public ConversationKind channelType;
    public List items;

    /**
     * New settings start as a DM channel with empty items and a fresh store. Count, text and
     * payload start unset.
     */
    public SessionSettings(String contact, String serverUrl, boolean trusted) {
        this.contact = contact;
        this.serverUrl = serverUrl;
        this.trusted = trusted;
        this.store = new ValueStore();
        this.channelType = ConversationKind.DM;
        this.items = EmptyConfig.INSTANCE;
    }
}
