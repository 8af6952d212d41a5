/*
 * Keeps a set of currently active interactions in step with a stream of interaction events. Each
 * start-type event is added to the set, and each matching end or cancel event removes the start
 * event it points to. The byte chosen at construction picks which event kinds are tracked. Events
 * of any other kind leave the set unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One emit call handles one event. It returns the unit marker at once and never suspends, so the
 * collector adds no backpressure to the flow.
 */
public final class CollectionUpdater implements FlowCollector {
   /**
    * Selects the tracked kinds: 0 tracks hover, focus and press; 1 adds drag events; any other
    * value tracks press and drag only.
    */
   public final byte switchingField;
   /**
    * Shared with whoever reads the active interactions; emit changes it in place.
    */
   public final ExcludedSet interactions;

   public CollectionUpdater(ExcludedSet interactions, byte switchingField) {
      this.switchingField = switchingField;
      this.interactions = interactions;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // The unit marker is the result of every branch, whether or not the event changed the set.
      Unit unit = UnitMarker.INSTANCE;
      ExcludedSet interactions = this.interactions;
      switch(this.switchingField) {
      case 0: {
         InteractionEvent event = (InteractionEvent)value;
         if (event instanceof HoverEnter) {
            interactions.add(event);
         } else if (event instanceof HoverExit) {
            // Removal uses the enter event carried by the exit, so an exit only clears the hover
            // it closes, not other hovers still in the set.
            interactions.remove(((HoverExit)event).enter);
         } else if (event instanceof FocusGained) {
            interactions.add(event);
         } else if (event instanceof FocusLost) {
            interactions.remove(((FocusLost)event).focus);
         } else if (event instanceof PressStart) {
            interactions.add(event);
         } else if (event instanceof DelegatingWrapper) {
            // The wrapper's delegate is the start event to drop; in this collector it ends a press
            // just as a cancel does.
            interactions.remove(((DelegatingWrapper)event).delegate);
         } else if (event instanceof PressCancel) {
            interactions.remove(((PressCancel)event).press);
         }

         return unit;
      }
      case 1: {
         InteractionEvent event = (InteractionEvent)value;
         if (event instanceof HoverEnter) {
            interactions.add(event);
         } else if (event instanceof HoverExit) {
            interactions.remove(((HoverExit)event).enter);
         } else if (event instanceof FocusGained) {
            interactions.add(event);
         } else if (event instanceof FocusLost) {
            interactions.remove(((FocusLost)event).focus);
         } else if (event instanceof PressStart) {
            interactions.add(event);
         } else if (event instanceof DelegatingWrapper) {
            interactions.remove(((DelegatingWrapper)event).delegate);
         } else if (event instanceof PressCancel) {
            interactions.remove(((PressCancel)event).press);
         } else if (event instanceof NoOpCallback) {
            // In this mode a NoOpCallback is treated as a drag start; DragStop and DragCancel
            // below remove it through their start field.
            interactions.add(event);
         } else if (event instanceof DragStop) {
            interactions.remove(((DragStop)event).start);
         } else if (event instanceof DragCancel) {
            interactions.remove(((DragCancel)event).start);
         }

         return unit;
      }
      default: {
         InteractionEvent event = (InteractionEvent)value;
         if (event instanceof PressStart) {
            interactions.add(event);
         } else if (event instanceof DelegatingWrapper) {
            interactions.remove(((DelegatingWrapper)event).delegate);
         } else if (event instanceof PressCancel) {
            interactions.remove(((PressCancel)event).press);
         } else if (event instanceof NoOpCallback) {
            interactions.add(event);
         } else if (event instanceof DragStop) {
            interactions.remove(((DragStop)event).start);
         } else if (event instanceof DragCancel) {
            interactions.remove(((DragCancel)event).start);
         }

         return unit;
      }
      }
   }
}
