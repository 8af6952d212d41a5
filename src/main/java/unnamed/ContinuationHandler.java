package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationHandler implements FlowCollector {
   public final byte kind;
   public final CameraSession owner;

   public ContinuationHandler(CameraSession owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CameraSession session = this.owner;
      switch (kind) {
      case 0:
         CameraEvent event = (CameraEvent) value;
         RequestSpec request = session.request;
         if (event instanceof CameraAvailable) {
            // An event for a camera other than request.cameraId is not forwarded but goes to
            // throwIllegalState.
            if (((CameraAvailable) event).cameraId.equals(request.cameraId)) {
               session.onEvent(event);
               return unit;
            }

            ProtoSerialization.throwIllegalState("Check failed.");
         } else {
            // Events that are neither available nor unavailable are dropped.
            if (!(event instanceof CameraUnavailable)) {
               return unit;
            }

            if (Objects2.areEqual(((CameraUnavailable) event).cameraId, request.cameraId)) {
               session.onEvent(event);
               return unit;
            }

            ProtoSerialization.throwIllegalState("Check failed.");
         }

         return null;
      default:
         // The emitted value itself is ignored.
         session.onEvent(CameraCleared.INSTANCE);
         return unit;
      }
   }
}
