/*
 * Coroutine step that, on a successful result, sets the owner's state.active flag to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Sets the owner's active flag to false. */
public final class ClearFlagContinuation extends TypedContinuation implements Logger2 {
  public final OwnerState owner;

  public ClearFlagContinuation(OwnerState owner, Continuation continuation) {
    super(1, continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeStep(Object obj) {
    // A failure result is rethrown here, so the flag is left unchanged.
    ResultUtils.throwOnFailure(obj);
    this.owner.state.active.setValue(Boolean.FALSE);
    return UnitMarker.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj) {
    Continuation continuation = (Continuation) obj;
    // Each call builds a new continuation bound to the same owner and runs its step at once with
    // the unit marker.
    ClearFlagContinuation clearFlagContinuation = new ClearFlagContinuation(this.owner, continuation);
    Unit unitMarker = UnitMarker.INSTANCE;
    clearFlagContinuation.invokeStep(unitMarker);
    return unitMarker;
  }
}
