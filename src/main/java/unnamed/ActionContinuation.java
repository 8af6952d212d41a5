/*
 * Routes one-argument callbacks to a receiver fixed at construction, and the byte kind decides
 * which branch of invoke runs and how the argument is cast. Most chat kinds check the argument,
 * launch a coroutine on the chat view model's scope and return the Unit marker at once, so the
 * work finishes after invoke returns. Other kinds compute and return a value directly: a
 * compressed image, a take switch or a translation freshness. All four interface entry points
 * reach the same invoke. The receiver's type must match the kind, or the cast in that branch
 * throws ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelUuid;
import android.os.SystemClock;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.Job;

/**
 * Bound function reference; {@link #invokeSuspend} dispatches on {@link #kind}.
 */
public final class ActionContinuation extends FunctionReference implements Logger2, Callback3 {
  /**
   * Set once per instance and read on every call; it also chooses the reported name and signature
   * when built through the chat view model constructor.
   */
  public final byte kind;

  public ActionContinuation(int arity, Object receiver, Class owner, String name, String signature,
      int flags, byte kind) {
    super(arity, receiver, owner, name, signature, flags);
    this.kind = kind;
  }

  /**
   * Arity is fixed at 1, and callbackSpec runs twice only to pull the name and the signature from
   * the same pair.
   */
  public ActionContinuation(ChatViewModel receiver, byte kind) {
    super(1, receiver, ChatViewModel.class, callbackSpec(kind)[0], callbackSpec(kind)[1], 0);
    this.kind = kind;
  }

  /**
   * Any kind without its own case, including those handled outside the chat view model, reports
   * the download pair.
   */
  private static String[] callbackSpec(byte kind) {
    switch (kind) {
      case 21: return new String[]{"onUserTyping", "onUserTyping(Ljava/lang/String;)V"};
      case 22: return new String[]{"onDraftChanged", "onDraftChanged(Lapp/valtalio/knit/data/draft/Draft;)V"};
      case 23: return new String[]{"deleteMessage", "deleteMessage(Ljava/lang/String;)V"};
      case 26: return new String[]{"revealMessage", "revealMessage(Ljava/lang/String;)V"};
      case 27: return new String[]{"dismissTranslation", "dismissTranslation(Ljava/lang/String;)V"};
      case 25: return new String[]{"unblock", "unblock(Ljava/lang/String;)V"};
      case 24: return new String[]{"block", "block(Ljava/lang/String;)V"};
      case 20: return new String[]{"attach", "attach(Landroid/net/Uri;)V"};
      case 19: return new String[]{"retryTransfer", "retryTransfer(Ljava/lang/String;)V"};
      case 18: return new String[]{"cancelTransfer", "cancelTransfer(Ljava/lang/String;)V"};
      case 17: return new String[]{"declineTransfer", "declineTransfer(Ljava/lang/String;)V"};
      case 16: return new String[]{"acceptTransfer", "acceptTransfer(Ljava/lang/String;)V"};
      case 15: return new String[]{"offerModels", "offerModels(Ljava/util/List;)V"};
      default: return new String[]{"downloadAttachment", "downloadAttachment(Ljava/lang/String;)V"};
    }
  }

