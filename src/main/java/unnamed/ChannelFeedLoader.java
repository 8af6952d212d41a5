/*
 * Builds chat and group-list state, with the kind byte picking one of three jobs. Kind 0 turns a
 * ChatMessagesResult plus receipts, group records and a radio-state map into an updated
 * ChatMessagesInfo. Kind 1 maps group records to list items and adds ping times into an InCommon.
 * Kind 2 diffs a group snapshot into ChannelSettings.INSTANCE, Groups or GroupChanges. n makes a
 * fresh loader of the same kind, stores its four inputs in the shared untyped fields and runs t,
 * which casts the owner held in messageId to AccountSyncFlow for kind 0 and to GroupListViewModel
 * otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ChannelFeedLoader extends ona implements ze4 {
 /**
  * Selects the branch in both n and t. Every value other than 0 and 1 takes the default branch.
  */
 public final byte kind;
 /**
  * These four untyped fields hold the inputs that n captures. Their meaning differs per kind, as
  * the casts in t show.
  */
 public Object label;
 public Object labels;
 public Object locations;
 /**
  * Holds the owner object despite the field name. t casts it according to kind.
  */
 public final LoaderOwner messageId;
 public Object recipients;

 public ChannelFeedLoader(LoaderOwner owner, Continuation continuation, byte kind) {
   super(5, continuation);
   this.kind = kind;
   this.messageId = owner;
 }

 @Override
 public final Object n(Object object, Object object2, Object object3, Object object4, Object object5) {
   // n builds a new loader for each call, so this instance's fields stay untouched. Each input
   // goes into the field that t reads for that kind; for example, kind 1 keeps the group list in
   // label and the ping in recipients.
   byte kind = this.kind;
   Object kind2 = zhb.a;
   LoaderOwner owner = this.messageId;
   switch (kind) {
     case 0:
       ChatMessagesResult messagesResult = (ChatMessagesResult) object;
       List list = (List) object2;
       List list2 = (List) object3;
       Map map = (Map) object4;
       Continuation continuation = (Continuation) object5;
       ChannelFeedLoader loader = new ChannelFeedLoader((AccountSyncFlow) owner, continuation, (byte) 0);
       loader.recipients = messagesResult;
       loader.label = list;
       loader.labels = list2;
       loader.locations = map;
       return loader.t(kind2);
     case 1:
       List list3 = (List) object;
       EndpointPing endpointPing = (EndpointPing) object2;
       ChatDataSource commChatEntity = (ChatDataSource) object3;
       ActiveSelection selection = (ActiveSelection) object4;
       Continuation continuation2 = (Continuation) object5;
       ChannelFeedLoader loader2 = new ChannelFeedLoader((GroupListViewModel) owner, continuation2, (byte) 1);
       loader2.label = list3;
       loader2.recipients = endpointPing;
       loader2.labels = commChatEntity;
       loader2.locations = selection;
       return loader2.t(kind2);
     default:
       GroupSnapshot snapshot = (GroupSnapshot) object;
       ChatDataSource commChatEntity2 = (ChatDataSource) object2;
       Set set = (Set) object3;
       String s = (String) object4;
       Continuation continuation3 = (Continuation) object5;
       ChannelFeedLoader loader3 = new ChannelFeedLoader((GroupListViewModel) owner, continuation3, (byte) 2);
       loader3.recipients = snapshot;
       loader3.label = commChatEntity2;
       loader3.labels = set;
       loader3.locations = s;
       return loader3.t(kind2);
   }
 }

 @Override
 public final Object t(Object objResult) {
   byte kind = this.kind;
   LoaderOwner owner = this.messageId;
   switch (kind) {
     case 0:
       AccountSyncFlow accountSyncFlow = (AccountSyncFlow) owner;
       ChatMessagesResult messagesResult = (ChatMessagesResult) this.recipients;
       List list = (List) this.label;
       List list2 = (List) this.labels;
       Map map = (Map) this.locations;
       q79.j(objResult);
       ChatMessagesInfo chatMessageInfo = messagesResult.info;
       MessageEntity lastMessage = messagesResult.lastMessage;

       // With no last message, nothing is adjusted and the info is returned as received.
       if (lastMessage != null) {
         String conversationId = lastMessage.conversationId;

         // Look up corresponding GroupRecord if it's a group
         Iterator<Object> it = list2.iterator();
         // group stays null when no record's id matches the conversation id, which sends own
         // messages on to the nearby or DM branches.
         GroupRecord group = null;
         while (true) {
           if (!it.hasNext()) break;
           Object g = it.next();
           if (je5.A(((GroupRecord) g).id, conversationId)) {
             group = (GroupRecord) g;
             break;
           }
         }

         // Index receipt timestamps by sender
         Map map2 = map;
         // The map's capacity has a floor of 16. A later receipt from the same sender overwrites
         // an earlier one, so the map keeps the last timestamp per sender.
         int capacity = ph6.n0(p42.M0(list, 10));
         if (capacity < 16) capacity = 16;
         LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);

         for (MessageReceipt statusUpdate : (List<MessageReceipt>) list) {
           linkedHashMap.put(statusUpdate.senderId, statusUpdate.timestamp);
         }

         // Receipt details are attached only to messages flagged isOwnMessage.
         if (chatMessageInfo.isOwnMessage) {
             if (group != null) {
                 // The group's members other than selfId are the expected recipients.
                 Iterable receiptedSenderIds = CacheHolder.parseMembers(group.members);
                 ArrayList arrayList2 = new ArrayList();

                 for (Object obj : receiptedSenderIds) {
                     if (!je5.A((String) obj, messagesResult.selfId)) {
                         arrayList2.add(obj);
                     }
                 }
                 List receiptedSenderIds2 = arrayList2;

                 // A local-only message with no receipts keeps its info as it is.
                 if (list.isEmpty() && lastMessage.isLocalOnly) {
                     // do nothing
                 } else {
                     // Example: receipts from A at 100 and from B at 200, with members self, A, B
                     // and C, give delivered snapshots for A and B. C gets a pending snapshot with
                     // no time and ReceiptStatus.Unknown, and the count is 3. Receipts from
                     // non-members are dropped.
                     ArrayList arrayList3 = new ArrayList();

                     Iterator iterator = list.iterator();
                     while (iterator.hasNext()) {
                         Object next = iterator.next();
                         if (receiptedSenderIds2.contains(((MessageReceipt) next).senderId)) {
                             arrayList3.add(next);
                         }
                     }

                     List deliveredSenders = arrayList3;
                     List deliveredSnapshots = new ArrayList(p42.M0(deliveredSenders, 10));

                     Iterator iterator2 = deliveredSenders.iterator();
                     while (iterator2.hasNext()) {
                         Object next = iterator2.next();
                         MessageReceipt status = (MessageReceipt) next;

                         deliveredSnapshots.add(AccountSyncFlow.buildAccountSnapshot(
                                 messagesResult,
                                 status.senderId,
                                 Long.valueOf(status.timestamp),
                                 ReceiptStatusCodes.fromCode(status.status)
                         ));
                     }
                     List successful = deliveredSnapshots;
                     List arrayList6 = new ArrayList();

                     // A member counts as pending only when no receipt from it appears in the map,
                     // whatever status such a receipt would carry.
                     for (Object obj : receiptedSenderIds2) {
                         if (!linkedHashMap.containsKey((String) obj)) {
                             arrayList6.add(obj);
                         }
                     }
                     List pending = arrayList6;

                     List arrayList7 = new ArrayList(p42.M0(pending, 10));

                     Iterator iterator3 = pending.iterator();
                     while (iterator3.hasNext()) {
                         Object next = iterator3.next();
                         String obj2 = (String) next;

                         arrayList7.add(AccountSyncFlow.buildAccountSnapshot(
                                 messagesResult,
                                 obj2,
                                 null,
                                 ReceiptStatus.Unknown
                         ));
                     }

                     // The last argument is a bit mask of the parameters that keep their current values
                     chatMessageInfo = ChatMessagesInfo.copy(
                             chatMessageInfo,
                             null,
                             null,
                             null,
                             successful,
                             arrayList7,
                             receiptedSenderIds2.size(),
                             0x1fffff
                     );
                 }
             } else if (je5.A(conversationId, "nearby") && !list.isEmpty()) {
                 // In the nearby conversation every receipt becomes a snapshot, with no pending
                 // list and a count of 0.
                 List arrayList8 = new ArrayList(p42.M0(list, 10));

                 Iterator iterator4 = list.iterator();
                 while (iterator4.hasNext()) {
                     Object next = iterator4.next();
                     MessageReceipt status = (MessageReceipt) next;

                     arrayList8.add(AccountSyncFlow.buildAccountSnapshot(
                             messagesResult,
                             status.senderId,
                             Long.valueOf(status.timestamp),
                             ReceiptStatusCodes.fromCode(status.status)
                     ));
                 }

                 List nearbySnapshots = arrayList8;

                 chatMessageInfo = ChatMessagesInfo.copy(
                         chatMessageInfo,
                         null,
                         null,
                         null,
                         nearbySnapshots,
                         null,
                         0,
                         0x19fffff
                 );
             } else {
                 // "nearby" and "m-public" are matched exactly. Next, the ria.I checks with "g-"
                 // and "c-" pick GROUP and COMMONS. Anything else is a DM.
                 ConversationKind kind2 = conversationId.equals("nearby") ? ConversationKind.NEARBY
                         : conversationId.equals("m-public") ? ConversationKind.MESHTASTIC
                         : ria.I(conversationId, "g-", false) ? ConversationKind.GROUP
                         : ria.I(conversationId, "c-", false) ? ConversationKind.COMMONS : ConversationKind.DM;
                 ConversationKind chatKind = ConversationKind.DM;

                 // For a DM, only the receipt from the message's recipientId counts, and its
                 // timestamp (or null when there is none) is the first value after the info. Any
                 // other conversation kind leaves the info unchanged here.
                 if (kind2 == chatKind) {
                     MessageReceipt dmStatus = null;

                     Iterator iterator5 = list.iterator();
                     while (iterator5.hasNext()) {
                         Object next = iterator5.next();
                         MessageReceipt status = (MessageReceipt) next;

                         if (je5.A(status.senderId, lastMessage.recipientId)) {
                             dmStatus = (MessageReceipt) next;
                             break;
                         }
                     }
                     chatMessageInfo = ChatMessagesInfo.copy(
                             chatMessageInfo,
                             dmStatus != null ? Long.valueOf(dmStatus.timestamp) : null,
                             null,
                             null,
                             null,
                             null,
                             0,
                             0x1ff7fff
                     );
                 }
             }
         }

         // The radio state is looked up in the map by the owning flow's userId, after the receipt
         // steps have run.
         RadioLinkState status = (RadioLinkState) map2.get(accountSyncFlow.userId);
         if (chatMessageInfo.isOwnMessage) {
             DeliveryStatus2 deliveryStatus = DeliveryStatusResolver.resolveStatus(lastMessage, status);

             // Only a RadioReached result changes the info: it stores that status together with
             // the state's reachedAt. A stale or absent state stores a null time.
             if (deliveryStatus == DeliveryStatus2.RadioReached) {
                 Long reachedAtTimestamp = null;

                 if (status != null) {
                     if (status.stale) {
                         status = null;
                     }
                     if (status != null) {
                         reachedAtTimestamp = status.reachedAt;
                     }
                 }

                 chatMessageInfo = ChatMessagesInfo.copy(
                         chatMessageInfo,
                         null,
                         deliveryStatus,
                         reachedAtTimestamp,
                         null,
                         null,
                         0,
                         0x1fcffff
                 );
             }
         }
       }
       return chatMessageInfo;

     case 1:
        List list3 = (List) this.label;
        EndpointPing endpointPing = (EndpointPing) this.recipients;
        ChatDataSource commChatEntity = (ChatDataSource) this.labels;
        ActiveSelection selection = (ActiveSelection) this.locations;
        q79.j(objResult);
        GroupListViewModel groupListViewModel = (GroupListViewModel) owner;
        // Each group record becomes an item from createGroupItem, given the active selection's id,
        // or null when nothing is selected.
        ArrayList groupItems = new ArrayList(p42.M0(list3, 10));

        Iterator iterator6 = list3.iterator();
        while (iterator6.hasNext()) {
            Object next = iterator6.next();
            GroupRecord group2 = (GroupRecord) next;
            groupItems.add(
                    groupListViewModel.createGroupItem(
                            group2,
                            commChatEntity,
                            selection != null ? selection.id : null
                    )
            );
        }

        List items = groupItems;

        Long startTimestamp = null;
        Long endTimestamp = null;

        // Without a ping, both timestamps stay null.
        if (endpointPing != null) {
            startTimestamp = Long.valueOf(endpointPing.startTime);
            endTimestamp = Long.valueOf(endpointPing.endTime);
        }

        return new InCommon(
                items,
                startTimestamp,
                endTimestamp
        );

     default:
       GroupSnapshot snapshot = (GroupSnapshot) this.recipients;
       ChatDataSource commChatEntity2 = (ChatDataSource) this.label;
       Set set = (Set) (Set) this.labels;
       String s = (String) this.locations;
       q79.j(objResult);
       Object obj = ChannelSettings.INSTANCE;
       GroupListViewModel groupListViewModel2 = (GroupListViewModel) owner;
       String groupId = groupListViewModel2.groupId;
       // When s is null or equals the view model's groupId, ChannelSettings.INSTANCE is returned
       // without diffing.
       if (s == null || s.equals(groupId)) {
           return obj;
       } else {
           GroupDiff diff = Constraints.diffGroups(groupId, snapshot, commChatEntity2.current(), set);
           List list4 = diff.groups;
           boolean hasChanged = diff.hasChanged;
           boolean hasAdded = diff.hasAdded;
           boolean hasRemoved = diff.hasRemoved;
           // An ignored diff, or one with no flags set and no groups, also leaves
           // ChannelSettings.INSTANCE as the result.
           if (!diff.ignored) {
               boolean hasAny = hasAdded || hasRemoved || hasChanged || !list4.isEmpty();
               if (hasAny) {
                   // Groups with no change flags give a plain Groups list. Any added, removed or
                   // changed flag gives a GroupChanges carrying the items and the removed flag.
                   // Both build their items the same way, passing s where kind 1 passes the
                   // selection id.
                   if (!(hasAdded || hasRemoved || hasChanged)) {
                       List list5 = list4;
                       ArrayList arrayList9 = new ArrayList(p42.M0(list5, 10));
                       Iterator it2 = list5.iterator();
                       while (it2.hasNext()) {
                           Object next2 = it2.next();
                           arrayList9.add(groupListViewModel2.createGroupItem((GroupRecord) next2, commChatEntity2, s));
                       }
                       obj = new Groups(arrayList9);
                   } else {
                       List list6 = list4;
                       ArrayList arrayList10 = new ArrayList(p42.M0(list6, 10));
                       Iterator it3 = list6.iterator();
                       while (it3.hasNext()) {
                           Object next3 = it3.next();
                           arrayList10.add(groupListViewModel2.createGroupItem((GroupRecord) next3, commChatEntity2, s));
                       }
                       obj = new GroupChanges(arrayList10, hasRemoved);
                   }
               }
           }
           return obj;
       }
   }
 }
}
