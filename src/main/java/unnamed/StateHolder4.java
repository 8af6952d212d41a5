package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder4 {
   public final StateFlow stateFlow = CryptoComposeUtils.nullSafeValue(new InitialState(true, false, false));
   public final FlowCollectorWrapper sharedState;

   public StateHolder4() {
      // sharedState wraps stateFlow, so it must be set after that field initializer has run.
      this.sharedState = Delay2.share(this.stateFlow);
   }
}
