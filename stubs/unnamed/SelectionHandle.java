package unnamed;

// Compose stand-in: foundation's text selection Handle under the name the code gives it (which handle a drag or
// a handle's semantics is about: the cursor's, or the selection's start or end); SelectionMode beside it is the
// handle state. Only what the callers name.
public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
