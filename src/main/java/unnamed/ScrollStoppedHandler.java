/*
 * Function2 bound to a ScrollController. When invoked with a ScrollTimestamp, it launches a
 * ScrollStopTask in the controller's scope and returns Unit. Kind 1 names the trackpad handler and
 * launches task kind 2; any other kind names the mouse-wheel handler and launches task kind 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScrollStoppedHandler extends MethodReferenceBase implements Function2 {
   public final byte kind;

   public ScrollStoppedHandler(ScrollController controller, byte kind) {
      // Only kind 1 selects the trackpad name and signature. Every other byte gets the mouse-wheel
      // pair.
      super(2, controller, ScrollController.class, kind == 1 ? "onTrackpadScrollStopped" : "onMouseWheelScrollStopped", kind == 1 ? "onTrackpadScrollStopped-TH1AsA0(J)V" : "onMouseWheelScrollStopped-TH1AsA0(J)V", 4);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object timestamp, Object continuation) {
      byte kind = this.kind;
      Unit unit = UnitValue.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
         case 0: {
            // The timestamp's packed long is passed unchanged to the task, together with the
            // controller.
            long velocity = ((ScrollTimestamp)timestamp).packedValue;
            ScrollController controller = (ScrollController)receiver;
            CoroutineLauncher.launch(controller.scopeProvider.getScope(), null, null, new ScrollStopTask(controller, velocity, null, (byte)1), 3);
            return unit;
         }
         default: {
            long velocity = ((ScrollTimestamp)timestamp).packedValue;
            ScrollController controller = (ScrollController)receiver;
            CoroutineLauncher.launch(controller.scopeProvider.getScope(), null, null, new ScrollStopTask(controller, velocity, null, (byte)2), 3);
            return unit;
         }
      }
   }
}
