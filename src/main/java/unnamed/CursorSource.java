package unnamed;

/** What a CursorHolder walks; its index starts before the first position. */
public interface CursorSource {
}