  // Logger2 and Callback3 (each kotlin's Function1) both give these names (the chat list casts to Callback3): each
  // reaches invoke.
  @Override public final Object apply(Object p1) { return invoke(p1); }
  @Override public final Object get(Object p1) { return invoke(p1); }
  @Override public final Object map(Object p1) { return invoke(p1); }
  @Override public final Object accept(Object p1) { return invoke(p1); }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {
      case 1: return invoke((byte[]) p1);
      case 12: {
        boolean isOn_1 = (Boolean) p1;
        // The flow value is read on each call, not cached, so a later change to the state is
        // picked up by the next toggle.
        ConnectionStatus toggleState_1 = (ConnectionStatus) ((CallsTakeFeature) this.receiver).flows.getValue();
        // Picks the live or walkie-talkie take switch current at call time.
        return isOn_1 ? toggleState_1.getLive() : toggleState_1.getWalkie();
      }
      case 13: {
        String id = (String) p1;
        // getClass on the cast argument throws NullPointerException for a null id before any work
        // starts; the same check recurs in the branches below.
        id.getClass();
        ChatListViewModel chatListViewModel = (ChatListViewModel) this.receiver;
        chatListViewModel.getClass();
        // The chat list's deleteConversation, which launches the delete on the view model's scope.
        chatListViewModel.deleteConversation(id);
        return UnitMarker.INSTANCE;
      }
      case 14: {
        String p1_2 = (String) p1;
        p1_2.getClass();
        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        chatViewModel.getClass();
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
            FlowSharing.scopeOf(chatViewModel),
            null, null,
            new ChatPostContinuation(chatViewModel, p1_2,
                null, (byte) 2), 3);
        return UnitMarker.INSTANCE;
      }
      case 15: {
        List models = (List) p1;
        models.getClass();
        ChatViewModel chatViewModel13 = (ChatViewModel) this.receiver;
        chatViewModel13.getClass();
        // The ranked list is cleared for every call, so an empty list resets it and stops there
        // without starting a coroutine.
        chatViewModel13.rankedList.setValue(null);
        if (!models.isEmpty()) {
          ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
              FlowSharing.scopeOf(chatViewModel13),
              null, null,
              new CoroutineBody(chatViewModel13, models,
                  null, (byte) 7), 3);
        }
        return UnitMarker.INSTANCE;
      }
      case 16: {
        String p1_9 = (String) p1;
        p1_9.getClass();
        ChatViewModel chatViewModel8 = (ChatViewModel) this.receiver;
        chatViewModel8.getClass();
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
            FlowSharing.scopeOf(chatViewModel8),
            null, null,
            new StateRefresher(chatViewModel8, p1_9,
                null, (byte) 0), 3);
        return UnitMarker.INSTANCE;
      }
      case 17: {
        String p1_11 = (String) p1;
        p1_11.getClass();
        ChatViewModel chatViewModel12 = (ChatViewModel) this.receiver;
        chatViewModel12.getClass();
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
            FlowSharing.scopeOf(chatViewModel12),
            null, null,
            new ChatPostContinuation(chatViewModel12, p1_11, null, (byte) 1), 3);
        return UnitMarker.INSTANCE;
      }
      case 18: {
        String p1_3 = (String) p1;
        p1_3.getClass();
        ChatViewModel chatViewModel2 = (ChatViewModel) this.receiver;
        chatViewModel2.getClass();
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
            FlowSharing.scopeOf(chatViewModel2),
            null, null,
            new ChatPostContinuation(chatViewModel2, p1_3,
                null, (byte) 0), 3);
        return UnitMarker.INSTANCE;
      }
      case 19: {
        String p1_8 = (String) p1;
        p1_8.getClass();
        ChatViewModel chatViewModel7 = (ChatViewModel) this.receiver;
        chatViewModel7.getClass();
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
            FlowSharing.scopeOf(chatViewModel7),
            null, null,
            new StateRefresher(chatViewModel7, p1_8,
                null, (byte) 2), 3);
        return UnitMarker.INSTANCE;
      }
      case 20: {
        Uri uri = (Uri) p1;
        uri.getClass();
        ChatViewModel chatViewModel10 = (ChatViewModel) this.receiver;
        // The coroutine is launched only when the validator's isUntrustedAuthority check returns
        // true; otherwise the call is a no-op.
        if (chatViewModel10.getFileValidator().isUntrustedAuthority(uri)) {
          ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
              FlowSharing.scopeOf(chatViewModel10),
              null, null,
              new LocationRetry(chatViewModel10, uri, null, (byte) 1), 3);
        }
        return UnitMarker.INSTANCE;
      }
      case 21: {
        String p1_4 = (String) p1;
        p1_4.getClass();
        ChatViewModel chatViewModel3 = (ChatViewModel) this.receiver;
        chatViewModel3.getClass();
        // Typing is handled only outside public mesh and commons chats, and only when the text
        // differs from resolvedName, which is then cleared.
        if (!chatViewModel3.isMeshPublic && !chatViewModel3.isCommons
            && !p1_4.equals(chatViewModel3.resolvedName)) {
          chatViewModel3.resolvedName = null;
          long now_1 = System.currentTimeMillis();
          // Sends are throttled to one per 8000 ms while isSending is true: with the last send at
          // 10000, a call at 15000 (gap 5000) is skipped, and one at 18000 (gap 8000) sends and
          // moves the timestamp to 18000.
          if (chatViewModel3.isSending.getValue().booleanValue()
              && now_1 - chatViewModel3.pendingTimestamp >= 8000L) {
            chatViewModel3.pendingTimestamp = now_1;
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
                FlowSharing.scopeOf(chatViewModel3),
                null, null,
                new TypingCoroutine((byte) 2,
                    chatViewModel3, null), 3);
          }
        }
        return UnitMarker.INSTANCE;
      }
      case 22: {
        DraftState draftState = (DraftState) p1;
        draftState.getClass();
        ChatViewModel chatViewModel6 = (ChatViewModel) this.receiver;
        chatViewModel6.getClass();
        String text = draftState.text;
        // The input text is updated before anything else, so the field reflects every draft even
        // when no save follows.
        chatViewModel6.getInputText().setValue(text);
        MutableStateFlow stateFlow_ = chatViewModel6.transferInProgress;
        if (stateFlow_.getValue() instanceof TransferState) {
          stateFlow_.setValue(null);
        }
        // Blank text also drops the link preview state: the last link URL and the set of URLs that
        // failed.
        if (StringRemovers.isBlank(text)) {
          chatViewModel6.lastLinkUrl = null;
          chatViewModel6.failedLinkUrls.clear();
        }
        DraftState last_ = chatViewModel6.resolvedProfile;
        // Nothing is saved while resolvedProfile is null, and this branch never sets it from null;
        // an equal draft is also skipped, so repeats do not start new saves.
        if (last_ != null && !draftState.equals(last_)) {
          chatViewModel6.resolvedProfile = draftState;
          DraftRepository draftSaver = chatViewModel6.getDraftStore();
          String excluded = chatViewModel6.conversationId;
          draftSaver.getClass();
          excluded.getClass();
          Map pendingJobs = draftSaver.jobs;
          // Any save still pending for this conversation is cancelled and replaced, so at most one
          // save job per conversation is recorded in the map.
          Job job_ = (Job) pendingJobs.remove(excluded);
          if (job_ != null) job_.cancel(null);
          pendingJobs.put(excluded, ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
              draftSaver.scope, draftSaver.interactionDispatcher, null,
              new SuspendWorkLambda(draftSaver, draftState, excluded, (byte) 5), 2));
        }
        return UnitMarker.INSTANCE;
      }
      case 23: {
        String id = (String) p1;
        id.getClass();
        ChatViewModel chatViewModel11 = (ChatViewModel) this.receiver;
        chatViewModel11.getClass();
        // A linear scan keeps the first row whose id matches; with no match the row is null and a
        // null attachment hash is passed on.
        Iterator it = chatViewModel11.uiState.getValue().rows.iterator();
        Object first = null;
        boolean found = false;
        while (it.hasNext()) {
          Object candidate = it.next();
          if (Equality.areEqual(((ChatRow) candidate).id, id)) {
            first = candidate;
            found = true;
            break;
          }
        }
        ChatRow row = found ? (ChatRow) first : null;

        String attachmentHash = (row != null) ? row.attachmentHash : null;
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
            FlowSharing.scopeOf(chatViewModel11),
            null, null,
            new CoroutineTask(chatViewModel11, id, attachmentHash, null, (byte) 23), 3);
        return UnitMarker.INSTANCE;
      }
      case 24: {
        String p1_7 = (String) p1;
        p1_7.getClass();
        ChatViewModel chatViewModel5 = (ChatViewModel) this.receiver;
        chatViewModel5.getClass();
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
            FlowSharing.scopeOf(chatViewModel5),
            null, null,
            new BlockUserAction(chatViewModel5, p1_7,
                null, (byte) 0), 3);
        return UnitMarker.INSTANCE;
      }
      case 25: {
        String p1_5 = (String) p1;
        p1_5.getClass();
        ChatViewModel chatViewModel4 = (ChatViewModel) this.receiver;
        chatViewModel4.getClass();
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
            FlowSharing.scopeOf(chatViewModel4),
            null, null,
            new BlockUserAction(chatViewModel4, p1_5,
                null, (byte) 1), 3);
        return UnitMarker.INSTANCE;
      }
      case 26: {
        String id = (String) p1;
        id.getClass();
        ChatViewModel chatViewModel9 = (ChatViewModel) this.receiver;
        chatViewModel9.getClass();
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
            FlowSharing.scopeOf(chatViewModel9),
            null, null,
            new ChatPostContinuation(chatViewModel9, id, null, (byte) 4), 3);
        return UnitMarker.INSTANCE;
      }
      case 27: return clearEntry(p1);
      default: {
        // The argument may be any Number and is read as a long before being parsed into a
        // direction key.
        long rawKey = ((Number) p1).longValue();
        ChatViewModel chatViewModel14 = (ChatViewModel) this.receiver;
        chatViewModel14.getClass();
        TranslationDirection transferKey = TransferKeyParser.fromLong(rawKey);
        TransferFreshness freshness;
        // An unparsable key gives Unknown. Otherwise the result is Held only for a model that is
        // ready or downloading, and New in every other case, including a missing store or status map.
        if (transferKey == null) {
          freshness = TransferFreshness.Unknown;
        } else {
          Object status = null;
          // The translation manager and its status map may each be null; either case leaves status
          // null, which yields New.
          TranslationManager cache = chatViewModel14.translationManager;
          if (cache != null) {
            Map statuses = (Map) cache.getDownloadStates().getValue();
            if (statuses != null) {
              status = statuses.get(transferKey);
            }
          }
          freshness = !Equality.areEqual(status, ModelReady.INSTANCE) && !(status instanceof DownloadProgress)
              ? TransferFreshness.New : TransferFreshness.Held;
        }
        return freshness;
      }
    }
  }

  /**
   * Returns null when the bytes don't decode or when the decoded image is under 64 pixels in width
   * or height.
   */
  private Object invoke(byte[] p1) {
    byte[] p1_1 = p1;
    p1_1.getClass();
    ((LinkShrinker) this.receiver).getClass();
    Object out_ = null;
    // Decoding is bounded at 512 so a large source isn't loaded at full size before scaling.
    Bitmap bitmap = BitmapScaling.decodeBytesScaled(512, p1_1);
    if (bitmap != null && bitmap.getWidth() >= 64 && bitmap.getHeight() >= 64) {
      // Encodes first at 512 and quality 80; only if that gives null does it retry smaller and
      // lower at 384 and quality 70, with no third attempt.
      out_ = LinkShrinker.encode(BitmapScaling.scaleBitmapToFit(bitmap, 512), 80);
      if (out_ == null) {
        out_ = LinkShrinker.encode(BitmapScaling.scaleBitmapToFit(bitmap, 384), 70);
      }
    }
    return out_;
  }

  /**
   * Removes the id's translation entry unless the entry is still pending, and always returns the
   * Unit marker.
   */
  private Object clearEntry(Object p1) {
    String id = (String) p1;
    id.getClass();
    ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
    chatViewModel.getClass();
    TranslationStore store = chatViewModel.translations;
    if (store != null) {
      store.getClass();
      // The lock keeps the pending check and the removal together against other holders of the
      // same lock; the compare-and-set still guards against writers that skip it.
      synchronized (store.lock) {
        if (!(((Map) store.entries.getValue()).get(id) instanceof PendingTranslation)) {
          MutableStateFlow entries = store.entries;
          Object value;
          // Retry until the removal is applied to an unchanged snapshot.
          while (!entries.compareAndSet(value = entries.getValue(), MapUtils.minus(id, (Map) value))) {}
        }
      }
    }
    return UnitMarker.INSTANCE;
  }
}
