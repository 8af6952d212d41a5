/*
 * Runs one task chosen by a type byte against an untyped payload and returns its result, with any
 * throwable passed through unchanged.
 */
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

   @Override
   public final Object execute() {
      try {
         byte type = this.type;
         Object result = null;
         // Unit result returned by the remote-action branch.
         Unit done = UnitValue.INSTANCE;
         Object payload = this.payload;
         // Only byte 0 takes the socket branch; every other value falls to the default and casts
         // the payload to RemoteAction, so a mismatched payload throws ClassCastException inside
         // the try.
         switch (type) {
            case 0: {
               // SocketStreams' socket form: its payload is the socket.
               SocketStreams holder = (SocketStreams) payload;
               return new BufferedInputStream(((Socket) holder.payload).getInputStream());
            }
            // Kind 11, the default now (a menu item's remote action; the other kinds wait in the piece).
            default:
               PendingIntents.send(((RemoteAction) payload).getActionIntent());
               return done;
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw here only gives the catch block a terminating
         // statement, and the original throwable, checked or not, reaches the caller.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable leaves unchanged whatever its type.
      throw (T) thrown;
   }
}
