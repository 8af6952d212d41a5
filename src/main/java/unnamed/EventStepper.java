/*
 * Walks one lifecycle observer, taken from a map entry of observer and timeline, one event at a
 * time toward the registry's target state. The classId fixes the direction: 0 steps down through
 * pause, stop and destroy, and any other value steps up through create, start and resume. Each
 * pass rereads the registry, queues a state, dispatches one event with the owner, then drops the
 * queue's last item. It stops at the target, while the registry is handling an event, or once the
 * observer is unregistered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;

public final class EventStepper implements Logger2 {
   /**
    * 0 selects the downward walk; every other value takes the default, upward branch.
    */
   public final byte classId;
   public final LifecycleRegistry syncState;
   public final LifecycleOwner owner;

   public EventStepper(LifecycleRegistry syncState, LifecycleOwner owner, byte classId) {
      this.classId = classId;
      this.syncState = syncState;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object obj) {
      byte classId = this.classId;
      Unit unit = UnitMarker.INSTANCE;
      LifecycleOwner owner = this.owner;
      LifecycleRegistry syncState = this.syncState;
      Map.Entry entry = (Map.Entry) obj;
      switch (classId) {
         case 0: {
            // Step the observer's state down until it reaches the target state
            entry.getClass();
            final LifecycleObserver key = (LifecycleObserver) entry.getKey();
            final EventTimeline value = (EventTimeline) entry.getValue();
            while (true) {
               State current = value.latest;
               State targetState = syncState.targetState;
               ArrayList eventQueue = syncState.eventQueue;
               // Ends once the state is at or below the target by enum order, or while the
               // registry is mid-dispatch; the loop only progresses if handle moves value.latest
               // on each pass.
               if (current.compareTo(targetState) <= 0 || syncState.handlingEvent) {
                  break;
               }
               KeysetPrimitive observers = syncState.observers;
               observers.getClass();
               key.getClass();
               // Stops if a callback removed this observer from the registry.
               if (!((DispatchSource) observers.source).contains(key)) {
                  break;
               }
               final LifecycleEventCompanion companion = LifecycleEvent.Companion;
               final State state = value.latest;
               companion.getClass();
               state.getClass();
               final int ordinal = state.ordinal();
               // Ordinal 2 maps to ON_DESTROY, 3 to ON_STOP and 4 to ON_PAUSE; for example, a
               // state of ordinal 4 above a target of ordinal 2 dispatches ON_PAUSE first.
               final LifecycleEvent event = ordinal != 2
                     ? (ordinal != 3
                     ? (ordinal != 4 ? null : LifecycleEvent.ON_PAUSE)
                     : LifecycleEvent.ON_STOP)
                     : LifecycleEvent.ON_DESTROY;
               if (event == null) {
                  Preconditions2.failFor(value.latest, "no event down from ");
                  return null;
               }
               // The state being entered is pushed before dispatch and popped right after, so it
               // sits on the queue only while the callback runs.
               eventQueue.add(event.getTargetState());
               value.handle(owner, event);
               CollectionUtils2.dropLast(eventQueue);
            }
            return unit;
         }
         default: {
            // Step the observer's state up until it reaches the target state
            entry.getClass();
            final LifecycleObserver key = (LifecycleObserver) entry.getKey();
            final EventTimeline value = (EventTimeline) entry.getValue();
            while (true) {
               State current = value.latest;
               State targetState = syncState.targetState;
               ArrayList eventQueue = syncState.eventQueue;
               if (current.compareTo(targetState) >= 0 || syncState.handlingEvent) {
                  break;
               }
               KeysetPrimitive observers = syncState.observers;
               observers.getClass();
               key.getClass();
               if (!((DispatchSource) observers.source).contains(key)) {
                  break;
               }
               // Going up, the current state is pushed instead of the destination.
               eventQueue.add(value.latest);
               final LifecycleEventCompanion companion = LifecycleEvent.Companion;
               final State state = value.latest;
               companion.getClass();
               state.getClass();
               final int ordinal = state.ordinal();
               final LifecycleEvent event = ordinal != 1
                     ? (ordinal != 2
                     ? (ordinal != 3
                     ? null
                     : LifecycleEvent.ON_RESUME)
                     : LifecycleEvent.ON_START)
                     : LifecycleEvent.ON_CREATE;
               // Ordinals 0 and 4 or higher have no upward event; ordinal 1 gives ON_CREATE, 2
               // gives ON_START and 3 gives ON_RESUME.
               if (event == null) {
                  Preconditions2.failFor(value.latest, "no event up from ");
                  return null;
               }
               value.handle(owner, event);
               CollectionUtils2.dropLast(eventQueue);
            }
            return unit;
         }
      }
   }
}
