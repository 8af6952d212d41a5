package unnamed;

// Kotlin layer: the string template R8 outlined into this name, handed to the log sink (TaskRunner2's speech model
// load: "not loaded: " with the error's class and message).
public class LogHelpers {
    public static void log(Object a0, Object a1, Object a2, Object a3, Logger3 sink) {
        sink.invoke(String.valueOf(a0) + a1 + a2 + a3);
    }
}
