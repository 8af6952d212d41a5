package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// Compose stand-in: alias layer under the name of foundation's SuspendPointerInputElement, the element that
// Modifier.pointerInput(key1, key2, keys, handler) adds: it holds its keys and handler (mask is R8's default-argument
// marker). Nothing delivers pointer events to it, as the stand-in measures and draws nothing.
public class pna implements db7 {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    public pna(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }
}
