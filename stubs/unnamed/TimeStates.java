package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. currentTimeMillis is the
// app's own clock state under the name the search route calls it by: the chat list's rememberTimeTicker (guess).
public class TimeStates {
    public TimeStates() { ComposeStandIn.created(this); }
    @SuppressWarnings("unchecked")
    public static <T> T currentTimeMillis(Object a0) { return (T) ChatUiUtilsKtKt.rememberTimeTicker((Composer) a0); }
}
