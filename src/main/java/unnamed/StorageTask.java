/*
 * A coroutine body whose variant byte picks one of eight storage and messaging jobs, with first,
 * second and third holding that job's arguments. invoke builds a fresh copy through create, binds
 * target to the receiver or the owning object, and runs invokeSuspend on that copy. Variants 0 and
 * 3 return the job's result, while the rest return Unit. The jobs are: adding a pending download
 * entry in MediaStore; notifying a peer address; recording a delivery; loading or creating a
 * bitmap; starting two undispatched coroutines; updating voice data in SQLite; and writing
 * preference values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import androidx.datastore.preferences.core.Preferences;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StorageTask extends TypedContinuation implements BinaryFunction {
  public final byte variant;
  public final Object first;
  public final Object second;
  public final Object third;
  /**
   * Holds either the fixed owner (a transport or a loader) or, for variants 0 and 4 to 7, the
   * receiver that create binds.
   */
  public Object target;

  /**
   * Variant 1 keeps the payload in first and the address and kind in second and third, which is
   * the order notifyPeerAddress receives them later.
   */
  public StorageTask(BluetoothMeshTransport transport, String address, String kind, String payload, Continuation $completion) {
    super(2, $completion);
    this.variant = (byte)1;
    this.target = transport;
    this.second = address;
    this.third = kind;
    this.first = payload;
  }
  public StorageTask(BluetoothMeshTransport transport, String address, BlobStreamer device, Form payload, Continuation $completion) {
    super(2, $completion);
    this.variant = (byte)2;
    this.target = transport;
    this.second = address;
    this.first = device;
    this.third = payload;
  }
  public StorageTask(BitmapLoader loader, byte[] data, String filename, String mimeType, Continuation $completion) {
    super(2, $completion);
    this.variant = (byte)3;
    this.target = loader;
    this.first = data;
    this.second = filename;
    this.third = mimeType;
  }
  /**
   * Used for variants 0, 4 and 5, which differ only in how their three arguments are cast.
   */
  public StorageTask(Object observer, Object message, Object onResult, Continuation $completion, byte variant) {
    super(2, $completion);
    this.variant = variant;
    this.first = observer;
    this.second = message;
    this.third = onResult;
  }
  public StorageTask(String filePath, Scope filter, Channel2 audioFocusManager, Continuation $completion) {
    super(2, $completion);
    this.variant = (byte)7;
    this.second = filePath;
    this.first = filter;
    this.third = audioFocusManager;
  }
  /**
   * The nowMs value goes into first, not third, and case 6 of invokeSuspend reads it from there.
   */
  public StorageTask(String activeKid, String ticketCid, String nowMs, Continuation $completion) {
    super(2, $completion);
    this.variant = (byte)6;
    this.second = activeKid;
    this.third = ticketCid;
    this.first = nowMs;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    byte variant = this.variant;
    Unit unit = Unit.INSTANCE;
    switch (variant) {
      case 0: {
        CoroutineScope scope = (CoroutineScope)value;
        // Only variants 0 and 3 pass the job's result back. The other variants run the job and
        // return Unit whatever it produced.
        return ((StorageTask)create((Continuation)continuation, scope)).invokeSuspend(unit);
      }
      case 1: {
        CoroutineScope scope = (CoroutineScope)value;
        ((StorageTask)create((Continuation)continuation, scope)).invokeSuspend(unit);
        return unit;
      }
      case 2: {
        CoroutineScope scope = (CoroutineScope)value;
        ((StorageTask)create((Continuation)continuation, scope)).invokeSuspend(unit);
        return unit;
      }
      case 3: {
        CoroutineScope scope = (CoroutineScope)value;
        return ((StorageTask)create((Continuation)continuation, scope)).invokeSuspend(unit);
      }
      case 4: {
        CoroutineScope scope = (CoroutineScope)value;
        ((StorageTask)create((Continuation)continuation, scope)).invokeSuspend(unit);
        return unit;
      }
      case 5: {
        SQLiteConnection connection = (SQLiteConnection)value;
        ((StorageTask)create((Continuation)continuation, connection)).invokeSuspend(unit);
        return unit;
      }
      case 6: {
        PreferenceStore preferences = (PreferenceStore)value;
        ((StorageTask)create((Continuation)continuation, preferences)).invokeSuspend(unit);
        return unit;
      }
      default: {
        PreferenceStore preferences = (PreferenceStore)value;
        ((StorageTask)create((Continuation)continuation, preferences)).invokeSuspend(unit);
        return unit;
      }
    }
  }

  @Override
  public final Continuation create(Continuation $completion, Object value) {
    switch (this.variant) {
      case 0: {
        StorageTask storageTask = new StorageTask((AppContextHolder2)this.first, (String)this.second, (String)this.third, $completion, (byte)0);
        // The receiver becomes the target only on the copy, so this instance is never changed and
        // can be invoked again.
        storageTask.target = value;
        return storageTask;
      }
      case 1: {
        // Variants 1 to 3 ignore the receiver and carry their transport or loader over from this
        // instance.
        return new StorageTask((BluetoothMeshTransport)this.target, (String)this.second, (String)this.third, (String)this.first, $completion);
      }
      case 2: {
        return new StorageTask((BluetoothMeshTransport)this.target, (String)this.second, (BlobStreamer)this.first, (Form)this.third, $completion);
      }
      case 3: {
        return new StorageTask((BitmapLoader)this.target, (byte[])this.first, (String)this.second, (String)this.third, $completion);
      }
      case 4: {
        StorageTask storageTask = new StorageTask((RequestFacade)this.first, (CancelableCallback)this.second, (Observer)this.third, $completion, (byte)4);
        storageTask.target = value;
        return storageTask;
      }
      case 5: {
        StorageTask storageTask = new StorageTask((Integer)this.first, (String)this.second, (String)this.third, $completion, (byte)5);
        storageTask.target = value;
        return storageTask;
      }
      case 6: {
        StorageTask storageTask = new StorageTask((String)this.second, (String)this.third, (String)this.first, $completion);
        storageTask.target = value;
        return storageTask;
      }
      default: {
        StorageTask storageTask = new StorageTask((String)this.second, (Scope)this.first, (Channel2)this.third, $completion);
        storageTask.target = value;
        return storageTask;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      switch (this.variant) {
        case 4: {
          // Every branch checks the resume result first, so a failure passed in is thrown before
          // any work is done.
          ResultKt.throwOnFailure(result);
          CoroutineScope coroutineScope = (CoroutineScope)this.target;
          RequestFacade requestFacade = (RequestFacade)this.first;
          CancelableCallback cancelableCallback = (CancelableCallback)this.second;
          SyncWorkerAction action = new SyncWorkerAction(requestFacade, cancelableCallback, null, (byte)0);
          CoroutineStart dispatch = CoroutineStart.UNDISPATCHED;
          // Both coroutines start undispatched, so each one runs on the current thread until it
          // first suspends, in this order.
          MessageFormatsKt.startUndispatchedCoroutineDefaults(coroutineScope, null, dispatch, action, 1);
          Observer observer = (Observer)this.third;
          MessageFormatsKt.startUndispatchedCoroutineDefaults(coroutineScope, null, dispatch, new LocationRetry(requestFacade, observer, null, (byte)15), 1);
          return Unit.INSTANCE;
        }
        case 0: {
          CoroutineScope coroutineScope = (CoroutineScope)this.target;
          ResultKt.throwOnFailure(result);
          ContentValues contentValues = new ContentValues();
          String filename = (String)this.second;
          String mimeType = (String)this.third;
          contentValues.put("_display_name", filename);
          // A null MIME type falls back to the generic binary type. Marking the entry as pending
          // with is_pending=1 keeps it hidden until something clears that flag.
          contentValues.put("mime_type", (mimeType == null) ? "application/octet-stream" : mimeType);
          contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Sampleapp");
          contentValues.put("is_pending", new Integer(1));
          ContentResolver contentResolver = ((AppContextHolder2)this.first).appContext.getContentResolver();
          Object inserted;
          try {
            inserted = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
          } catch (Throwable e) {
            inserted = new kotlin.Result.Failure(e);
          }
          // An insert that throws and an insert that returns null both lead to a null result, so
          // callers see a single "no sink" outcome.
          Uri insert = (Uri) (inserted instanceof kotlin.Result.Failure ? null : inserted);
          return insert != null ? new UriOutputSink(Objects.requireNonNull(contentResolver), insert) : null;
        }
        case 1: {
          ResultKt.throwOnFailure(result);
          ((BluetoothMeshTransport)this.target).notifyPeerAddress((String)this.second, (String)this.third, (String)this.first);
          return Unit.INSTANCE;
        }
        case 5: {
          SQLiteConnection connection = (SQLiteConnection)this.target;
          ResultKt.throwOnFailure(result);
          SQLiteStatement statement = connection.prepare("UPDATE messages SET voiceDurationMs = ?, voicePeaks = ? WHERE attachmentHash = ?");
          try {
            Integer durationMs = (Integer)this.first;
            // A null duration or peaks value is stored as SQL NULL. The attachment hash in third
            // is always bound as text.
            if (durationMs == null) {
              statement.bindNull(1);
            } else {
              statement.bindLong(1, durationMs.intValue());
            }
            String peaksJson = (String)this.second;
            if (peaksJson == null) {
              statement.bindNull(2);
            } else {
              statement.bindText(2, peaksJson);
            }
            statement.bindText(3, (String)this.third);
            statement.step();
          } finally {
            // The statement is closed in finally, so it is released even when a bind or step
            // throws.
            statement.close();
          }
          return Unit.INSTANCE;
        }
        case 2: {
          ResultKt.throwOnFailure(result);
          BluetoothMeshTransport transport = (BluetoothMeshTransport)this.target;
          ConcurrentHashMap addressToDevice = transport.addressToDevice;
          String address = (String)this.second;
          Object current = addressToDevice.get(address);
          BlobStreamer device = (BlobStreamer)this.first;
          // The reference check makes sure delivery is recorded only if this exact device is still
          // the one mapped to the address. A device that was replaced or removed in the meantime
          // is skipped.
          if (current == device) {
            transport.deliveryCache.record(device, ((Form)this.third).text, address);
          }
          return Unit.INSTANCE;
        }
        case 3: {
          ResultKt.throwOnFailure(result);
          LazyValue loader = ((BitmapLoader)this.target).loader;
          Bitmap bitmap = ((BitmapCache)loader.getValue()).lookup((byte[])this.first);
          // A cached bitmap for the bytes is returned first. Only on a miss is one created from
          // the filename and MIME type.
          return bitmap == null ? ((BitmapCache)loader.getValue()).create((String)this.second, (String)this.third) : bitmap;
        }
        case 6: {
          PreferenceStore preferences = (PreferenceStore)this.target;
          ResultKt.throwOnFailure(result);
          preferences.set(AudioSession.activeKidKey, (String)this.second);
          preferences.set(AudioSession.ticketCidKey, (String)this.third);
          preferences.set(AudioSession.nowMsKey, (String)this.first);
          return Unit.INSTANCE;
        }
        default: {
          PreferenceStore preferences = (PreferenceStore)this.target;
          ResultKt.throwOnFailure(result);
          TicketKeyStore.getCompanion();
          String s = (String)this.second;
          // The record is written only if the entry stored under the path equals the expected
          // Scope; otherwise nothing is written.
          if (LayoutServices.areEqual(PreferenceCodec.findEntry(preferences, s), (Scope)this.first)) {
            List keys = SpoolKeys.keys;
            Preferences.Key preferenceKey = SpoolKeys.keyFor(s);
            TicketKeyStore.getCompanion();
            Channel2 channel2 = (Channel2)this.third;
            TicketHandle ticketHandle = TicketKeyStore.defaultTicket;
            String label = null;
            // A missing reason leaves the label null in the record.
            VerdictReason verdictReason = channel2.reason;
            if (verdictReason != null) {
              label = verdictReason.label;
            }
            List items = CollectionUtils.toList((Iterable) channel2.items);
            TicketRecord ticketRecord = new TicketRecord(label, channel2.startedAt, channel2.updatedAt, channel2.count, channel2.endedAt, channel2.enabled, items);
            // The channel's state is serialized with the TicketRecord serializer, and the
            // resulting string is stored under the key derived from the path.
            String encoded = ticketHandle.encode((KSerializer) TicketRecord.Companion.serializer(), ticketRecord);
            preferences.put(preferenceKey, encoded);
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable undeclared) {
      // Every throwable, checked or not, propagates unchanged instead of being wrapped.
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because T is erased, this cast does nothing at runtime. The RuntimeException return type
    // only lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
