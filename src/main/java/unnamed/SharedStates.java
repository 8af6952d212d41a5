/*
 * Holds one int state cell initialised to 0, created once when the class loads and shared by every
 * reader.
 */
package unnamed;

public abstract class SharedStates {
    public static final StateCell ZERO_STATE = ComposeUtils.intStateOf(0);
}
