/*
 * Suspend lambda of six arguments. invoke copies the five inputs into a fresh instance bound to
 * the given continuation and runs its body at once. The body drops messages whose sender is in the
 * excluded set. It then maps each remaining message to a row of message id, display name and
 * author label, resolving names through the directory and through a mesh origin when the message
 * has one.
 */
package unnamed;

import android.content.Context;

import app.valtalio.knit.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * Builds participant rows from pinned messages.
 */
public final class ChatParticipantMapper extends ContinuationBase implements SixArgInvoker {
    public List messages;
    public ChatDataSource directory;
    public String callerId;
    public Set excludedIds;
    public boolean compactNames;
    public final ChatViewModel chatViewModel;

    public ChatParticipantMapper(ChatViewModel chatViewModel, Continuation continuation) {
        // The arity of 6 counts the completion continuation along with the five inputs.
        super(6, continuation);
        this.chatViewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable completion) {
        List messages = (List) obj;
        ChatDataSource directory = (ChatDataSource) obj2;
        String callerId = (String) obj3;
        Set excludedIds = (Set) obj4;
        boolean compactNames = (Boolean) obj5;
        Continuation continuation = (Continuation) completion;
        // A new instance per call, so the captured inputs of this instance are never overwritten
        // by a later call.
        ChatParticipantMapper mapper = new ChatParticipantMapper(this.chatViewModel, continuation);
        mapper.messages = messages;
        mapper.directory = directory;
        mapper.callerId = callerId;
        mapper.excludedIds = excludedIds;
        mapper.compactNames = compactNames;
        return mapper.invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable messages = this.messages;
        ChatDataSource directory = this.directory;
        String callerId = this.callerId;
        Set excludedIds = this.excludedIds;
        boolean compactNames = this.compactNames;
        // Rethrows a failure carried in result before any work starts.
        ResultChecks.throwOnFailure(result);
        Context context = this.chatViewModel.appContext;
        String selfName = context.getString(R.string.chat_self_name);
        ArrayList visibleMessages = new ArrayList<>();
        for (Object element : messages) {
            if (!excludedIds.contains(((PinnedMessage) element).message().senderId)) {
                visibleMessages.add(element);
            }
        }
        // Presized from the filtered list, with 10 as the helper's fallback.
        ArrayList rows = new ArrayList<>(CollectionUtils2.sizeOrDefault(visibleMessages, 10));
        int size = visibleMessages.size();
        int index = 0;
        while (index < size) {
            Object element = visibleMessages.get(index);
            index++;
            MessageEntity message = ((PinnedMessage) element).message();
            Number nodeId = message.originNode;
            MeshOrigin summary;
            // Only messages with an origin node id are resolved; a null id leaves summary null.
            if (nodeId != null) {
                summary = ChatViewModel.resolveOrigin(message, nodeId.longValue(), directory);
            } else {
                summary = null;
            }
            String messageId = message.messageId;
            String senderId = message.senderId;
            String displayName;
            // Name order: an origin with a peer id uses that peer's directory name. Otherwise the
            // origin's name is used, or its node label when the name is null. With no origin, the
            // caller's own messages get the self name string and everyone else gets their
            // directory name.
            if (summary != null) {
                String peerId = summary.peerId;
                if (peerId != null) {
                    displayName = directory.lookup(peerId).displayName();
                } else {
                    String name = summary.name;
                    displayName = name == null ? summary.nodeLabel : name;
                }
            } else {
                displayName = senderId.equals(callerId) ? selfName : directory.lookup(senderId).displayName();
            }
            // The label depends on compactNames and the app context, and is separate from the
            // display name chosen above.
            String authorLabel = Equality.buildAuthorLabel(context, message, compactNames);
            rows.add(new ParticipantRow(messageId, displayName, authorLabel));
        }
        return rows;
    }
}
