/*
 * Gives Node2 a helper that fills in defaulted arguments, then calls sendChat on the node. The
 * node must also be a GroupMessenger, or the cast fails.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupInfo;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface Node2 extends GroupChannel {
    // Each set bit of the mask replaces the matching argument with its default.
    static Object sendChatWithDefaults(Node2 node, String groupId, IngestedMedia attachment, List media, String replyTo,
                                       GroupInfo groupInfo, ReplyRef replyRef, Continuation continuation, int mask) {
        // The 1 bit is never checked, so groupId always passes through as given. Bits 2 to 32 set
        // attachment, replyTo, groupInfo and replyRef to null and media to the empty list; for
        // example, mask 12 clears media and replyTo.
        if ((mask & 2) != 0) {
            attachment = null;
        }
        if ((mask & 4) != 0) {
            media = DefaultLists.EMPTY;
        }
        if ((mask & 8) != 0) {
            replyTo = null;
        }
        if ((mask & 16) != 0) {
            groupInfo = null;
        }
        if ((mask & 32) != 0) {
            replyRef = null;
        }
        return ((GroupMessenger) node).sendChat(groupId, attachment, media, replyTo, groupInfo, replyRef, continuation);
    }
}
