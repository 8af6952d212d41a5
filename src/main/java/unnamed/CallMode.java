/*
 * Exposes four CallMode constants, each created once during class initialization. The class has no
 * instance fields, so the constants can be told apart only by identity.
 */
package unnamed;

public final class CallMode implements CallModeType {
    public static final CallMode FIRST;
    public static final CallMode SECOND;
    public static final CallMode THIRD;
    public static final CallMode FOURTH;

    static {
        CallMode first = new CallMode();
        CallMode second = new CallMode();
        CallMode third = new CallMode();
        CallMode fourth = new CallMode();
        FIRST = first;
        SECOND = second;
        THIRD = third;
        FOURTH = fourth;
    }
}
