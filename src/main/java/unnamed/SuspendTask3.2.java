package unnamed;

import app.valtalio.knit.data.settings.BluetoothDownloadLimit;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Log;
import android.webkit.MimeTypeMap;

import app.valtalio.knit.mesh.link.TransferManager;
import app.valtalio.knit.mesh.protocol.AttachmentName;
import app.valtalio.knit.mesh.protocol.Protocol;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.AEADBadTagException;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.ArrayDeque;
import android.util.Pair;
import kotlin.text.Charsets;

public final class SuspendTask3 extends TypedContinuation implements BinaryFunction {
   public final byte label;
   public final Object capture;
   public Object result;

   public SuspendTask3(Object capture, Continuation completion, byte label) {
      super(2, completion);
      this.label = label;
      this.capture = capture;
   }

   public SuspendTask3(Object result, Object capture, Continuation completion, byte label) {
      super(2, completion);
      this.label = label;
      this.result = result;
      this.capture = capture;
   }

   private final Object clearLoadingFlag(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      if (Intrinsics.areEqual(((ProfileDetailsUiState) this.result).removal, ChannelSettings.NONE)) {
         BooleanState loading = (BooleanState) this.capture;
         int stable = ProfileDetailsDefaults.stable;
         loading.setValue(Boolean.FALSE);
      }
      return UnitMarker.INSTANCE;
   }

   private final Object flushQueue(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      Object payload = this.result;
      SessionChannel session = (SessionChannel) this.capture;
      ArrayDeque pending = (ArrayDeque) session.queue;
      pending.addLast(payload);
      Channel incoming = (Channel) session.channel;
      for (Object next = incoming.receive(); !(next instanceof SendState); next = incoming.receive()) {
         ChannelResult.throwOnFailure(next);
         pending.addLast(next);
      }
      Objects.toString(pending);
      ((Logger2) session.logger).invoke(pending);
      return UnitMarker.INSTANCE;
   }

   private final Object applyDigestUpdate(Object outcome) {
      CacheRequest request = (CacheRequest) this.result;
      ResultKt.throwOnFailure(outcome);
      AttachmentUploader uploader = (AttachmentUploader) this.capture;
      String key = AppHelpers2.toHexString(request.keyBytes);
      Iterator iterator = uploader.context.sessions.iterator();
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (!((CacheEntry6) found).key.equals(key));
      CacheEntry6 entry = (CacheEntry6) found;
      if (entry != null) {
         CacheResult cached = AttachmentUploader.lookupCache(entry, uploader.session);
         CacheHit hit;
         if (cached instanceof CacheHit) {
            hit = (CacheHit) cached;
         } else {
            hit = null;
         }
         long minOffset = 1L;
         CacheMeta meta;
         long offset;
         if (hit != null && (meta = hit.meta) != null && (offset = meta.offset) > 1L && request.bounds.offset != offset) {
            uploader.dropChangedInvite(entry);
         } else {
            if (entry.handle != null) {
               uploader.pending.remove(entry.key);
               if (uploader.activeKeys.remove(entry.key)) {
                  Logger2 logger = uploader.context.logger;
                  Map hostAliases = WebSocketUrlNormalizer.HOST_ALIASES;
                  Strings.logRetry(WebSocketUrlNormalizer.extractAuthorityAndPath(uploader.name), ": ", entry.entryName, " is run there again", logger);
                  uploader.flushState();
               }
            }
            uploader.activeKeys2.remove(key);
            byte[] zeroSalt = KnitCrypto.zeroSalt;
            byte[] digest = request.digest;
            if (digest.length != 8) {
               Logger3.warn("digest must be 8 bytes");
               return null;
            }
            int length = digest.length;
            boolean generationChanged = false;
            // Big-endian packing of the 8-byte digest into a long
            long packed = 0L;
            for (int index = 0; index < length; index++) {
               packed = packed << 8 | digest[index] & 0xffL;
            }
            Long previous = (Long) uploader.ackSessions.put(key, packed);
            boolean digestChanged = !(previous != null && previous.longValue() == packed);
            Integer previousGeneration = (Integer) uploader.retryCounts.put(key, request.generation);
            int generation = request.generation;
            if (previousGeneration == null || previousGeneration.intValue() != generation) {
               generationChanged = true;
            }
            if (entry.handle != null) {
               ConcurrentHashMap entries = uploader.entries2;
               ScopeBounds bounds = request.bounds;
               int minDepth = Ranges.clamp(bounds.minDepth, 1, 4096);
               long boundsOffset = bounds.offset;
               long clampedOffset = boundsOffset >= 1L ? boundsOffset : minOffset;
               int maxDepth = Ranges.clamp(bounds.maxDepth, 1, 131072);
               entries.put(key, new ScopeBounds(clampedOffset, minDepth, maxDepth));
            }
            if (digestChanged || generationChanged) {
               uploader.deliveredIds.add(key);
               uploader.flushState();
            }
         }
      }
      return UnitMarker.INSTANCE;
   }

