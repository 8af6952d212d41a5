/*
 * Builds a state flow that starts from InitialState(true, false, false) and exposes it as the
 * read-only sharedState.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder4 {
   public final StateFlow stateFlow = CryptoComposeUtils.nullSafeValue(new InitialState(true, false, false));
   public final StateFlow sharedState;

   public StateHolder4() {
      // The cast requires nullSafeValue to return a MutableStateFlow; otherwise construction
      // fails.
      this.sharedState = FlowKt.asStateFlow((MutableStateFlow) this.stateFlow);
   }
}
