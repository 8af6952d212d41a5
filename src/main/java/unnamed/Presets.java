/*
 * Four shared Alignment constants are created once when the class is initialized, each from a
 * fixed integer, one ImmediateHandler constant and false.
 */
package unnamed;

public abstract class Presets {
    public static final Alignment presetA;
    public static final Alignment presetB;
    public static final Alignment presetC;
    public static final Alignment presetD;

    static {
        // Each preset has its own fixed integer and handler, and changing either one changes that
        // preset for every place that reads it.
        ImmediateHandler immediateHandler = ImmediateHandler.HANDLER_A;
        presetA = new Alignment(-39202156, immediateHandler, false);
        ImmediateHandler immediateHandler2 = ImmediateHandler.HANDLER_B;
        presetB = new Alignment(1582488484, immediateHandler2, false);
        ImmediateHandler immediateHandler3 = ImmediateHandler.HANDLER_C;
        presetC = new Alignment(414328099, immediateHandler3, false);
        ImmediateHandler immediateHandler4 = ImmediateHandler.HANDLER_D;
        presetD = new Alignment(-1514016380, immediateHandler4, false);
    }
}
