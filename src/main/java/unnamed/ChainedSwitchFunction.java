package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import ai.solleto.voice.JNI;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.tensorflow.lite.Interpreter;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;

/**
 * A single Logger2 whose behaviour is picked by kind. first and second hold the captured values,
 * and each case casts them to the types it expects, so the constructor arguments must match the
 * kind's casts. The kinds files of this version create stay: 10 (a speech session's stream) and 19 (a scanned
 * code posted to its view, the default); the others wait in the piece ChainedSwitchFunction.2.java.
 */
public final class ChainedSwitchFunction implements Logger2 {
   public final byte kind;
   public final Object second;
   public final Object first;


   @Override
   public final Object apply(Object data) {
      switch (this.kind) {
         case 10: {
            ModelCacheManager manager = (ModelCacheManager)this.first;
            ModelSession callback = (ModelSession)this.second;
            IndexedList session = (IndexedList)data;
            // A null session yields null and no stream.
            if (session != null) {
               List keyTerms = manager.pages;
               keyTermsUpdate: {
                  // Key terms are sent only when the list differs from the session's.
                  // session.items is set before the native call, so a refused or failed list is
                  // not resent until it changes.
                  if (!Equality.equal(keyTerms, session.items)) {
                     keyTerms.getClass();
                     session.items = keyTerms;

                     int status;
                     try {
                        status = JNI.solletoTranscriberSetKeyterms(session.slotCount,
                              CollectionUtils.joinToString(keyTerms, ",", null, null, null, 62));
                        // Status 0 means accepted. Any other status is logged with the term count
                        // and the native error text.
                        if (status == 0) {
                           break keyTermsUpdate;
                        }
                     } catch (Exception e) {
                        manager.sink.invoke("walkie stt: key terms not set: " + e.getClass().getSimpleName());
                        break keyTermsUpdate;
                     }

                     Logger3 sink = manager.sink;
                     int count = keyTerms.size();
                     String reason = JNI.solletoErrorToString(status);
                     reason.getClass();
                     sink.invoke("walkie stt: " + count + " key terms refused: " + reason);
                  }
               }

               int stream = JNI.solletoCreateStream(session.slotCount, 0);
               // A negative id means creation failed. A stream that was created but would not
               // start is freed before logging, so only a started stream reaches SttStream.
               if (stream >= 0) {
                  if (JNI.solletoStartStream(session.slotCount, stream) == 0) {
                     return new SttStream(manager, callback, session, stream);
                  }

                  JNI.solletoFreeStream(session.slotCount, stream);
               }

               manager.sink.invoke("walkie stt: no stream: " + stream);
            }

            return null;
         }
         // Kind 19 and any other value; kinds 9 (a tar part's stream, for the left-out TranslationModelStore's archive),
         // 25 (a text's keyboard action) and 26 (a selection), which no file of this version creates, wait in the piece.
         default: {
            View view = (View)this.first;
            BooleanState state = (BooleanState)this.second;
            String value = (String)data;
            value.getClass();
            // Posted to the view's message queue rather than run inline.
            view.post(new DispatchRunnable(value, state, (byte)13));
            return UnitMarker.INSTANCE;
         }
      }
   }

   public ChainedSwitchFunction(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

}
