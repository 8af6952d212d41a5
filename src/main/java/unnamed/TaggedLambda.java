/*
 * Composable lambda whose kind byte picks what to render: kind 0 shows MeshFooter with two stored
 * strings, and every other kind falls to the donate screen with a Clock and a string. Each branch
 * passes flagsA with bit 0 set through updateChangedFlags, and flagsB unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class TaggedLambda implements BinaryFunction {
    public final byte kind;

    public final Object first;

    public final Object second;

    public final byte flagsA;

    public final byte flagsB;

    /**
     * Flags are cut to a byte, so only the low eight bits survive; 0x1FF becomes 0xFF, read back
     * as -1.
     */
    public TaggedLambda(Object first, Object second, int flagsA, int flagsB, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flagsA = (byte) flagsA;
        this.flagsB = (byte) flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte k = this.kind;
        Unit unit = UnitMarker.INSTANCE;
        byte flagsB = this.flagsB;
        byte flagsA = this.flagsA;
        Object first = this.first;
        Object second = this.second;
        // Casts in each branch assume the constructor stored matching types; a mismatch throws
        // ClassCastException.
        switch (k) {
            case 0: {
                String label = (String) first;
                String value = (String) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatComposablesKt.MeshFooter(label, value, composer, ChangedFlags.updateChangedFlags(flagsA | 1), flagsB);
                return unit;
            }
            // Kinds 1 and 2 (a section header, the diagnostics metrics section), which no file of this version creates,
            // wait in the piece TaggedLambda.2.java.
            default: {
                Clock onDonate = (Clock) second;
                String data = (String) first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DonateOptions.donateScreen(onDonate, data, composer, ChangedFlags.updateChangedFlags(flagsA | 1), flagsB);
                return unit;
            }
        }
    }

    /**
     * Kind 3 reaches the default branch; the string goes into first and the Clock into second.
     */
    public TaggedLambda(Clock onDonate, String data, int flagsA, int flagsB) {
        this.kind = 3;
        this.second = onDonate;
        this.first = data;
        this.flagsA = (byte) flagsA;
        this.flagsB = (byte) flagsB;
    }
}
