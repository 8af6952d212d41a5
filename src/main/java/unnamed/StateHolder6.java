package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHolder6 {
   public final MutableStateFlow source;
   public final StateFlow derived;

   /**
    * Starts with null until a value is emitted into source.
    */
   public StateHolder6() {
      MutableStateFlow f = ContextRunner.mutableStateFlow((String)null);
      this.source = f;
      // Read-only view of source.
      StateFlow s = ContextRunner2.asStateFlow(this.source);
      this.derived = s;
   }
}
