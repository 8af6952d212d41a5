/*
 * Pointer-input handler that keeps the state, pointer count, consume flag, pointer list and
 * callback it was built with. When invoked, it bundles them with the request client into a
 * PointerEventBlock and passes that to esa.e.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class PointerInputHandler2 implements PointerInputEventHandler {

  public final DeviceSyncKt pointerState;
  public final int pointerCount;
  public final boolean consumeFlag;
  public final List pointers;
  public final Logger2 callback;

  public PointerInputHandler2(DeviceSyncKt pointerState, int pointerCount, boolean consumeFlag, List pointers, Logger2 callback) {
    this.pointerState = pointerState;
    this.pointerCount = pointerCount;
    this.consumeFlag = consumeFlag;
    this.pointers = pointers;
    this.callback = callback;
  }

  @Override
  public final Object invoke(RequestClient requestClient, Continuation continuation) {
    Object result = esa.e(requestClient, null, null, new PointerEventBlock(this.pointerState, requestClient, this.pointerCount, this.consumeFlag, this.pointers, this.callback), continuation, 7);
    // A suspended call hands the suspension marker straight back so the caller waits; otherwise
    // completion is reported with the Unit marker.
    if (result == ym2.COROUTINE_SUSPENDED) {
      return result;
    }
    return UnitMarker.INSTANCE;
  }
}
