package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Both shared instances complete at once and do nothing; kind is read but never changes the
 * result.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler DEFAULT = new PointerHandler((byte) 0);
    public static final PointerHandler ALTERNATE = new PointerHandler((byte) 1);
    public final byte kind;

    public PointerHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(RequestClient requestClient, Continuation continuation) {
        byte kind = this.kind;
        return UnitMarker.INSTANCE;
    }
}
