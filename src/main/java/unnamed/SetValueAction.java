package unnamed;

import android.os.SystemClock;
import kotlin.Unit;

public final class SetValueAction implements ve4 {
   public final byte kind;
   public final BluetoothMeshTransport viewModel;
   public final oy8 keyHolder;

   public SetValueAction(BluetoothMeshTransport viewModel, oy8 keyHolder, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.keyHolder = keyHolder;
   }

   @Override
   public final Object m(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         BluetoothMeshTransport transport = this.viewModel;
         oy8 holder = this.keyHolder;
         boolean started = (Boolean)first;
         int status = (Integer)second;
         Unit unit = zhb.a;
         AdvertSlot slot = transport.advertSlot;
         Object set = holder.s;
         // A null holder.s never reaches the handle check. je5.z0 runs, and should it return,
         // throw null raises a NullPointerException.
         if (set == null) {
            je5.z0("set");
            throw null;
         }

         // Callbacks for a handle that is no longer current are ignored, as are ones where started
         // is false.
         if (slot.isCurrent((AdvertisingHandle)set) && started) {
            // elapsedRealtime is monotonic, so the hook times are unaffected by wall-clock
            // changes.
            long now = SystemClock.elapsedRealtime();
            if (status == 0) {
               // A successful start moves a "refused" state back to "live". Any other state is
               // left as is.
               if (ria.I(transport.adapterState, "refused", false)) {
                  transport.adapterState = "live";
               }

               transport.hooks.onStarted(now);
            } else {
               // A nonzero status builds the state from "refused " and the status. It then fires
               // onRefused and the signal, and flushes only while scanning.
               transport.adapterState = Utils.formatIntPrefix(status, "refused ");
               transport.hooks.onRefused(now);
               transport.bleCallbacks2.signal(unit);
               if (transport.isScanning) {
                  transport.maybeFlushPending();
               }
            }
         }

         return unit;
      }
      case 1: {
         BluetoothMeshTransport transport = this.viewModel;
         oy8 holder = this.keyHolder;
         AdvertSlot slot = transport.advertSlot;
         Object set = holder.s;
         if (set == null) {
            je5.z0("set");
            throw null;
         }

         if (slot.isCurrent((AdvertisingHandle)set) && transport.isScanning) {
            transport.maybeFlushPending();
         }

         return zhb.a;
      }
      default: {
         BluetoothMeshTransport transport = this.viewModel;
         oy8 holder = this.keyHolder;
         boolean enabled = (Boolean)first;
         int level = (Integer)second;
         AdvertSlot slot = transport.advertSlot;
         Object set = holder.s;
         if (set == null) {
            je5.z0("set");
            throw null;
         }

         // Argument order flips here: level goes first, enabled second.
         if (slot.isCurrent((AdvertisingHandle)set)) {
            transport.setScanBackoff(level, enabled);
         }

         return zhb.a;
      }
      }
   }
}
