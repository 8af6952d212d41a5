/*
 * Fills a lookup table once, when the class loads, that turns a LifecycleEvent ordinal into case
 * numbers 1 to 7.
 */
package unnamed;

// Maps lifecycle event ordinals to switch case numbers.
public abstract class EventSwitchMap {

    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The table is sized from the enum's values at run time, so any ordinal left without an
        // entry stays 0 and matches no case.
        int[] cases = new int[LifecycleEvent.values().length];
        // Each constant has its own NoSuchFieldError catch, so a constant missing at run time
        // leaves only its own slot at 0 while the others still fill in.
        try {
            cases[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = cases;
    }
}
