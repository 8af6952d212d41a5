package unnamed;

// Maps call status ordinals to the case numbers of the ongoing-call notification's status text.
public abstract class StatusRouteMap {

    /** Case numbers start at 1, so 0 marks a status with no case (its text is the unnamed one). */
    public static final int[] $SwitchMap$unnamed$AudioRoute;

    static {
        int[] cases = new int[CallStatus.values().length];
        try {
            cases[CallStatus.Calling.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CallStatus.Ringing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CallStatus.Connecting.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CallStatus.Connected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CallStatus.Reconnecting.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AudioRoute = cases;
    }
}