   private final Object ensureSyncedSets(Object outcome) {
      Preferences prefs = (Preferences) this.result;
      FailureChecks.throwOnFailure(outcome);
      PreferenceKey backfilledKey = SettingsStore.commonsAcceptsBackfilledKey;
      Object backfilled = prefs.get(backfilledKey);
      Boolean yes = Boolean.TRUE;
      if (!Intrinsics.areEqual(backfilled, yes)) {
         SettingsStore.companion();
         Set accepted = (Set) prefs.get(SettingsStore.acceptedConversationsKey);
         Set empty = EmptySets.EMPTY;
         Set acceptedOrEmpty = accepted == null ? empty : accepted;
         SettingsStore.companion();
         SettingsStore.companion();
         PreferenceKey commonsKey = SettingsStore.commonsAcceptsKey;
         Set commons = (Set) prefs.get(commonsKey);
         prefs.put(commonsKey, ChangedFlags.union(commons != null ? commons : empty, CollectionUtils.plus((HashSet) this.capture, (Iterable) acceptedOrEmpty)));
         SettingsStore.companion();
         prefs.put(backfilledKey, yes);
      }
      return UnitMarker.INSTANCE;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      byte label = this.label;
      Unit unit = UnitMarker.INSTANCE;
      switch (label) {
         case 0:
         case 1:
         case 2:
         case 5:
         case 10:
         case 12:
         case 14:
         case 15:
         case 18:
         case 19:
         case 20:
         case 21:
         case 22: {
            CoroutineScope scope = (CoroutineScope) receiver;
            return ((SuspendTask3) create((Continuation) completion, scope)).invokeSuspend(unit);
         }
         case 3:
         case 4:
         case 7:
         case 8:
         case 9:
         case 16:
         case 24:
         case 25: {
            CoroutineScope scope = (CoroutineScope) receiver;
            ((SuspendTask3) create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 26: {
            ((SuspendTask3) create((Continuation) completion, receiver)).invokeSuspend(unit);
            return unit;
         }
         case 27: {
            CacheRequest request = (CacheRequest) receiver;
            ((SuspendTask3) create((Continuation) completion, request)).invokeSuspend(unit);
            return unit;
         }
         default: {
            // labels 6, 11, 13, 23, 28 and 29 edit preferences (17, the hidden-diagnostics edit, is HideAction)
            Preferences prefs = (Preferences) receiver;
            ((SuspendTask3) create((Continuation) completion, prefs)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object receiver) {
      byte label = this.label;
      Object capture = this.capture;
      switch (label) {
         case 0: {
            SuspendTask3 task = new SuspendTask3((UriOutputSink) capture, completion, (byte) 0);
            task.result = receiver;
            return task;
         }
         case 1:
            return new SuspendTask3((String) this.result, (AppContextHolder2) capture, completion, (byte) 1);
         case 2:
            return new SuspendTask3((ImageCompressor) this.result, (Uri) capture, completion, (byte) 2);
         case 3:
            return new SuspendTask3((PeerSession) this.result, (PeerId) capture, completion, (byte) 3);
         case 4:
            return new SuspendTask3((ListenerSet) this.result, (PeerId) capture, completion, (byte) 4);
         case 5:
            return new SuspendTask3((ThumbnailDeps) this.result, (Uri) capture, completion, (byte) 5);
         case 6: {
            SuspendTask3 task = new SuspendTask3((ShownBadge) capture, completion, (byte) 6);
            task.result = receiver;
            return task;
         }
         case 7:
            return new SuspendTask3((BluetoothMeshTransport) this.result, (BluetoothSocket) capture, completion, (byte) 7);
         case 8:
            return new SuspendTask3((VideoController) this.result, (AudioDeviceItem) capture, completion, (byte) 8);
         case 9:
            return new SuspendTask3((SurfaceListener) this.result, (SessionJob) capture, completion, (byte) 9);
         case 10:
            return new SuspendTask3((ProfileHandler) this.result, (String) capture, completion, (byte) 10);
         case 11: {
            SuspendTask3 task = new SuspendTask3((PairingInfo) capture, completion, (byte) 11);
            task.result = receiver;
            return task;
         }
         case 12:
            return new SuspendTask3((AliasKey) this.result, (byte[]) capture, completion, (byte) 12);
         case 13: {
            SuspendTask3 task = new SuspendTask3((HostInfo) capture, completion, (byte) 13);
            task.result = receiver;
            return task;
         }
         case 14:
            return new SuspendTask3((FetchSource) this.result, (byte[]) capture, completion, (byte) 14);
         case 15:
            return new SuspendTask3((ConfigLoader) this.result, (String) capture, completion, (byte) 15);
         case 16:
            return new SuspendTask3((BlobStreamer) this.result, (PipelineNode) capture, completion, (byte) 16);
         case 18: {
            SuspendTask3 task = new SuspendTask3((Clock) capture, completion, (byte) 18);
            task.result = receiver;
            return task;
         }
         case 19:
            return new SuspendTask3((AssetManager) this.result, (AssetRequest) capture, completion, (byte) 19);
         case 20:
            return new SuspendTask3((LocaleSource) this.result, (LocaleRequest) capture, completion, (byte) 20);
         case 21:
            return new SuspendTask3((ItemList) this.result, (List) capture, completion, (byte) 21);
         case 22: {
            SuspendTask3 task = new SuspendTask3((ModelFileWriter) capture, completion, (byte) 22);
            task.result = receiver;
            return task;
         }
         case 23: {
            SuspendTask3 task = new SuspendTask3((SyncState) capture, completion, (byte) 23);
            task.result = receiver;
            return task;
         }
         case 24:
            return new SuspendTask3((CameraSource) this.result, (CameraCallback) capture, completion, (byte) 24);
         case 25:
            return new SuspendTask3((ProfileDetailsUiState) this.result, (BooleanState) capture, completion, (byte) 25);
         case 26: {
            SuspendTask3 task = new SuspendTask3((SessionChannel) capture, completion, (byte) 26);
            task.result = receiver;
            return task;
         }
         case 27: {
            SuspendTask3 task = new SuspendTask3((AttachmentUploader) capture, completion, (byte) 27);
            task.result = receiver;
            return task;
         }
         case 28: {
            SuspendTask3 task = new SuspendTask3((HashSet) capture, completion, (byte) 28);
            task.result = receiver;
            return task;
         }
         default: {
            SuspendTask3 task = new SuspendTask3((BluetoothDownloadLimit) capture, completion, (byte) 29);
            task.result = receiver;
            return task;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      try {
         byte label = this.label;
         Unit unit = UnitMarker.INSTANCE;
         Object capture = this.capture;
         switch (label) {
            case 0: {
               CoroutineScope scope = (CoroutineScope) this.result;
               ResultKt.throwOnFailure(outcome);
               UriOutputSink sink = (UriOutputSink) capture;
               try {
                  OutputStream stream = sink.outputStream;
                  if (stream != null) {
                     stream.close();
                  }
               } catch (Throwable e) {
               }
               sink.outputStream = null;
               Object deleted;
               try {
                  int delete = sink.resolver.delete(sink.uri, null, null);
                  deleted = new Integer(delete);
               } catch (Throwable e) {
                  deleted = new kotlin.Result.Failure(e);
               }
               return new Result2(deleted);
            }
            case 1: {
               ResultKt.throwOnFailure(outcome);
               Uri uri = Uri.parse((String) this.result);
               boolean isFile = Intrinsics.areEqual(uri.getScheme(), "file");
               AppContextHolder2 holder = (AppContextHolder2) capture;
               if (isFile) {
                  String path = uri.getPath();
                  if (path != null) {
                     File file = new File(path);
                     if (file.isFile()) {
                        MimeTypeMap singleton = MimeTypeMap.getSingleton();
                        String name = file.getName();
                        String extension = StringRemovers.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(extension);
                        String fileName = file.getName();
                        long length = file.length();
                        FileStreamSource source = new FileStreamSource(file, (byte) 0);
                        return new FileInfo(fileName, length, mimeTypeFromExtension, source);
                     }
                  }
               } else {
                  ContentResolver contentResolver = holder.appContext.getContentResolver();
                  try {
                     // 1 = read permission
                     contentResolver.takePersistableUriPermission(uri, 1);
                  } catch (Throwable e) {
                  }
                  Object queried;
                  try {
                     Cursor cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                     Pair nameAndSize;
                     if (cursor == null) {
                        nameAndSize = null;
                     } else {
                        try {
                           if (!cursor.moveToFirst()) {
                              nameAndSize = null;
                           } else {
                              int nameIndex = cursor.getColumnIndex("_display_name");
                              int sizeIndex = cursor.getColumnIndex("_size");
                              String displayName;
                              if (nameIndex >= 0) {
                                 displayName = cursor.getString(nameIndex);
                              } else {
                                 displayName = null;
                              }
                              Long size;
                              if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                                 size = cursor.getLong(sizeIndex);
                              } else {
                                 size = null;
                              }
                              nameAndSize = new Pair(displayName, size);
                           }
                        } catch (Throwable e) {
                           CloseableKt.closeFinally(cursor, e);
                           throw e;
                        }
                        cursor.close();
                     }
                     queried = nameAndSize;
                  } catch (Throwable e) {
                     queried = new kotlin.Result.Failure(e);
                  }
                  Pair nameAndSize = (Pair) (queried instanceof kotlin.Result.Failure ? null : queried);
                  if (nameAndSize == null) {
                     nameAndSize = new Pair(null, null);
                  }
                  String displayName = (String) nameAndSize.first;
                  Long reportedSize = (Long) nameAndSize.second;
                  Object stat;
                  try {
                     ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r");
                     if (descriptor == null) {
                        stat = null;
                     } else {
                        Long statSize;
                        try {
                           statSize = descriptor.getStatSize();
                        } catch (Throwable e) {
                           CloseableKt.closeFinally(descriptor, e);
                           throw e;
                        }
                        descriptor.close();
                        stat = statSize;
                     }
                  } catch (Throwable e) {
                     stat = new kotlin.Result.Failure(e);
                  }
                  Long statSize = (Long) (stat instanceof kotlin.Result.Failure ? null : stat);
                  if (statSize == null || statSize.longValue() <= 0L) {
                     statSize = null;
                  }
                  long longValue;
                  if (statSize != null) {
                     longValue = statSize;
                  } else {
                     if (reportedSize == null) {
                        return null;
                     }
                     longValue = reportedSize;
                  }
                  String sanitized = AttachmentName.INSTANCE.sanitize(displayName == null ? uri.getLastPathSegment() : displayName);
                  if (sanitized != null) {
                     String type = contentResolver.getType(uri);
                     StreamOpener opener = new StreamOpener(contentResolver, uri, (byte) 6);
                     return new FileInfo(sanitized, longValue, type, opener);
                  }
               }
               return null;
            }
            case 2: {
               ResultKt.throwOnFailure(outcome);
               ResolvedEntry entry = ((ImageCompressor) this.result).fetcher.lookup((Uri) capture);
               Long size;
               if (entry != null) {
                  long entrySize = entry.size;
                  size = new Long(entrySize);
               } else {
                  size = null;
               }
               return size;
            }
            case 3:
               ResultKt.throwOnFailure(outcome);
               ((PeerSession) this.result).disconnect(((PeerId) capture).value);
               return unit;
            case 4: {
               ResultKt.throwOnFailure(outcome);
               Iterator iterator = ((ListenerSet) this.result).listeners.iterator();
               while (iterator.hasNext()) {
                  ((Listener3) iterator.next()).onPeerLost(((PeerId) capture).value);
               }
               return unit;
            }
            case 5: {
               ResultKt.throwOnFailure(outcome);
               Context context = ((ThumbnailDeps) this.result).context;
               Uri uri = (Uri) capture;
               Bitmap bitmap = BitmapScaling.decodeScaledOriented(1280, new WriteAction(context, uri, (byte) 11));
               return bitmap != null ? BitmapScaling.scaleBitmapToFit(bitmap, 1280) : null;
            }
            case 6: {
               Preferences prefs = (Preferences) this.result;
               ResultKt.throwOnFailure(outcome);
               PreferenceKey heldStateKey = BadgeStore.heldStateKey;
               ShownBadge badge = (ShownBadge) capture;
               StateCodec json = BadgeStore.json;
               long timestamp = badge.getTimestamp();
               int version = badge.getVersion();
               ConfigPayload payload = new ConfigPayload(timestamp, version);
               prefs.set(heldStateKey, json.encode((KSerializer2) ConfigPayload.Companion.serializer(), payload));
               return unit;
            }
            case 7: {
               ResultKt.throwOnFailure(outcome);
               BluetoothMeshTransport transport = (BluetoothMeshTransport) this.result;
               KeyDeriver keyDeriver = transport.linkStore;
               BluetoothSocket socket = (BluetoothSocket) capture;
               LinkRegistry registry = transport.callbackHub;
               SocketWrapper streams = new SocketWrapper(socket);
               BluetoothDevice remoteDevice = socket.getRemoteDevice();
               HostActivity session = transport.openSocketSession(socket);
               Object accepted;
               try {
                  SecureRandom random = MeshHandshake.random;
                  accepted = MeshHandshake.respond(streams);
               } catch (Throwable e) {
                  accepted = new kotlin.Result.Failure(e);
               }
               HandshakeResult handshake = (HandshakeResult) (accepted instanceof kotlin.Result.Failure ? null : accepted);
               boolean connected = session.isConnected();
               AcceptEof acceptEof = AcceptEof.INSTANCE;
               if (handshake != null) {
                  if (!connected) {
                     handshake = null;
                  }
                  if (handshake == null) {
                     handshake = acceptEof;
                  }
               } else {
                  handshake = acceptEof;
               }
               boolean acceptError = handshake instanceof AcceptError;
               ConnectState none = ConnectState.NONE;
               ConnectState failed = ConnectState.FAILED;
               transport.countEvent(acceptError ? failed : none);
               if (handshake.equals(acceptEof)) {
                  streams.close();
                  transport.connectDevice(remoteDevice, null);
                  return unit;
               }
               if (acceptError) {
                  remoteDevice.getAddress();
                  streams.close();
                  transport.connectDevice(remoteDevice, null);
                  return unit;
               }
               PeerOffer remoteOffer;
               SealedHello sealed;
               if (handshake instanceof AcceptHello) {
                  SecureRandom random = MeshHandshake.random;
                  remoteOffer = ((AcceptHello) handshake).offer;
                  if (remoteOffer.isDuplicate()) {
                     transport.counters.duplicateHellos.incrementAndGet();
                     remoteOffer.peer.getNodeId();
                     streams.close();
                     transport.connectDevice(remoteDevice, remoteOffer.peer.getNodeId());
                     return unit;
                  }
                  sealed = null;
               } else {
                  if (!(handshake instanceof AcceptOk)) {
                     Logger3.logUnexpected();
                     return null;
                  }
                  HostActivity helloSession = transport.openSocketSession(socket);
                  Object read;
                  try {
                     SecureRandom random = MeshHandshake.random;
                     SealedHello hello = ((AcceptOk) handshake).hello;
                     if (hello.role != HandshakeRole.RESPONDER) {
                        throw new IllegalArgumentException("the dialer's HELLO is read on the responder's seal");
                     }
                     read = MeshHandshake.readHello(hello);
                  } catch (Throwable e) {
                     read = new kotlin.Result.Failure(e);
                  }
                  HelloResult helloResult = (HelloResult) (read instanceof kotlin.Result.Failure ? null : read);
                  boolean helloConnected = helloSession.isConnected();
                  HelloEof helloEof = HelloEof.INSTANCE;
                  if (helloResult != null) {
                     if (!helloConnected) {
                        helloResult = null;
                     }
                     if (helloResult == null) {
                        helloResult = helloEof;
                     }
                  } else {
                     helloResult = helloEof;
                  }
                  boolean sealFailed = helloResult instanceof SealFailed;
                  transport.countEvent(sealFailed ? failed : none);
                  if (helloResult.equals(helloEof)) {
                     streams.close();
                     transport.connectDevice(remoteDevice, null);
                     return unit;
                  }
                  if (sealFailed) {
                     remoteDevice.getAddress();
                     streams.close();
                     transport.connectDevice(remoteDevice, null);
                     return unit;
                  }
                  if (!(helloResult instanceof HelloOk)) {
                     Logger3.logUnexpected();
                     return null;
                  }
                  remoteOffer = ((HelloOk) helloResult).offer;
                  sealed = ((AcceptOk) handshake).hello;
               }
               Protocol.PeerWire peer = remoteOffer.peer;
               String remoteId = peer.getNodeId();
               transport.announceToPeer(remoteDevice.getAddress(), remoteId, peer.getTold());
               if (remoteOffer.hasNoNonce()) {
                  registry.onLinkProofFailed(remoteId, "bt", "no nonce");
                  streams.close();
                  transport.connectDevice(remoteDevice, remoteId);
                  return unit;
               }
               if (transport.rejectUnprovenHello(remoteOffer)) {
                  streams.close();
                  transport.connectDevice(remoteDevice, remoteId);
                  return unit;
               }
               AuthResult auth = (AuthResult) transport.negotiate(remoteOffer, peer.getOffersProof()).result;
               if (auth.isRefusal()) {
                  transport.handleRefusal(auth, remoteId);
                  streams.close();
                  transport.connectDevice(remoteDevice, remoteId);
                  return unit;
               }
               HostActivity answerSession = transport.openSocketSession(socket);
               Object answered;
               try {
                  SecureRandom random = MeshHandshake.random;
                  if (sealed != null) {
                     answered = MeshHandshake.answerSealed(sealed, keyDeriver, remoteOffer, transport.getLocalIdBytes(), 8);
                  } else {
                     answered = MeshHandshake.answer(streams, keyDeriver, remoteOffer, transport.getLocalIdBytes(), 8);
                  }
               } catch (Throwable e) {
                  answered = new kotlin.Result.Failure(e);
               }
               boolean answerConnected = answerSession.isConnected();
               HandshakeOutcome handshakeOutcome = (HandshakeOutcome) (answered instanceof kotlin.Result.Failure ? null : answered);
               if (handshakeOutcome == null || !answerConnected) {
                  String reason = answerConnected ? "unreadable" : "timeout";
                  handshakeOutcome = new FailedOutcome(reason);
               }
               boolean refused = handshakeOutcome instanceof AnswerRefused;
               DeclinedOutcome declined = DeclinedOutcome.INSTANCE;
               ConnectState state = none;
               if (refused) {
                  state = failed;
               } else if (handshakeOutcome.equals(declined)) {
                  state = ConnectState.REFUSED;
               }
               transport.countEvent(state);
               if (handshakeOutcome.equals(SkippedOutcome.INSTANCE)) {
                  streams.close();
                  transport.connectDevice(remoteDevice, remoteId);
                  return unit;
               }
               if (handshakeOutcome instanceof FailedOutcome) {
                  String reason = ((FailedOutcome) handshakeOutcome).reason;
                  registry.onLinkProofFailed(remoteId, "bt", reason);
                  StringMatcher.replaceChar(reason, ' ', '-');
                  streams.close();
                  transport.connectDevice(remoteDevice, remoteId);
                  return unit;
               }
               if (refused) {
                  StringMatcher.replaceChar(((AnswerRefused) handshakeOutcome).reason, ' ', '-');
                  streams.close();
                  transport.connectDevice(remoteDevice, remoteId);
                  return unit;
               }
               if (handshakeOutcome.equals(declined)) {
                  streams.close();
                  transport.connectDevice(remoteDevice, remoteId);
                  return unit;
               }
               if (handshakeOutcome instanceof LinkedProof) {
                  LinkedProof linked = (LinkedProof) handshakeOutcome;
                  boolean proven = linked.proven;
                  if (!proven && transport.rejectUnprovenHello(remoteOffer)) {
                     streams.close();
                     transport.connectDevice(remoteDevice, remoteId);
                     return unit;
                  }
                  peer.getOffersProof();
                  AuthOutcome negotiated = transport.negotiate(remoteOffer, proven);
                  AuthResult linkAuth = (AuthResult) negotiated.result;
                  if (linkAuth.isRefusal()) {
                     transport.handleRefusal(linkAuth, remoteId);
                     streams.close();
                     transport.connectDevice(remoteDevice, remoteId);
                     return unit;
                  }
                  Objects.toString(linkAuth);
                  String peerNodeId = peer.getNodeId();
                  String told = peer.getTold();
                  // A told id other than the node id is only kept when it decodes and validates
                  if (told != null && proven) {
                     if (!told.equals(peerNodeId)) {
                        byte[] decoded = NodeIdCodec.parseNodeId(told);
                        if (decoded != null) {
                           byte[] magic = ToldValidator.magic;
                           if (!ToldValidator.check(decoded)) {
                              told = null;
                           }
                        } else {
                           told = null;
                        }
                     }
                  } else {
                     told = null;
                  }
                  Form identity;
                  if (told != null) {
                     identity = told.equals(peerNodeId) ? new Form(peerNodeId, false) : new Form(told, true);
                  } else {
                     identity = null;
                  }
                  BlobStreamer link = BluetoothMeshTransport.createLinkSession(transport, remoteId, peer, streams, linked.channel, negotiated.grant, remoteDevice, null, proven, null, null,
                        identity, 832);
                  if (identity != null && identity.blinded) {
                     Launchers.launch(transport.scope, transport.backgroundContext, null, new BlindedIdTask(transport, remoteId, link, identity, null), 2);
                  }
                  return unit;
               }
               Logger3.logUnexpected();
               return null;
            }
            case 8: {
               ResultKt.throwOnFailure(outcome);
               ((VideoController) this.result).handleItem((AudioDeviceItem) capture);
               return unit;
            }
            case 9: {
               ResultKt.throwOnFailure(outcome);
               SurfaceListener surface = (SurfaceListener) this.result;
               if (surface != null) {
                  surface.release();
               }
               SessionJob job = (SessionJob) capture;
               if (job != null) {
                  job.complete(null);
               }
               return unit;
            }
            case 10:
               ResultKt.throwOnFailure(outcome);
               return ((ProfileHandler) this.result).handle((String) capture);
            case 11: {
               Preferences prefs = (Preferences) this.result;
               ResultKt.throwOnFailure(outcome);
               PairingKeys.companion();
               PairingInfo info = (PairingInfo) capture;
               String keyId = info.keyId;
               prefs.set(PairingKeys.KEY_ID, keyId);
               PairingKeys.companion();
               String stateName = info.state.name();
               prefs.set(PairingKeys.STATE, stateName);
               PairingKind kind = info.kind;
               PreferenceKey kindKey = PairingKeys.KIND;
               if (kind != null) {
                  PairingKeys.companion();
                  prefs.set(kindKey, kind.name());
               } else {
                  PairingKeys.companion();
                  prefs.remove(kindKey);
               }
               PairingKeys.companion();
               long timestamp = info.timestamp;
               Long boxedTimestamp = new Long(timestamp);
               prefs.set(PairingKeys.TIMESTAMP, boxedTimestamp);
               return unit;
            }
            case 12: {
               ResultKt.throwOnFailure(outcome);
               PipelineNode keyPair = (PipelineNode) ((AliasKey) this.result).signer;
               byte[] data = (byte[]) capture;
               try {
                  Signature instance = Signature.getInstance("SHA256withECDSA");
                  instance.initSign((PrivateKey) keyPair.primary);
                  instance.update(data);
                  byte[] signature = instance.sign();
                  return new FetchSuccess(Objects.requireNonNull(signature));
               } catch (Exception e) {
                  // Walk up to 16 causes looking for a known keystore failure
                  Iterator causes = SequenceUtils.take(SequenceUtils.generate(new CharRuleValidator((byte) 18), e), 16).iterator();
                  KeyFailure failure = null;
                  while (causes.hasNext()) {
                     Throwable cause = (Throwable) causes.next();
                     KeyFailure kind;
                     if (cause instanceof AEADBadTagException) {
                        kind = KeyFailure.TAG_MISMATCH;
                     } else if (cause instanceof KeyPermanentlyInvalidatedException) {
                        kind = KeyFailure.KEY_INVALIDATED;
                     } else {
                        kind = null;
                     }
                     if (kind != null) {
                        failure = kind;
                        break;
                     }
                  }
                  return failure == KeyFailure.KEY_INVALIDATED ? FetchHit.INSTANCE : FetchMiss.INSTANCE;
               }
            }
            case 13: {
               Preferences prefs = (Preferences) this.result;
               ResultKt.throwOnFailure(outcome);
               DirectHostStore.companion();
               HostInfo info = (HostInfo) capture;
               String host = info.host;
               prefs.set(DirectHostStore.HOST, host);
               DirectHostStore.companion();
               long firstSeenAt = info.firstSeenAt;
               Long boxedFirstSeen = new Long(firstSeenAt);
               prefs.set(DirectHostStore.FIRST_SEEN_AT, boxedFirstSeen);
               DirectHostStore.companion();
               long lastSeenAt = info.lastSeenAt;
               Long boxedLastSeen = new Long(lastSeenAt);
               prefs.set(DirectHostStore.LAST_SEEN_AT, boxedLastSeen);
               DirectHostStore.companion();
               int fails = info.fails;
               Integer boxedFails = new Integer(fails);
               prefs.set(DirectHostStore.FAILS, boxedFails);
               DirectHostStore.companion();
               long latchedAt = info.latchedAt;
               Long boxedLatchedAt = new Long(latchedAt);
               prefs.set(DirectHostStore.LATCHED_AT, boxedLatchedAt);
               return unit;
            }
            case 14: {
               ResultKt.throwOnFailure(outcome);
               int read = ((FetchSource) this.result).openStream().read((byte[]) capture);
               return new Integer(read);
            }
            case 15: {
               ResultKt.throwOnFailure(outcome);
               ConfigLoader loader = (ConfigLoader) this.result;
               String fileName = (String) capture;
               try {
                  InputStream stream = (InputStream) loader.scopeFactory.open(fileName);
                  Charset charset = Charsets.UTF_8;
                  InputStreamReader streamReader = new InputStreamReader(stream, charset);
                  BufferedReader reader = new BufferedReader(streamReader, 8192);
                  Map map;
                  try {
                     MappedSequence lines = SequenceUtils.map(TranslationComposables.linesAsSequence(reader), new EventMapper((byte) 14));
                     LinkedHashMap entries = new LinkedHashMap<>();
                     LineIterator iterator = new LineIterator(lines);
                     while (iterator.hasNext()) {
                        Pair pair = (Pair) iterator.next();
                        entries.put(pair.first, pair.second);
                     }
                     map = MapBuilders.build(entries);
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(reader, e);
                     throw e;
                  }
                  reader.close();
                  return map;
               } catch (IOException e) {
                  return null;
               }
            }
            case 16: {
               ResultKt.throwOnFailure(outcome);
               BlobStreamer streamer = (BlobStreamer) this.result;
               TransferManager codec = streamer.codec;
               PipelineNode node = (PipelineNode) capture;
               File file = (File) node.primary;
               String peerShort = codec.peer;
               Logger2 log = codec.log;
               BlobDescriptor descriptor = (BlobDescriptor) node.secondary;
               String blobKey = descriptor.key;
               SourceId source = descriptor.source;
               ReceivedFile received;
               if (!MimeUtils.matchesEmpty(blobKey)) {
                  file.delete();
                  Strings.logWith(new StringBuilder("Rejecting ").append(source).append(" from ").append(peerShort),
                        ": malformed blob key", log);
                  received = null;
               } else {
                  Object saved;
                  try {
                     File target = codec.tempFileFor(descriptor);
                     String cacheDir = codec.dir.getCanonicalPath() + File.separator;
                     String canonicalPath = target.getCanonicalPath();
                     if (!StringMatcher.startsWith(canonicalPath, cacheDir, false)) {
                        target.delete();
                        throw new IllegalStateException("path escapes cache dir");
                     }
                     Object copied;
                     try {
                        FileUtils.copy(file, target);
                        copied = target;
                     } catch (Throwable e) {
                        copied = new kotlin.Result.Failure(e);
                     }
                     if (Result2.exceptionOrNull(copied) != null) {
                        target.delete();
                     }
                     ResultKt.throwOnFailure(copied);
                     String peer = codec.peer;
                     String absolutePath = target.getAbsolutePath();
                     saved = new ReceivedFile(peer, absolutePath, descriptor.source, descriptor.key, descriptor.suffix, descriptor.size, TransportKind.Other);
                  } catch (Throwable e) {
                     saved = new kotlin.Result.Failure(e);
                  }
                  Throwable failure = Result2.exceptionOrNull(saved);
                  if (failure != null) {
                     String message = failure.getMessage();
                     Strings.logWith(new StringBuilder("Failed saving ").append(source).append(" from ").append(peerShort)
                           .append(": "), message, log);
                  }
                  file.delete();
                  received = (ReceivedFile) (saved instanceof kotlin.Result.Failure ? null : saved);
               }
               if (received == null) {
                  codec.index.forget(peerShort, descriptor.key);
               } else {
                  streamer.listener.onReceived(received);
               }
               return unit;
            }
            case 18: {
               CoroutineScope scope = (CoroutineScope) this.result;
               ResultKt.throwOnFailure(outcome);
               CoroutineContext context = scope.getCoroutineContext();
               Clock block = (Clock) capture;
               try {
                  ThreadState threadState = new ThreadState();
                  threadState.cancelHandle = Intrinsics.invokeOnCompletion(Intrinsics.getJob(context), true, threadState);
                  boolean swapped;
                  do {
                     Unsafe unsafe = UnsafeAccess.UNSAFE;
                     long offset = ThreadState.STATE_OFFSET;
                     int state = unsafe.getIntVolatile(threadState, offset);
                     if (state != 0) {
                        if (state != 2 && state != 3) {
                           ThreadState.invalidState(state);
                           throw null;
                        }
                        break;
                     }
                     swapped = unsafe.compareAndSwapInt(threadState, offset, state, 0);
                  } while (!swapped);
                  Object value;
                  try {
                     value = block.get();
                  } catch (Throwable e) {
                     threadState.clearInterrupt();
                     throw e;
                  }
                  threadState.clearInterrupt();
                  return value;
               } catch (Exception e) {
                  if (!(e instanceof InterruptedException)) {
                     throw e;
                  }
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e);
               }
            }
            case 19: {
               ResultKt.throwOnFailure(outcome);
               try {
                  InputStream stream = ((AssetManager) this.result).open(((AssetRequest) capture).path);
                  Charset charset = Charsets.UTF_8;
                  InputStreamReader streamReader = new InputStreamReader(stream, charset);
                  BufferedReader reader = new BufferedReader(streamReader, 8192);
                  String text;
                  try {
                     text = TranslationComposables.readAllText(reader);
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(reader, e);
                     throw e;
                  }
                  reader.close();
                  return text;
               } catch (IOException e) {
                  return null;
               }
            }
            case 20:
               ResultKt.throwOnFailure(outcome);
               return ((LocaleSource) this.result).store.load(((LocaleRequest) capture).key);
            case 21: {
               ResultKt.throwOnFailure(outcome);
               Iterable items = (List) capture;
               RangeBuilder builder = new RangeBuilder();
               for (RangeItem item : (Iterable<RangeItem>) items) {
                  builder.add(item.range);
               }
               return ((Number) builder.build().bounds.getRange().getUpper()).intValue() > 30;
            }
            case 22: {
               CoroutineScope scope = (CoroutineScope) this.result;
               ResultKt.throwOnFailure(outcome);
               ModelFileWriter writer = (ModelFileWriter) capture;
               try {
                  ModelOutputStream stream = writer.outputStream;
                  if (stream != null) {
                     stream.close();
                  }
               } catch (Throwable e) {
               }
               return FileUtils.cleanDir(writer.directory);
            }
            case 23: {
               Preferences prefs = (Preferences) this.result;
               ResultKt.throwOnFailure(outcome);
               SyncStateKeys.companion();
               SyncState syncState = (SyncState) capture;
               String name = syncState.name;
               prefs.set(SyncStateKeys.NAME, name);
               SyncStateKeys.companion();
               long timestamp = syncState.timestamp;
               Long boxedTimestamp = new Long(timestamp);
               prefs.set(SyncStateKeys.TIMESTAMP, boxedTimestamp);
               return unit;
            }
            case 24: {
               CameraCallback callback = (CameraCallback) capture;
               CameraSource source = (CameraSource) this.result;
               ResultKt.throwOnFailure(outcome);
               try {
                  String[] cameraIdList = source.cameraManager.getCameraIdList();
                  ArrayList list = new ArrayList<>();
                  for (String systemId : cameraIdList) {
                     CameraHandle camera;
                     try {
                        camera = CameraIds.fromSystemId(systemId, null, null);
                     } catch (IllegalArgumentException e) {
                        Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + systemId, e);
                        camera = null;
                     }
                     if (camera != null) {
                        list.add(camera);
                     }
                  }
                  list.toString();
                  source.publish(list, null);
                  callback.onResult(list);
                  return unit;
               } catch (Exception e) {
                  Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                  source.publish(null, e);
                  callback.onError(e);
                  return unit;
               }
            }
            case 25:
               return clearLoadingFlag(outcome);
            case 26:
               return flushQueue(outcome);
            case 27:
               return applyDigestUpdate(outcome);
            case 28:
               return ensureSyncedSets(outcome);
            default: {
               Preferences prefs = (Preferences) this.result;
               FailureChecks.throwOnFailure(outcome);
               String flavorName = ((BluetoothDownloadLimit) capture).name();
               prefs.set(SettingsStore.flavorKey, flavorName);
               return unit;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
