package unnamed;

import java.util.List;

/**
 * Single-method factory with no default implementation.
 */
public interface MessageLoader {
    public abstract PeerEventListener load(List lastMessageFrom, boolean readChunkOfText, boolean trackReadState, AppTask5 conversationVisible);
}
