/*
 * Serves as one two-argument function object for several unrelated receivers, and the mode byte
 * chooses the body that invoke runs. Modes cover opening an SQLCipher connection, building or
 * writing Bluetooth advertisements, and tracking a subscription on an attach and active change.
 * They also cover picking and applying the next queued event, launching a font task, deciding
 * whether a schema field is optional, and counting network judgements. The constructors fix the
 * receiver and the mode, and invoke casts both arguments and the receiver to the types that mode
 * expects.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.io.File;
import java.util.List;
import java.util.Map;

import net.zetetic.database.sqlcipher.driver.SQLCipherDriver;
import kotlin.coroutines.Continuation;

public final class EncryptedDbFunction extends FunctionReference implements BinaryFunction {
   /**
    * Chooses the invoke branch; the constructors set 0, 7 or the value passed in, and any value
    * with no case goes to the network stats branch.
    */
   public final byte switchingField;

   public EncryptedDbFunction(IdentityKeyStoreFactory receiver) {
      super(2, receiver, IdentityKeyStoreFactory.class, "openSqlCipher", "openSqlCipher(Ljava/io/File;[B)Landroidx/sqlite/SQLiteConnection;", 0);
      this.switchingField = (byte)0;
   }

   public EncryptedDbFunction(int arity, Object owner, Class clazz, String name, String sig, int flags, byte switchingField) {
      super(arity, owner, clazz, name, sig, flags);
      this.switchingField = switchingField;
   }

   public EncryptedDbFunction(Object owner) {
      super(2, owner, NetworkStatsTracker.class, "judged", "judged(ILjava/lang/Integer;)V", 0);
      this.switchingField = (byte)7;
   }

   public EncryptedDbFunction(BluetoothMeshTransport owner, byte switchingField) {
      // Mode 2 selects the write method, and every other value selects encode.
      super(2, owner, BluetoothMeshTransport.class, switchingField != 2 ? "encode" : "write", switchingField != 2 ? "encode(Lapp/valtalio/knit/mesh/bluetooth/AdvertOrder$Form;I)[B" : "write(Lapp/valtalio/knit/mesh/bluetooth/AdvertWriter$Aired;[B)V", 0);
      this.switchingField = switchingField;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      switch(this.switchingField) {
      case 0: {
         File file = (File)p1;
         byte[] rawKey = (byte[])p2;
         // The native library is loaded before any SQLCipher call, since the driver needs it at
         // open time.
         System.loadLibrary("sqlcipher");
         byte[] keyBytes = SqlCipherKey.keyBytes;
         // The database file is rekeyed with the raw key before the connection is opened with the
         // same key.
         SqlCipherKey.rekeyDatabase(file, rawKey);
         SQLiteConnection connection = (new SQLCipherDriver(SqlCipherKey.toRawKeyLiteral(rawKey), null, VoiceAudioHelper.KIND_TWELVE)).open(file.getAbsolutePath());
         return connection;
      }
      case 1: {
         Form form = (Form)p1;
         int value = ((Number)p2).intValue();
         BluetoothMeshTransport transport = (BluetoothMeshTransport)this.receiver;
         return transport.buildAdvertisement(form, value);
      }
      case 2: {
         Aired aired = (Aired)p1;
         byte[] payload = (byte[])p2;
         BluetoothMeshTransport transport = (BluetoothMeshTransport)this.receiver;
         transport.writeToChannel(aired, payload);
         return UnitMarker.INSTANCE;
      }
      case 3: {
         ActiveState previous = (ActiveState)p1;
         ActiveState current = (ActiveState)p2;
         ActiveNode node = (ActiveNode)this.receiver;
         // This mode only acts on an attached node and only when the active flag changes. Repeated
         // states, or changes while detached, do nothing.
         if (node.attached) {
            boolean active = current.isActive();
            if (active != previous.isActive()) {
               if (active) {
                  Holder2 holder = new Holder2();
                  // The write action fills the holder while reads are observed; whatever entry it
                  // left is acquired and kept as the pending job.
                  ChatScreenHelpers.observeReads(node, new WriteAction(holder, node, (byte)6));
                  SubscriptionEntry entry = (SubscriptionEntry)holder.value;
                  SubscriptionEntry acquired = null;
                  if (entry != null) {
                     entry.acquire();
                     acquired = entry;
                  }

                  node.pendingJob = acquired;
               } else {
                  // When the node goes inactive, the held entry is released and the reference is
                  // dropped, which keeps acquire and release paired.
                  SubscriptionEntry pending = node.pendingJob;
                  if (pending != null) {
                     pending.release();
                  }

                  node.pendingJob = null;
               }
            }
         }

         return UnitMarker.INSTANCE;
      }
      case 4: {
         // Picks one event from the queue, applies it and removes it and any events it supersedes.
         // The list must not be empty, because the fallback reads index 0.
         List events = (List)p1;
         Continuation continuation = (Continuation)p2;
         EventProcessor processor = (EventProcessor)this.receiver;
         int index;
         pick: {
            if (events.size() == 1) {
               index = 0;
            } else {
               // the newest control event wins, else the newest send event
               int lastSend = -1;
               // This scans from the newest event backwards. The first control event found ends
               // the pick at its index, and lastSend keeps only the highest index of a send.
               // Example: with [Tick, Config, Send, Tick] and no control event, index becomes 2.
               for (index = events.size() - 1; index >= 0; index--) {
                  QueuedEvent event = (QueuedEvent)events.get(index);
                  if (Equality.areEqual(event, ControlEvent.CANCEL) || Equality.areEqual(event, ControlEvent.DROP) || Equality.areEqual(event, ControlEvent.DISCONNECT) || Equality.areEqual(event, ControlEvent.FLUSH)) {
                     break pick;
                  }

                  if (event instanceof SendEvent && lastSend < 0) {
                     lastSend = index;
                  }
               }

               index = lastSend;
               if (index < 0) {
                  // scan the leading run of config, deferred and tick events
                  int lastConfig = -1;
                  int lastDeferred = -1;
                  // Only the unbroken leading run of config, deferred and tick events counts.
                  // Example: with [Tick, Config, Tick, Resource], lastConfig is 1, so the config
                  // at index 1 is chosen.
                  for (int scan = 0; scan < events.size(); scan++) {
                     QueuedEvent event = (QueuedEvent)events.get(scan);
                     if (event instanceof ConfigEvent) {
                        lastConfig = scan;
                     } else if (event instanceof DeferredEvent) {
                        lastDeferred = scan;
                     } else if (!(event instanceof TickEvent)) {
                        break;
                     }
                  }

                  if (lastConfig >= 0) {
                     index = lastConfig;
                  } else if (lastDeferred >= 0) {
                     index = lastDeferred;
                  } else {
                     // Resource and detach events are only picked ahead of ticks while a session
                     // is active and the gate is open.
                     if (processor.activeSession != null && processor.gate.isOpen()) {
                        for (index = 0; index < events.size(); index++) {
                           QueuedEvent event = (QueuedEvent)events.get(index);
                           if (event instanceof ResourceEvent || event instanceof DetachEvent) {
                              break pick;
                           }
                        }
                     }

                     // last index of the leading tick events, or the first event
                     index = -1;
                     int scan = 0;
                     while (scan < events.size() && events.get(scan) instanceof TickEvent) {
                        index = scan++;
                     }

                     if (index < 0) {
                        index = 0;
                     }
                  }
               }
            }
         }

         QueuedEvent selected = (QueuedEvent)events.get(index);
         if (Equality.areEqual(selected, ControlEvent.DROP)) {
            events.remove(index);
         } else if (Equality.areEqual(selected, ControlEvent.FLUSH)) {
            Object result = processor.handleFlush(events, continuation);
            // A suspended flush or send is passed straight up so that the caller resumes this step
            // later.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
         } else if (Equality.areEqual(selected, ControlEvent.CANCEL)) {
            LinkHandle link = processor.link;
            if (link != null) {
               link.cancel();
            }

            processor.activeSession = null;
            events.remove(index);
            int pos = 0;
            // Earlier events are checked up to the cancel's old position. Each removal lowers
            // index, so the bound shrinks with the list. Resource events release their resource
            // before removal, while other kinds outside the listed set stay queued.
            while (pos < index) {
               QueuedEvent earlier = (QueuedEvent)events.get(pos);
               if (!Equality.areEqual(earlier, ControlEvent.DISCONNECT) && !Equality.areEqual(earlier, ControlEvent.CANCEL) && !(earlier instanceof TickEvent) && !(earlier instanceof DetachEvent)) {
                  if (!(earlier instanceof ResourceEvent)) {
                     pos++;
                     continue;
                  }

                  processor.releaseResource(((ResourceEvent)earlier).resource);
               }

               events.remove(pos);
               index--;
            }
         } else if (Equality.areEqual(selected, ControlEvent.DISCONNECT)) {
            LinkHandle link = processor.link;
            if (link != null) {
               ChannelSession session = (ChannelSession)link.channel;
               // The peer is shut down while holding the session's lock, so this does not
               // interleave with other holders of that lock.
               synchronized(session.lock) {
                  session.toString();
                  session.peer.shutdown();
               }
            }

            processor.activeSession = null;
            events.remove(index);
            int pos = 0;
            while (pos < index) {
               QueuedEvent earlier = (QueuedEvent)events.get(pos);
               // A disconnect also drops earlier disconnects and ticks, because they are covered
               // by this one.
               if (!Equality.areEqual(earlier, ControlEvent.DISCONNECT) && !(earlier instanceof TickEvent)) {
                  pos++;
                  continue;
               }

               events.remove(pos);
               index--;
            }
         } else if (selected instanceof SendEvent) {
            Object result = processor.handleSend(events, index, (SendEvent)selected, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
         } else if (selected instanceof ResourceEvent) {
            processor.handleResource(events, index, (ResourceEvent)selected, true);
         } else if (selected instanceof DetachEvent) {
            processor.handleDetach(events, index, (DetachEvent)selected);
         } else if (selected instanceof ConfigEvent) {
            ConfigEvent configEvent = (ConfigEvent)selected;
            Map merged = processor.baseConfig;
            processor.config = configEvent.config;
            Map extras = configEvent.extras;
            processor.extraConfig = extras;
            // The base config is used as it is unless there are extras; otherwise the extras are
            // added to the builder first and the base config second.
            if (!extras.isEmpty()) {
               OutputConfigMap builder = new OutputConfigMap();
               builder.putAll(extras);
               builder.putAll(merged);
               merged = builder.build();
            }

            processor.mergedConfig = merged;
            events.remove(index);
            int pos = 0;
            // Older config events are superseded by the one just applied, so they are removed
            // before applyConfig runs.
            while (pos < index) {
               if (events.get(pos) instanceof ConfigEvent) {
                  events.remove(pos);
                  index--;
                  continue;
               }

               pos++;
            }

            processor.applyConfig();
         } else {
            if (selected instanceof DeferredEvent) {
               throw null;
            }

            if (!(selected instanceof TickEvent)) {
               Logger3.noMatch();
               return null;
            }

            processor.handleTicks(index, events, true);
         }

         return UnitMarker.INSTANCE;
      }
      case 5: {
         String name = (String)p1;
         boolean enabled = ((Boolean)p2).booleanValue();
         FontCatalog catalog = (FontCatalog)this.receiver;
         // The task is started in the catalog's own scope, so its lifetime follows that scope and
         // not the caller.
         ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(catalog), null, null, new CallTaskLambda(catalog, name, enabled, null, (byte)4), 3);
         return UnitMarker.INSTANCE;
      }
      case 6: {
         SchemaNode node = (SchemaNode)p1;
         int position = ((Number)p2).intValue();
         FieldState state = (FieldState)this.receiver;
         boolean optional = true;
         // A field is optional only when the position is not required and its child is nullable.
         if (node.isRequired(position) || !node.getChild(position).isNullable()) {
            optional = false;
         }

         // The result is stored on the field state and also returned, boxed as a Boolean.
         state.optional = optional;
         return optional;
      }
      default: {
         int count = ((Number)p1).intValue();
         Integer matched = (Integer)p2;
         NetworkStatsTracker tracker = (NetworkStatsTracker)this.receiver;
         // All three counters are updated under the tracker's monitor, so a concurrent update
         // cannot split them.
         synchronized(tracker) {
            if (count > 0) {
               tracker.judgedCount += count;
               int unmatched = tracker.unmatchedCount;
               // matched is clamped to the range 0 to count, with null counted as 0. Example: with
               // count 5 and matched 7, nothing is added to unmatched; with count 5 and matched 2,
               // 3 is added. Counts of zero or less are ignored.
               tracker.unmatchedCount = count - RangeMath.coerceIn(matched != null ? matched.intValue() : 0, 0, count) + unmatched;
               if (matched == null) {
                  tracker.nullCount++;
               }
            }
         }

         return UnitMarker.INSTANCE;
      }
      }
   }
}
