/*
 * Three fixed constants, None, Cursor and Selection, with no data or behavior.
 */
package unnamed;

public enum CursorMode {
    None,
    Cursor,
    Selection;

    CursorMode() {
    }
}
