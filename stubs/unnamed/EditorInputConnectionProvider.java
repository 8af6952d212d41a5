package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface EditorInputConnectionProvider {
    public default InputConnection onCreateInputConnection(EditorInfo a0) { return ComposeStandIn.call(this, "EditorInputConnectionProvider.onCreateInputConnection", a0); }
    public static class EditorInfo {
        public EditorInfo() { ComposeStandIn.created(this); }
    }
    public static class InputConnection {
        public InputConnection() { ComposeStandIn.created(this); }
    }
}
