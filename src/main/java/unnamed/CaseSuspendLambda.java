/*
 * Runs one of six suspendable bodies chosen by caseIndex: draining a pending attachment payload
 * into a chat view model, handing set entries to a navigator when neither of two lists holds them,
 * picking a relay host for a room by rendezvous hashing and saving it to preferences, reading
 * reply rows from SQLite, writing three model-load entries to preferences, and starting three
 * observers on a scope. Each call to m builds a fresh copy through r and runs t on that copy. r
 * carries firstArg and secondArg over. In cases 0 and 1 it copies receiver from the current
 * instance; in every other case it uses the value given to m as receiver. Only case 3 hands t's
 * result back from m. Any throwable raised inside t is rethrown unchanged.
 */
package unnamed;

import android.net.Uri;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.valtalio.knit.R;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class serves six bodies; caseIndex decides which branch m, r and t take, so the three
 * switches must stay in step when a case is added or renumbered.
 */
public final class CaseSuspendLambda extends ona implements ve4 {
   /**
    * Selects the body. Values 0 to 4 have their own branches, and any other value falls to the
    * default branch; r rebuilds a default-branch copy with index 5.
    */
   public final byte caseIndex;
   /**
    * Meaning depends on caseIndex: the conversation store (0), the navigator (1), the room id (2),
    * the reply-to id (3), the model repo id (4) or the screen host (default).
    */
   public final Object firstArg;
   /**
    * Meaning depends on caseIndex: the chat view model (0), the list checked for entries being
    * disposed (1), the Ref that receives the old and new host pair (2), the sender id to exclude
    * (3), the auth token (4) or the event sink (default).
    */
   public final Object secondArg;
   /**
    * Not final because r assigns it after construction in cases 2 and up. Cases 0 and 1 read it as
    * a load-state owner and as a value holding a set, and these come only from the five-argument
    * constructor.
    */
   public Object receiver;

