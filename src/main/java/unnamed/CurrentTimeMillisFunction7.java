/*
 * No-argument function reference to System.currentTimeMillis. Through the shared
 * CURRENT_TIME_MILLIS instance, invoke returns the current wall-clock time in milliseconds, boxed
 * as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction7 extends FunctionReference implements fe4 {
    public static final CurrentTimeMillisFunction7 CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction7(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction7(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
