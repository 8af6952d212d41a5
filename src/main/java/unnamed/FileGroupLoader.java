/*
 * A suspendable five-argument function with three uses selected by the kind byte: building a
 * group's detail screen state, choosing one peer record per checksum along with selection and
 * verification flags, and classifying a group host from peer presence. invoke never runs the work
 * on itself; it builds a fresh loader that carries the captured model and dependency, stores the
 * five arguments in the generic fields, and calls invokeSuspend on that copy. invokeSuspend reads
 * the fields back under the same kind, so the field each argument goes into must match between the
 * two methods.
 */
package unnamed;

import android.content.Context;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import kotlin.coroutines.Continuation;

public final class FileGroupLoader extends TypedContinuation implements CacheIndex {
   /**
    * 0 and 1 select the first two branches in both invoke and invokeSuspend; any other value takes
    * the third.
    */
   public final byte $kind;
   public Set peerSet;
   /**
    * The generic fields carry different arguments per kind; for example, firstArg is the group for
    * kind 0, the record list for kind 1 and the last-seen map for kind 2.
    */
   public Object firstArg;
   public Object secondArg;
   public Object lastArg;
   public Object extraArg;
   /**
    * The captured dependency: a Context for kind 0, the MeshManager for kind 1 and a TimeProvider
    * for kind 2.
    */
   public final Object androidContext;

   /**
    * Kind 1 constructor; the self id is kept in lastArg and copied into every loader that invoke
    * creates.
    */
   public FileGroupLoader(MeshManager meshManager, String selfId, Continuation completion) {
      super(5, completion);
      this.$kind = 1;
      this.androidContext = meshManager;
      this.lastArg = selfId;
   }

