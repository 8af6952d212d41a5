package unnamed;

/**
 * The rest of ActionFunction: kinds 11 (a listener registry's removal of a listener when its job completes) and 26
 * (the bundled camera's exposure state dropping a listener on completion), which no file of this version creates
 * (ChatAttachmentViews' one-argument ActionFunction 11 and 12 are content slots of another class under this name).
 * They go back into the class's switch once a creator builds.
 */
public final class ActionFunction {
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 11: {
            ListenerRegistry registry = (ListenerRegistry)this.captured0;
            RegisteredListener listener = (RegisteredListener)this.captured1;
            Throwable cause = (Throwable)arg;
            // The listener is removed whatever the cause, including normal completion.
            registry.listeners.remove(listener);
            return UnitMarker.INSTANCE;
         }
         case 26: {
            ExposureCompensationState state = (ExposureCompensationState)this.captured0;
            ExposureListener listener = (ExposureListener)this.captured1;
            Throwable cause = (Throwable)arg;
            state.clock.remove(listener);
            return UnitMarker.INSTANCE;
         }
      }
   }

}
