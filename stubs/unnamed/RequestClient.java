package unnamed;

/**
 * Compose stand-in: ui's PointerInputScope under the code's name (mc8 in one file), the receiver of a
 * PointerInputEventHandler. The stand-in measures and draws nothing and delivers no pointer events, so no
 * member is called on it here; gesture code that would read events casts it to its own node types.
 */
public interface RequestClient {
}