   /**
    * Used for kinds 0 and 2, with the model in extraArg; kind 1 uses extraArg for its expiring
    * value instead.
    */
   public FileGroupLoader(ScreenModel model, Object dependency, Continuation completion, byte kind) {
      super(5, completion);
      this.$kind = kind;
      this.extraArg = model;
      this.androidContext = dependency;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
      switch(this.$kind) {
      case 0: {
         GroupRecord group = (GroupRecord)arg1;
         ChatDataSource dataSource = (ChatDataSource)arg2;
         Set peers = (Set)arg3;
         String selfId = (String)arg4;
         Continuation completion = (Continuation)arg5;
         FileGroupLoader loader = new FileGroupLoader((GroupScreenModel)this.extraArg, (Context)this.androidContext, completion, (byte)0);
         loader.firstArg = group;
         loader.secondArg = dataSource;
         loader.peerSet = peers;
         loader.lastArg = selfId;
         return loader.invokeSuspend(UnitMarker.INSTANCE);
      }
      case 1: {
         List records = (List)arg1;
         Set selectedIds = (Set)arg2;
         List extraIds = (List)arg3;
         ExpiringValue expiring = (ExpiringValue)arg4;
         Continuation completion = (Continuation)arg5;
         FileGroupLoader loader = new FileGroupLoader((MeshManager)this.androidContext, (String)this.lastArg, completion);
         loader.firstArg = records;
         loader.peerSet = selectedIds;
         loader.secondArg = extraIds;
         loader.extraArg = expiring;
         return loader.invokeSuspend(UnitMarker.INSTANCE);
      }
      default: {
         Set activePeers = (Set)arg1;
         Map lastSeen = (Map)arg2;
         Set onlinePeers = (Set)arg3;
         List activity = (List)arg4;
         Continuation completion = (Continuation)arg5;
         FileGroupLoader loader = new FileGroupLoader((GroupListViewModel)this.extraArg, (TimeProvider)this.androidContext, completion, (byte)2);
         loader.peerSet = activePeers;
         loader.firstArg = lastSeen;
         loader.secondArg = onlinePeers;
         loader.lastArg = activity;
         return loader.invokeSuspend(UnitMarker.INSTANCE);
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.$kind) {
      case 0: {
         GroupRecord group = (GroupRecord)this.firstArg;
         ChatDataSource dataSource = (ChatDataSource)this.secondArg;
         Set peers = (Set)this.peerSet;
         String selfId = (String)this.lastArg;
         q79.j(result);
         List memberIds;
         // A missing group gives no member list, which then falls back to to3.s.
         if(group != null) {
            FrameNode codec = CacheHolder.codec;
            memberIds = CacheHolder.decodeMembers(group.memberData);
         } else {
            memberIds = null;
         }

         if(memberIds == null) {
            memberIds = to3.s;
         }

         Map records = dataSource.records();
         Iterable peerIterable = (Iterable)peers;
         ArrayList peerIds = new ArrayList(CollectionUtils2.sizeOrDefault(peerIterable, 10));
         for(PeerInfo peer : (Iterable<PeerInfo>)peerIterable) {
            peerIds.add(peer.nodeId);
         }

         // A set of connected node ids, so each member's connected flag is a set lookup.
         Set connectedIds = CollectionUtils.toSet(peerIds);
         ArrayList members = new ArrayList(CollectionUtils2.sizeOrDefault(memberIds, 10));
         // One MemberItem per member id, in list order, carrying the label's display name, the
         // stored record name (null when there is no record), the connected flag, the self flag
         // and the initials.
         for(String memberId : (List<String>)memberIds) {
            PeerLabel label = dataSource.labelFor(memberId);
            String displayName = label.displayName();
            PeerRecord record = (PeerRecord)records.get(memberId);
            String name = record != null ? record.name : null;
            boolean connected = connectedIds.contains(memberId);
            boolean isSelf = memberId.equals(selfId);
            members.add(new MemberItem(memberId, displayName, name, connected, isSelf, label.initials));
         }

         ArrayList otherIds = new ArrayList();
         Iterator idIterator = memberIds.iterator();

         while(idIterator.hasNext()) {
            Object memberId = idIterator.next();
            if(!Equality.areEqual((String)memberId, selfId)) {
               otherIds.add(memberId);
            }
         }

         // Members whose record has a key, flag 0x10 and both extra values set are left out of the name list
         ArrayList listedIds = new ArrayList();
         int otherCount = otherIds.size();
         int otherIndex = 0;

         while(otherIndex < otherCount) {
            Object memberId = otherIds.get(otherIndex);
            otherIndex++;
            PeerRecord record = (PeerRecord)records.get((String)memberId);
            // Records without a public key are always listed, and null flags count as 0; for
            // example, flags 0x13 has bit 0x10 set, so with auxKey and auxValue present the id is
            // skipped, while flags 0x03 keeps it.
            if((record != null ? record.publicKey : null) != null) {
               Long flags = record.flags;
               if(((flags != null ? flags.longValue() : 0L) & 0x10L) != 0L && record.auxKey != null && record.auxValue != null) {
                  continue;
               }
            }

            listedIds.add(memberId);
         }

         // Names for the listed ids come from labelFor, not from the stored record.
         ArrayList listedNames = new ArrayList(CollectionUtils2.sizeOrDefault(listedIds, 10));
         int listedCount = listedIds.size();
         int listedIndex = 0;

         while(listedIndex < listedCount) {
            Object memberId = listedIds.get(listedIndex);
            listedIndex++;
            listedNames.add(dataSource.labelFor((String)memberId).displayName());
         }

         int memberCount = members.size();
         int memberIndex = 0;
         Object found;
         // Finds the first member whose self flag is set, or null when none is; the flag is true
         // only when the member id equals selfId.
         do {
            if(memberIndex >= memberCount) {
               found = null;
               break;
            }

            found = members.get(memberIndex);
            memberIndex++;
         } while(!((MemberItem)found).isSelf);

         MemberItem self = (MemberItem)found;
         // Non-self members are collected and sorted on their own, so that self, when found, comes
         // first in orderedMembers.
         ArrayList others = new ArrayList();
         int otherMemberCount = members.size();
         int otherMemberIndex = 0;

         while(otherMemberIndex < otherMemberCount) {
            Object member = members.get(otherMemberIndex);
            otherMemberIndex++;
            if(!((MemberItem)member).isSelf) {
               others.add(member);
            }
         }

         SortingKey sortingKey = new SortingKey((byte)0);
         List sortedOthers = CollectionUtils.sorted(others, new SortingComparator(sortingKey, (byte)7));
         String groupId = ((GroupScreenModel)this.extraArg).groupId;
         String groupName;
         if(group != null) {
            groupName = group.name;
         } else {
            groupName = null;
         }

         // A null group name is resolved as the empty string.
         String resolvedName = dataSource.resolveName(groupName == null ? "" : groupName);
         // The resource string is only the fallback given to buildTitle, together with the member
         // ids and a label resolver.
         String fallbackTitle = ((Context)this.androidContext).getString(R.string.group_unnamed);
         String title = Delay2.buildTitle(resolvedName, memberIds, selfId, fallbackTitle, new LabelResolver(dataSource, (byte)0));
         String detail = group != null ? group.detail : null;
         ArrayList orderedMembers = CollectionUtils.concat(EffectUtils.optionalList(self), sortedOthers);
         ArrayList entries = CoroutineIntrinsics.memberEntries(memberIds, selfId, dataSource);
         // The last argument tells whether a group record existed.
         return new GroupDetailsState(groupId, title, detail, orderedMembers, entries, listedNames, group != null);
      }
      case 1: {
         Iterable records = (List)this.firstArg;
         Set selectedIds = (Set)this.peerSet;
         List extraIds = (List)this.secondArg;
         ExpiringValue expiring = (ExpiringValue)this.extraArg;
         q79.j(result);
         String selfId = (String)this.lastArg;
         // The selection is the union of the selected ids and the extra ids.
         Set selection = ChangedFlags.union(selectedIds, extraIds);
         Long excluded;
         // Without an expiring value, no checksum is excluded.
         if(expiring != null) {
            excluded = Long.valueOf(expiring.value);
         } else {
            excluded = null;
         }

         // Keep other records with a key and a checksum in 1 until 2^32 - 1, except the excluded one
         ArrayList candidates = new ArrayList();
         for(Object item : records) {
            PeerRecord record = (PeerRecord)item;
            Long checksum = record.checksum;
            if(!Equality.areEqual(record.id, selfId) && record.publicKey != null && checksum != null) {
               long value = checksum;
               // Example: a checksum of 0 or 4294967295 is dropped, and 42 stays unless the
               // expiring value is also 42.
               if(1L <= value && value < 4294967295L) {
                  if(excluded != null && value == excluded.longValue()) {
                     continue;
                  }

                  candidates.add(item);
               }
            }
         }

         // LinkedHashMap keeps the groups in the order in which each checksum first appears.
         LinkedHashMap groups = new LinkedHashMap();
         int candidateCount = candidates.size();
         int candidateIndex = 0;

         while(candidateIndex < candidateCount) {
            Object item = candidates.get(candidateIndex);
            candidateIndex++;
            Long checksum = ((PeerRecord)item).checksum;
            Object group = groups.get(checksum);
            if(group == null) {
               group = new ArrayList();
               groups.put(checksum, group);
            }

            ((List)group).add(item);
         }

         Iterable groupLists = (Iterable)groups.values();
         ArrayList picks = new ArrayList(CollectionUtils2.sizeOrDefault(groupLists, 10));
         for(List group : (Iterable<List>)groupLists) {
            // Picks one record per group by an ordering chain whose first element is built from
            // the combined selection.
            PeerRecord best = (PeerRecord)CollectionUtils.selectBest(group, OrderingChain.of(new CameraCallback(selection, (byte)9), new ValueConverter2((byte)9), new ValueConverter2((byte)10)));
            // True when another record of the group has a key whose CRC32 equals its checksum
            boolean verified;
            search: {
               if(!group.isEmpty()) {
                  for(PeerRecord other : (List<PeerRecord>)group) {
                     // The chosen record itself is skipped, so a group of one record is never
                     // verified.
                     if(other != best) {
                        String encodedKey = other.encodedKey;
                        if(encodedKey != null) {
                           byte[] keyBytes = KeyDecoder.decode(encodedKey);
                           if(keyBytes != null) {
                              CRC32 crc = new CRC32();
                              crc.update(keyBytes);
                              // The int cast and mask keep the CRC as an unsigned 32-bit value; a
                              // CRC of 0xFFFFFFFF stays 4294967295, not -1.
                              long keyChecksum = (int)crc.getValue() & 0xffffffffL;
                              Long checksum = other.checksum;
                              if(checksum != null && keyChecksum == checksum.longValue()) {
                                 verified = true;
                                 break search;
                              }
                           }
                        }
                     }
                  }
               }

               verified = false;
            }

            picks.add(new Pair2(best, Boolean.valueOf(verified)));
         }

         // Capacity comes from MapCapacities, with a floor of 16.
         int capacity = MapCapacities.capacity(CollectionUtils2.sizeOrDefault(picks, 10));
         LinkedHashMap byId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
         int pickCount = picks.size();
         int pickIndex = 0;

         while(pickIndex < pickCount) {
            Pair2 pick = (Pair2)picks.get(pickIndex);
            pickIndex++;
            PeerRecord record = (PeerRecord)pick.first;
            boolean verified = (Boolean)pick.second;
            String id = record.id;
            Number checksum = record.checksum;
            // On a null checksum, Logger3.fail is called and, if it returns, the whole result
            // becomes null.
            if(checksum == null) {
               Logger3.fail("Required value was null.");
               byId = null;
               break;
            }

            // The node number is the checksum's low 32 bits read as a signed int, so 4294967294
            // becomes -2.
            int nodeNumber = (int)checksum.longValue();
            Long flags = record.flags;
            // Bit 0x10000 of the flags, with null treated as 0, sets the flagged value.
            boolean flagged = ((flags != null ? flags.longValue() : 0L) & 0x10000L) != 0L;
            long timestamp = record.timestamp;
            String encodedKey = record.encodedKey;
            // A record counts as selected if its own flag is set or its id is in the combined
            // selection.
            boolean selected = record.isSelected || selection.contains(record.id);
            // A later pick with the same id replaces an earlier one in the map.
            byId.put(id, new LoraBoardHolder(nodeNumber, timestamp, encodedKey, flagged, selected, verified));
         }

         return byId;
      }
      default: {
         TimeProvider clock = (TimeProvider)this.androidContext;
         Set activePeers = (Set)this.peerSet;
         Map lastSeen = (Map)this.firstArg;
         Set onlinePeers = (Set)this.secondArg;
         List activity = (List)this.lastArg;
         q79.j(result);
         String groupId = ((GroupListViewModel)this.extraArg).groupId;
         Iterable activeIterable = (Iterable)activePeers;
         LinkedHashSet activeIds = new LinkedHashSet();
         for(PeerInfo peer : (Iterable<PeerInfo>)activeIterable) {
            activeIds.add(peer.nodeId);
         }

         // The recent ids are the keys that filterRecent keeps from lastSeen for the current time.
         Set recentIds = SeenCache.filterRecent(((Number)clock.now()).longValue(), lastSeen).keySet();
         Iterable onlineIterable = (Iterable)onlinePeers;
         LinkedHashSet onlineIds = new LinkedHashSet();
         for(PeerInfo peer : (Iterable<PeerInfo>)onlineIterable) {
            onlineIds.add(peer.nodeId);
         }

         // The clock is read twice, once for the recent ids and once here, and the activity list
         // is filtered by RecencyFilter with 900000 and that second reading.
         return AppHelpers.classifyHost(groupId, activeIds, recentIds, onlineIds, RecencyFilter.filter(((Number)clock.now()).longValue(), 900000L, activity));
      }
      }
   }
}