  /**
   * Leaves receiver null; r fills it straight after construction with the value passed to m.
   */
  public CaseSuspendLambda(Object firstArg, Object secondArg, Continuation continuation, byte caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Used when receiver is known up front; r also uses it for cases 0 and 1 to carry the existing
    * receiver into each copy.
    */
   public CaseSuspendLambda(Object receiver, Object firstArg, Object secondArg, Continuation continuation, byte caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.receiver = receiver;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Entry point: casts value to the type the case expects, so a wrong argument type fails here
    * with ClassCastException. It builds a copy through r and runs t on it with Unit. Case 3
    * returns t's result, the list of rows. Every other case drops t's result and returns Unit.
    */
   @Override
   public final Object m(Object value, Object continuation) {
        byte cas = caseIndex;
        Unit unit = zhb.a;

        switch (cas) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) value;
                ((CaseSuspendLambda) this.r((Continuation) continuation, scope)).t(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) value;
                ((CaseSuspendLambda) this.r((Continuation) continuation, scope)).t(unit);
                return unit;
            }
            case 2: {
                MutablePreferences prefs = (MutablePreferences) value;
                ((CaseSuspendLambda) this.r((Continuation) continuation, prefs)).t(unit);
                return unit;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) value;
                // The query result must reach the caller, so unlike the other cases this returns
                // what t gives back instead of Unit.
                return ((CaseSuspendLambda) this.r((Continuation) continuation, connection)).t(unit);
            }
            case 4: {
                MutablePreferences prefs = (MutablePreferences) value;
                ((CaseSuspendLambda) this.r((Continuation) continuation, prefs)).t(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) value;
                ((CaseSuspendLambda) this.r((Continuation) continuation, scope)).t(unit);
                return unit;
            }
        }
    }

   /**
    * Makes the per-call copy that t runs on, so the original instance is never mutated by a run.
    * For a caseIndex of 0 or 1 the value argument is ignored. For 2 to 4, and for every other
    * index (rebuilt as 5), the value becomes the copy's receiver.
    */
   @Override
   public final Continuation r(Continuation continuation, Object value) {
        switch (caseIndex) {
            case 0:
                return new CaseSuspendLambda(this.receiver, this.firstArg, this.secondArg, continuation, (byte) 0);
            case 1:
                return new CaseSuspendLambda(this.receiver, this.firstArg, this.secondArg, continuation, (byte) 1);
            case 2:
                CaseSuspendLambda h = new CaseSuspendLambda(this.firstArg, this.secondArg, continuation, (byte) 2);
                h.receiver = value;
                return h;
            case 3:
                CaseSuspendLambda i = new CaseSuspendLambda(this.firstArg, this.secondArg, continuation, (byte) 3);
                i.receiver = value;
                return i;
            case 4:
                CaseSuspendLambda j = new CaseSuspendLambda(this.firstArg, this.secondArg, continuation, (byte) 4);
                j.receiver = value;
                return j;
            default:
                CaseSuspendLambda k = new CaseSuspendLambda(this.firstArg, this.secondArg, continuation, (byte) 5);
                k.receiver = value;
                return k;
        }
    }

   /**
    * Runs the body for caseIndex on this copy. result is passed to q79.j first in every case
    * before any work.
    */
   @Override
   public final Object t(Object result) {
      // Catching every Throwable and passing it to sneakyThrow lets checked exceptions, such as
      // the one MessageDigest.getInstance declares, leave t without being declared. The original
      // exception object is kept.
      try {
      byte cas = this.caseIndex;
      Unit unit = zhb.a;

         switch(cas) {
            case 0: {
               q79.j(result);
               LoadStateOwner owner = (LoadStateOwner)this.receiver;
               ChatViewModel viewModel = (ChatViewModel)this.secondArg;
               ConversationStore store = (ConversationStore)this.firstArg;

               // The payload is taken from the owner's shared state flow, so another reader of the
               // same owner can see it gone once this loop succeeds.
               MutableStateFlow stateFlow = owner.stateFlow;

               // Take the pending payload and clear it atomically.
               AttachmentPayload payload;
                // Retries until stateFlow.k accepts the value read in the same round. The payload
                // kept is the one from the successful round, which may be null.
                while (true) {
                    Object expected = stateFlow.getValue();

                    payload = (AttachmentPayload) expected;
                    if (stateFlow.k(expected, null)) {
                        break;
                    }
                }


               // Each of the four payload parts is handled on its own, so one payload can replace
               // the text, start an image job, attach a file and start a thumbnail job in a single
               // run.
               if (payload != null) {
                  String text = payload.text;
                  // An empty string is skipped, so an empty text never replaces what the store
                  // holds.
                  if (text != null && text.length() > 0) {
                     AttachmentCleaner.replaceText(store, text);
                  }

                  String uriStr = payload.imageUri;
                  if (uriStr != null) {
                     Uri uri = Uri.parse(uriStr);
                     // getClass here throws NullPointerException if the parsed Uri is null, before
                     // the validator sees it.
                     uri.getClass();
                     String mime = payload.mimeType;
                      FileValidator fileValidator = viewModel.fileValidator;
                      // A Uri that fails the validator sends a toast and starts no job. A valid
                      // one goes to a DelayAction with the uri and mime type.
                      boolean valid = fileValidator.isValid(uri);
                     if (!valid) {
                        // A null mime type counts as an image failure. Only a non-null mime for
                        // which ria.I with the video prefix returns true selects the video
                        // message.
                        boolean isVideoError = mime != null && ria.I(mime, "video/", false);
                        viewModel.toastChannel.send(isVideoError ? R.string.chat_video_unreadable : R.string.chat_image_capture_failed);
                     } else {
                        // The job is handed to mb7.x with rga.Q(viewModel). The job carries the
                        // Uri and the possibly null mime type.
                        mb7.x(
                                 rga.Q(viewModel),
                                 null,
                                 null,
                                 new DelayAction(viewModel, uri, mime, null, (byte)22),
                                 3
                                 );
                     }
                  }

                  String fileUriStr = payload.fileUri;
                  if (fileUriStr != null) {
                     Uri fileUri = Uri.parse(fileUriStr);
                     fileUri.getClass();
                     // Unlike the image path, a file Uri is passed on without a check here;
                     // validation is left to validateAndAttach.
                     viewModel.validateAndAttach(fileUri);
                  }

                  PendingAction action = payload.pendingAction;
                  if (action != null) {
                     // The pending action goes to a ThumbnailJob passed to mb7.x in the same way
                     // as the image job.
                     mb7.x(
                              rga.Q(viewModel),
                              null,
                              null,
                              new ThumbnailJob(viewModel, action, null, (byte)6),
                              3
                              );
                  }

                  return unit;
               }

               // Reached when the payload read was null; nothing is done.
               return unit;
            }
            case 1: {
               q79.j(result);
               // The set is read once per run, so entries added while the loop runs are not seen.
               Iterable entries = (Iterable)(Set)((mg7)this.receiver).getValue();
               qm7 navigator = (o53)this.firstArg;
               i8a disposing = (i8a)this.secondArg;

               for (rk7 entry : (Iterable<rk7>) entries) {
                   // An entry is passed to navigator.b().c only when it is in neither the list
                   // from navigator.b().e.s nor the disposing collection. An entry found in either
                   // list is left alone.
                   if (!((List) navigator.b().e.s.getValue()).contains(entry) && !disposing.contains(entry)) {
                       navigator.b().c(entry);
                   }
               }
               return unit;
            }
            // Runs inside a preferences edit: receiver is the mutable preferences, firstArg is the
            // room id, and secondArg is the Ref that gets the host change.
            case 2: {
               MutablePreferences prefs = (MutablePreferences) receiver;
               q79.j(result);

               SpoolPrefs.getInstance().getClass();
               String serverList = (String) prefs.get(SpoolPrefs.SERVER_LIST_KEY);
               List servers;
               // A missing stored list and a list that parseServerList returns as null both fall
               // back to DEFAULT_SERVERS, so servers is never null below.
               if (serverList != null) {
                   servers = SpoolServerRegistry.parseServerList(serverList);
                   if (servers == null) {
                       servers = SpoolServerRegistry.DEFAULT_SERVERS;
                   }
               } else {
                   servers = SpoolServerRegistry.DEFAULT_SERVERS;
               }

              SpoolPrefs.getInstance().getClass();
              Preferences.Key hostKey = SpoolPrefs.CURRENT_HOST_KEY;
              String currentHost = (String) prefs.get(hostKey);
              // A new host is chosen only when none is stored or the stored one is draining in the
              // current list. Otherwise the stored host is kept and nothing is written.
              if (currentHost == null || SpoolServerRegistry.isDrainingHost(currentHost, servers)) {
                  String roomId = (String) firstArg;
                  roomId.getClass();
                  servers.getClass();

                  // Candidates keep their list order. A relay qualifies only if je5.A accepts its
                  // status against "open", its host matches HOST_PATTERN, and it has between 1 and
                  // 64 replicas inclusive. For example, 0 or 65 replicas excludes the relay.
                  ArrayList candidates = new ArrayList<>();
                  Iterator iterator = servers.iterator();
                  while (iterator.hasNext()) {
                      Object element = iterator.next();
                      RelayInfo relay = (RelayInfo) element;
                      if (je5.A(relay.status, "open")) {
                          String host = relay.host;
                          host.getClass();
                          if (SpoolServerRegistry.HOST_PATTERN.matches(host)) {
                              int replicas = relay.replicas;
                              if (1 <= replicas && replicas < 65) {
                                  candidates.add(element);
                              }
                          }
                      }
                  }

                  // Rendezvous hashing: keep the host whose replica hash is highest,
                  // ties going to the lexicographically smaller host.
                  int size = candidates.size();
                  // bestHash and bestHost are always set together, so a non-null bestHash implies
                  // a chosen host.
                  String bestHost = null;
                  byte[] bestHash = null;
                  int index = 0;
                  while (index < size) {
                      RelayInfo relay = (RelayInfo) candidates.get(index);
                      index++;
                      int replicas = relay.replicas;
                      String host = relay.host;
                      // Each replica gives the host another hash to compete with, so a host with 3
                      // replicas has three chances against one with 1.
                      for (int replica = 0; replica < replicas; ++replica) {
                          host.getClass();
                          MessageDigest md = MessageDigest.getInstance("SHA-256");
                          // The hash input joins a fixed prefix, the room id and the host, each
                          // separated by "|", with the replica number appended as text. The same
                          // room therefore maps to the same host whenever the candidate set is the
                          // same.
                          byte[] input = (StringBuilders.concat("knit/home/v1", roomId, "|", host, "|") + replica)
                                  .getBytes(ko1.a);
                          input.getClass();
                          byte[] hash = md.digest(input);
                          hash.getClass();
                          int cmp;
                          // Bytes are compared in order from the first. The first differing byte
                          // decides, and cmp stays 0 only when all 32 bytes match.
                          if (bestHash != null) {
                              cmp = 0;
                              for (int b = 0; b < hash.length; ++b) {
                                  // Masking with 255 compares bytes as unsigned. For example, 0x80
                                  // gives 128 against 0x7F's 127, so diff is 1 and the new hash
                                  // wins; a signed compare would rank it below.
                                  int current = hash[b] & 255;
                                  int prev = bestHash[b] & 255;
                                  int diff = current - prev;
                                  if (diff != 0) {
                                      cmp = diff;
                                      break;
                                  }
                              }
                          } else {
                              // The first hash seen always wins, because there is nothing to
                              // compare it with yet.
                              cmp = 1;
                          }
                          if (cmp <= 0) {
                              if (cmp == 0) {
                                  if (bestHost == null) {
                                      le.m("Required value was null.");
                                      return null;
                                  }

                                  // On an exact hash tie the lexicographically smaller host wins,
                                  // so the result does not depend on candidate order.
                                  if (host.compareTo(bestHost) < 0) {
                                      bestHash = hash;
                                      bestHost = host;
                                  }
                              }
                          } else {
                              bestHash = hash;
                              bestHost = host;
                          }
                      }
                  }
                  // With no qualifying candidate, bestHost stays null. The stored host is kept if
                  // there is one, and a fixed fallback host is used otherwise.
                  String newHost;
                  if (bestHost != null) {
                      newHost = bestHost;
                  } else {
                      newHost = currentHost != null ? currentHost : "public-1.spool.example";
                  }
                  // Preferences are written and the host change is set only on an actual change. The
                  // recorded old host may be null on first assignment.
                  if (!newHost.equals(currentHost)) {
                      SpoolPrefs.getInstance().getClass();
                      prefs.set(hostKey, newHost);
                      ((Ref.ObjectRef) secondArg).element = new Pair(currentHost, newHost);
                  }
              }

            return unit;
            }

            case 3: {
               SQLiteConnection conn = (SQLiteConnection)this.receiver;
               q79.j(result);

               // Selects rows replying to firstArg whose replyCheck is 0 and that were not sent by
               // secondArg, capped at 200 rows.
               SQLiteStatement statement = conn.prepare("SELECT * FROM messages WHERE replyToId = ? AND replyCheck = 0 AND senderId != ? LIMIT ?");
               ArrayList<ChatMessageRow> rows;
               // The finally block closes the statement on both a normal return and an exception
               // from a bind, a lookup or a step.
               try {
                  statement.bindText(1, (String)this.firstArg);
                  statement.bindText(2, (String)this.secondArg);
                  statement.bindLong(3, 200L);

                  // Each column position comes from v09.g by name once, before stepping, so the
                  // row loop reads by stored index and does not depend on the column order of
                  // SELECT *.
                  int idIndex = v09.g(statement, "id");
                  int senderIdIndex = v09.g(statement, "senderId");
                  int recipientIdIndex = v09.g(statement, "recipientId");
                  int conversationIdIndex = v09.g(statement, "conversationId");
                  int bodyIndex = v09.g(statement, "body");
                  int sentAtIndex = v09.g(statement, "sentAt");
                  int receivedIndex = v09.g(statement, "received");
                  int receivedViaIndex = v09.g(statement, "receivedVia");
                  int arrivedAtIndex = v09.g(statement, "arrivedAt");
                  int mentionsIndex = v09.g(statement, "mentions");
                  int attachmentHashIndex = v09.g(statement, "attachmentHash");
                  int attachmentMimeIndex = v09.g(statement, "attachmentMime");
                  int attachmentKeyIndex = v09.g(statement, "attachmentKey");
                  int replyToIdIndex = v09.g(statement, "replyToId");
                  int replyToAuthorIdIndex = v09.g(statement, "replyToAuthorId");
                  int replyToAuthorIndex = v09.g(statement, "replyToAuthor");
                  int replyToSnippetIndex = v09.g(statement, "replyToSnippet");
                  int replyToHasAttachmentIndex = v09.g(statement, "replyToHasAttachment");
                  int voiceDurationMsIndex = v09.g(statement, "voiceDurationMs");
                  int voicePeaksIndex = v09.g(statement, "voicePeaks");
                  int attachmentNameIndex = v09.g(statement, "attachmentName");
                  int attachmentSizeIndex = v09.g(statement, "attachmentSize");
                  int moderationIndex = v09.g(statement, "moderation");
                  int pendingKeyIndex = v09.g(statement, "pendingKey");
                  int kindIndex = v09.g(statement, "kind");
                  int originNodeIndex = v09.g(statement, "originNode");
                  int originNameIndex = v09.g(statement, "originName");
                  int originChannelIndex = v09.g(statement, "originChannel");
                  int originHopsIndex = v09.g(statement, "originHops");
                  int originSnrDeciIndex = v09.g(statement, "originSnrDeci");
                  int originViaMqttIndex = v09.g(statement, "originViaMqtt");
                  int originPeerIdIndex = v09.g(statement, "originPeerId");
                  int originSignedIndex = v09.g(statement, "originSigned");
                  int attachmentAnimatedIndex = v09.g(statement, "attachmentAnimated");
                  int attachmentPlainHashIndex = v09.g(statement, "attachmentPlainHash");
                  int attachmentSourceHashIndex = v09.g(statement, "attachmentSourceHash");
                  int replyCheckIndex = v09.g(statement, "replyCheck");
                  int replyToFlaggedIndex = v09.g(statement, "replyToFlagged");
                  int attachmentFetchApprovedIndex = v09.g(statement, "attachmentFetchApproved");
                  int videoDurationMsIndex = v09.g(statement, "videoDurationMs");
                  int videoWidthIndex = v09.g(statement, "videoWidth");
                  int videoHeightIndex = v09.g(statement, "videoHeight");
                  int videoPosterIndex = v09.g(statement, "videoPoster");
                  int videoPosterFlaggedIndex = v09.g(statement, "videoPosterFlagged");
                  int voiceTranscriptIndex = v09.g(statement, "voiceTranscript");
                  int stylesIndex = v09.g(statement, "styles");
                  int translationIndex = v09.g(statement, "translation");
                  int translationFromIndex = v09.g(statement, "translationFrom");
                  int translationToIndex = v09.g(statement, "translationTo");
                  int translationFlaggedIndex = v09.g(statement, "translationFlagged");
                  int translationGuessedIndex = v09.g(statement, "translationGuessed");
                  int bodyLangIndex = v09.g(statement, "bodyLang");
                  int authorReadsIndex = v09.g(statement, "authorReads");
                  int draftTranslatedFromIndex = v09.g(statement, "draftTranslatedFrom");
                  int sealedConfirmedIndex = v09.g(statement, "sealedConfirmed");
                  // Stays empty when no row matches, so the caller gets an empty list and never
                  // null.
                  rows = new ArrayList<>();

                  // Each step reads one row. Nullable columns are checked with isNull first.
                  // Columns stored as integers become booleans when non-zero, so a stored 2 also
                  // reads as true.
                  while(statement.step()) {
                     String id = statement.getText(idIndex);
                     String senderId = statement.getText(senderIdIndex);
                     String recipientId = statement.isNull(recipientIdIndex) ? null : statement.getText(recipientIdIndex);
                     String conversationId = statement.getText(conversationIdIndex);
                     String body = statement.getText(bodyIndex);
                     long sentAt = statement.getLong(sentAtIndex);
                     // The long is cast to int before the zero test, so only the low 32 bits
                     // decide the flag.
                     boolean received = (int) statement.getLong(receivedIndex) != 0;
                     int receivedVia = (int) statement.getLong(receivedViaIndex);
                     Long arrivedAt = statement.isNull(arrivedAtIndex) ? null : Long.valueOf(statement.getLong(arrivedAtIndex));
                     String mentions = statement.getText(mentionsIndex);
                     String attachmentHash = statement.isNull(attachmentHashIndex) ? null : statement.getText(attachmentHashIndex);
                     String attachmentMime = statement.isNull(attachmentMimeIndex) ? null : statement.getText(attachmentMimeIndex);
                     String attachmentKey = statement.isNull(attachmentKeyIndex) ? null : statement.getText(attachmentKeyIndex);
                     String replyToId = statement.isNull(replyToIdIndex) ? null : statement.getText(replyToIdIndex);
                     String replyToAuthorId = statement.isNull(replyToAuthorIdIndex) ? null : statement.getText(replyToAuthorIdIndex);
                     String replyToAuthor = statement.isNull(replyToAuthorIndex) ? null : statement.getText(replyToAuthorIndex);
                     String replyToSnippet = statement.isNull(replyToSnippetIndex) ? null : statement.getText(replyToSnippetIndex);
                     boolean replyToHasAttachment = (int) statement.getLong(replyToHasAttachmentIndex) != 0;
                     Integer voiceDurationMs = statement.isNull(voiceDurationMsIndex) ? null : Integer.valueOf((int) statement.getLong(voiceDurationMsIndex));
                     String voicePeaks = statement.isNull(voicePeaksIndex) ? null : statement.getText(voicePeaksIndex);
                     String attachmentName = statement.isNull(attachmentNameIndex) ? null : statement.getText(attachmentNameIndex);
                     Long attachmentSize = statement.isNull(attachmentSizeIndex) ? null : Long.valueOf(statement.getLong(attachmentSizeIndex));
                     int moderation = (int) statement.getLong(moderationIndex);
                     boolean pendingKey = (int) statement.getLong(pendingKeyIndex) != 0;
                     int kind = (int) statement.getLong(kindIndex);
                     Long originNode = statement.isNull(originNodeIndex) ? null : Long.valueOf(statement.getLong(originNodeIndex));
                     String originName = statement.isNull(originNameIndex) ? null : statement.getText(originNameIndex);
                     String originChannel = statement.isNull(originChannelIndex) ? null : statement.getText(originChannelIndex);
                     Integer originHops = statement.isNull(originHopsIndex) ? null : Integer.valueOf((int) statement.getLong(originHopsIndex));
                     Integer originSnrDeci = statement.isNull(originSnrDeciIndex) ? null : Integer.valueOf((int) statement.getLong(originSnrDeciIndex));
                     boolean originViaMqtt = (int) statement.getLong(originViaMqttIndex) != 0;
                     String originPeerId = statement.isNull(originPeerIdIndex) ? null : statement.getText(originPeerIdIndex);
                     int originSigned = (int) statement.getLong(originSignedIndex);
                     boolean attachmentAnimated = (int) statement.getLong(attachmentAnimatedIndex) != 0;
                     String attachmentPlainHash = statement.isNull(attachmentPlainHashIndex) ? null : statement.getText(attachmentPlainHashIndex);
                     String attachmentSourceHash = statement.isNull(attachmentSourceHashIndex) ? null : statement.getText(attachmentSourceHashIndex);
                     int replyCheck = (int) statement.getLong(replyCheckIndex);
                     boolean replyToFlagged = (int) statement.getLong(replyToFlaggedIndex) != 0;
                     boolean attachmentFetchApproved = (int) statement.getLong(attachmentFetchApprovedIndex) != 0;
                     Long videoDurationMs = statement.isNull(videoDurationMsIndex) ? null : Long.valueOf(statement.getLong(videoDurationMsIndex));
                     Integer videoWidth = statement.isNull(videoWidthIndex) ? null : Integer.valueOf((int) statement.getLong(videoWidthIndex));
                     Integer videoHeight = statement.isNull(videoHeightIndex) ? null : Integer.valueOf((int) statement.getLong(videoHeightIndex));
                     String videoPoster = statement.isNull(videoPosterIndex) ? null : statement.getText(videoPosterIndex);
                     boolean videoPosterFlagged = (int) statement.getLong(videoPosterFlaggedIndex) != 0;
                     String voiceTranscript = statement.isNull(voiceTranscriptIndex) ? null : statement.getText(voiceTranscriptIndex);
                     String styles = statement.isNull(stylesIndex) ? null : statement.getText(stylesIndex);
                     String translation = statement.isNull(translationIndex) ? null : statement.getText(translationIndex);
                     String translationFrom = statement.isNull(translationFromIndex) ? null : statement.getText(translationFromIndex);
                     String translationTo = statement.isNull(translationToIndex) ? null : statement.getText(translationToIndex);
                     boolean translationFlagged = (int) statement.getLong(translationFlaggedIndex) != 0;
                     boolean translationGuessed = (int) statement.getLong(translationGuessedIndex) != 0;
                     String bodyLang = statement.isNull(bodyLangIndex) ? null : statement.getText(bodyLangIndex);
                     String authorReads = statement.isNull(authorReadsIndex) ? null : statement.getText(authorReadsIndex);
                     String draftTranslatedFrom = statement.isNull(draftTranslatedFromIndex) ? null : statement.getText(draftTranslatedFromIndex);
                     boolean sealedConfirmed = (int) statement.getLong(sealedConfirmedIndex) != 0;

                     // The constructor arguments follow the column order read above; adding a
                     // column means adding its index, its read and its argument in the same place.
                     rows.add(new ChatMessageRow(id, senderId, recipientId, conversationId, body, sentAt, received,
                             receivedVia, arrivedAt, mentions, attachmentHash, attachmentMime, attachmentKey, replyToId,
                             replyToAuthorId, replyToAuthor, replyToSnippet, replyToHasAttachment, voiceDurationMs,
                             voicePeaks, attachmentName, attachmentSize, moderation, pendingKey, kind, originNode,
                             originName, originChannel, originHops, originSnrDeci, originViaMqtt, originPeerId,
                             originSigned, attachmentAnimated, attachmentPlainHash, attachmentSourceHash, replyCheck,
                             replyToFlagged, attachmentFetchApproved, videoDurationMs, videoWidth, videoHeight,
                             videoPoster, videoPosterFlagged, voiceTranscript, styles, translation, translationFrom,
                             translationTo, translationFlagged, translationGuessed, bodyLang, authorReads,
                             draftTranslatedFrom, sealedConfirmed));
                  }
               } finally {
                  statement.close();
               }
               // This list is what m returns for case 3.
               return rows;
            }
            // Runs inside a preferences edit. firstArg is the model repo id that suffixes each
            // key, and secondArg supplies the three values.
            case 4: {
               MutablePreferences prefs = (MutablePreferences)this.receiver;
               q79.j(result);
               AuthSession.getCompanion().getClass();
               String modelRepoId = (String)this.firstArg;
               PreferenceKeyHelper.unused();
               // Keys are the fixed prefix joined to the repo id. For example, repo id abc gives
               // model_load_stamp_abc, model_load_pending_abc and model_load_fails_abc, so each
               // repo keeps its own three entries.
               Preferences.Key stampKey = PreferencesKeys.stringKey("model_load_stamp_".concat(modelRepoId));
               AuthToken authToken = (AuthToken)this.secondArg;
               String value = authToken.cacheStamp;
               // The load stamp, the pending time and the fail count are written as separate entries.
               prefs.set(stampKey, value);
               AuthSession.getCompanion().getClass();
               Preferences.Key pendingKey = PreferencesKeys.longKey("model_load_pending_".concat(modelRepoId));
               long expiresAt = authToken.pendingLoad;
               prefs.set(pendingKey, Long.valueOf(expiresAt));
               AuthSession.getCompanion().getClass();
               Preferences.Key failsKey = PreferencesKeys.intKey("model_load_fails_".concat(modelRepoId));
               int failCount = authToken.failCount;
               prefs.set(failsKey, Integer.valueOf(failCount));
               return unit;
            }
            // Also reached for any caseIndex other than 0 to 4. receiver is the scope given to m,
            // and the three jobs below are started on it.
            default: {
               q79.j(result);
               CoroutineScope scope = (CoroutineScope) this.receiver;
               ScreenHost host = (ScreenHost) this.firstArg;
               UiStateHolder uiState = host.uiState;
               EventSink events = (EventSink) this.secondArg;
               // One StateUpdater is built and shared by the HostObserver and the StateWatcher, so
               // both act through the same updater on the same uiState.
               StateUpdater updater = new StateUpdater(uiState, host, (byte) 7);
               EventCollector collector = new EventCollector(uiState, events, null, (byte) 20);
               // All three jobs are passed to mb7.x with the same an2.UNDISPATCHED value, in the
               // order collector, host observer, state watcher.
               an2 start = an2.UNDISPATCHED;
               mb7.x(scope, null, start, collector, 1);
               mb7.x(scope, null, start, new HostObserver(host, uiState, events, updater, null, (byte) 9), 1);
               mb7.x(scope, null, start, new StateWatcher(uiState, events, updater, null, (byte) 11), 1);
               return unit;
            }
        }
      } catch (Throwable cause) {
           // sneakyThrow never returns; the throw statement only satisfies the compiler that this
           // branch ends.
           throw sneakyThrow(cause);
      }
   }

   /**
    * The unchecked cast to T is erased at run time, so the caught throwable is thrown as it is,
    * checked or not, without being wrapped. The RuntimeException return type lets callers write
    * throw sneakyThrow(cause), though the method never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
