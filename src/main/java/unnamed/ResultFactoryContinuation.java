/*
 * Combines five values into one state object as a suspending six-argument function. invoke builds
 * a new continuation of the same kind, stores the index, the HealthState and three values in its
 * fields, then runs invokeSuspend at once, which checks the result and builds the output. Kind 0
 * unpacks a Quad and a ValueTriple into a CombinedState; any other kind passes a Map, a
 * HeaderState and a DetailState to a CombinedMapState.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class ResultFactoryContinuation extends TypedContinuation implements SixArgInvoker {
  public int index;
  public HealthState context;
  public Object first;
  public Object second;
  public Object third;
  public final byte kind;

  @Override
  public final Object invokeSuspend(Object result) {
    switch (this.kind) {
      case 0:
        int ref = this.index;
        HealthState healthState = this.context;
        Quad inputs = (Quad) this.first;
        PlaybackState playbackState = (PlaybackState) this.second;
        ValueTriple triple = (ValueTriple) this.third;
        // Checked before any state is built; invoke always passes Unit here.
        ResultChecks.throwOnFailure(result);
        // The triple's items are cast to SelectedItem, String and Boolean; any other layout fails
        // with ClassCastException, and a null third item fails with NullPointerException on
        // unboxing.
        return new CombinedState(ref, healthState, inputs.first, inputs.second, inputs.third, inputs.fourth, playbackState, (SelectedItem) triple.first, (String) triple.second, ((Boolean) triple.third).booleanValue());
      default:
        int ref2 = this.index;
        HealthState healthState2 = this.context;
        Map map = (Map) this.first;
        HeaderState headerState = (HeaderState) this.second;
        DetailState detailState = (DetailState) this.third;
        ResultChecks.throwOnFailure(result);
        return new CombinedMapState(ref2, healthState2, map, headerState, detailState);
    }
  }

  @Override
  public final Object invoke(Object rawIndex, Object state, Object firstValue, Object secondValue, Object thirdValue, Serializable completion) {
    switch (this.kind) {
      case 0:
        // The index arrives boxed as any Number and is narrowed with intValue, so a Long beyond
        // int range wraps.
        int intValue = ((Number) rawIndex).intValue();
        HealthState healthState = (HealthState) state;
        Quad inputs = (Quad) firstValue;
        PlaybackState playbackState = (PlaybackState) secondValue;
        ValueTriple triple = (ValueTriple) thirdValue;
        Continuation continuation = (Continuation) completion;
        // Each call gets its own continuation, so concurrent calls never share these fields; kind
        // is copied so invokeSuspend takes the same branch.
        ResultFactoryContinuation resultFactoryContinuation = new ResultFactoryContinuation(continuation, (byte) 0);
        resultFactoryContinuation.index = intValue;
        resultFactoryContinuation.context = healthState;
        resultFactoryContinuation.first = inputs;
        resultFactoryContinuation.second = playbackState;
        resultFactoryContinuation.third = triple;
        return resultFactoryContinuation.invokeSuspend(UnitMarker.INSTANCE);
      default:
        int intValue2 = ((Number) rawIndex).intValue();
        HealthState healthState2 = (HealthState) state;
        Map map = (Map) firstValue;
        HeaderState headerState = (HeaderState) secondValue;
        DetailState detailState = (DetailState) thirdValue;
        Continuation continuation2 = (Continuation) completion;
        ResultFactoryContinuation resultFactoryContinuation2 = new ResultFactoryContinuation(continuation2, (byte) 1);
        resultFactoryContinuation2.index = intValue2;
        resultFactoryContinuation2.context = healthState2;
        resultFactoryContinuation2.first = map;
        resultFactoryContinuation2.second = headerState;
        resultFactoryContinuation2.third = detailState;
        return resultFactoryContinuation2.invokeSuspend(UnitMarker.INSTANCE);
    }
  }

  public ResultFactoryContinuation(Continuation continuation, byte kind) {
    // 6 matches the parameter count of invoke.
    super(6, continuation);
    this.kind = kind;
  }
}
