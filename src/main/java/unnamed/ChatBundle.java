package unnamed;

import java.util.List;

/** One chat's stored messages, as the link-preview steps (LinkPreviewTask kinds 1 and 2) scan them. */
public final class ChatBundle {
    public final List messages;

    public ChatBundle(List messages) {
        this.messages = messages;
    }
}
