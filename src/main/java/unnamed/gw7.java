/*
 * Singleton operation built with counts 0, 4 and 1. Its method a reads four frame slots, passes
 * slot 2 to slot 1's m, then calls gc2.b with a movable-content message, followed by le.s.
 */
package unnamed;

public final class gw7 extends ix7 {
    public static final gw7 c;

    @Override
    public final void a(r32 frame, yx applier, v6a state,
                        uq seedState, jx7 model) {
        yc7 onTap = (yc7) frame.d(2);
        yc7 scrollOffset = (yc7) frame.d(3);
        ve2 mainAxisState = (ve2) frame.d(1);
        xc7 scrollbarAwareScope = (xc7) frame.d(0);
        mainAxisState.m(onTap);
        gc2.b("Could not resolve state for movable content");
        le.s();
    }

    public gw7(int intCount, int objectCount, int defaults) {
        super(intCount, objectCount, defaults);
    }

    static {
        c = new gw7(0, 4, 1);
    }
}
