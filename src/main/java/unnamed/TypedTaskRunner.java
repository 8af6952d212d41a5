package unnamed;

import android.app.RemoteAction;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.concurrent.Executor;
import kotlin.Unit;

public final class TypedTaskRunner implements Clock2 {
   public final byte type;
   public final Object payload;

   public TypedTaskRunner(Object payload, byte type) {
      this.type = type;
      this.payload = payload;
   }

   /**
    * The keys are not used; type 13 makes execute create a camera handler thread.
    */
   public TypedTaskRunner(IdentityKeys keys, ScanController controller) {
      this.type = 13;
      this.payload = controller;
   }

   /**
    * Runs the action chosen by type on payload. The payload must be the class cast for that type,
    * or a ClassCastException is thrown. Any failure is rethrown without being wrapped.
    */
   @Override
   public final Object execute() {
      try {
         byte type = this.type;
         Object result = null;
         Unit done = UnitValue.INSTANCE;
         Object payload = this.payload;
         switch (type) {
            case 0: {
               SocketHolder holder = (SocketHolder) payload;
               return new BufferedInputStream(((Socket) holder.connection).getInputStream());
            }
            case 1: {
               ToggleState toggle = (ToggleState) payload;
               // Flips between zero and one; any value other than one becomes one.
               toggle.setValue(toggle.getValue() != 1 ? 1 : 0);
               return done;
            }
            case 2:
               return LazyEntry.resolve((LazyEntry) payload);
            case 3: {
               Session session = ((SessionHolder) payload).session;
               session.release();
               return done;
            }
            case 4:
               IoUtils.closeQuietly((ClosableResource) payload);
               return done;
            case 5:
               IoUtils.closeQuietly((Closeable) ((ResourceHolder) payload).resource);
               return done;
            case 7:
               return ((LazyValue) (ValueSource) payload).getValue();
            case 8: {
               SizedContent sized = (SizedContent) payload;
               StateHolder sizeState = sized.sizeState;
               // Returns null when the size is unset or empty; otherwise it returns the cached
               // content.
               if (((SizeBox) sizeState.getValue()).packedValue != 9205357640488583168L && !SizeBox.isEmpty(((SizeBox) sizeState.getValue()).packedValue)) {
                  ContentCache cache = sized.content;
                  long packedSize = ((SizeBox) sizeState.getValue()).packedValue;
                  result = cache.cached;
               }
               return result;
            }
            case 9:
               return ((ValueHolder) payload).value;
            case 10: {
               PendingResult pending = ((DismissRequest) payload).result;
               // Only completes a request that is still pending, and still returns true when it
               // was already done.
               if (pending.getState() instanceof IncompleteState) {
                  pending.complete(DismissState.Dismissed);
               }
               return Boolean.TRUE;
            }
            case 11:
               PendingIntents.send(((RemoteAction) payload).getActionIntent());
               return done;
            case 12: {
               long position = ((PositionSource) payload).getPosition();
               return new IntPairValue(position);
            }
            case 13: {
               ScanController controller = (ScanController) payload;
               // The thread is registered for quitting so it does not outlive the controller.
               HandlerThread thread = new HandlerThread("CXCP-Camera-H", -3);
               thread.start();
               TypedAction quitThread = new TypedAction(thread, (byte) 21);
               controller.register(ResourceKind.THREAD, quitThread);
               return new Handler(thread.getLooper());
            }
            case 14:
               return (Executor) ((ExecutorProvider) payload).get();
            case 15: {
               ToggleController controller = (ToggleController) payload;
               controller.toggle.setChecked(!controller.enabled);
               return done;
            }
            case 16: {
               ProgressTracker tracker = (ProgressTracker) payload;
               float progress = tracker.progress;
               long total = tracker.total;
               // Guards against dividing by zero: a total below one counts as one, and the result
               // stays between 0 and 1.
               return Ranges.clamp(progress / (total < 1L ? 1L : total), 0.0F, 1.0F);
            }
            case 17:
               return ((CameraInfoProvider) ((CameraHolder) payload).camera).getQuirks().contains(UltraWideFlashCaptureUnderexposureQuirk.class);
            default: {
               CameraProperties properties = ((StreamConfigLoader) payload).properties;
               CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
               Object value = ((CameraMetadataSource) properties).get(key);
               if (value != null) {
                  result = (StreamConfigurationMap) value;
               } else {
                  // A missing stream configuration map is treated as an error.
                  Errors.illegalState("Required value was null.");
               }
               return result;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
