/*
 * Single-method contract taking a list, two flags and a callback, and returning a
 * PeerEventListener.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public interface MessageLoader {
    public abstract PeerEventListener load(List lastMessageFrom, boolean readChunkOfText, boolean trackReadState, Function1 conversationVisible);
}
