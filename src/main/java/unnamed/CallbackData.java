package unnamed;

/** The value a menu callback is handed (CallbackInvoker2 passes value to its callback). */
public final class CallbackData {
    public Object value;
}
