/*
 * Captures every argument of one RelaySettingsKt.RelaySettingsContent call and replays it when
 * invoked with a Composer, returning UnitMarker.INSTANCE. The fields are set once in the
 * constructor and passed back in the same order, followed by the composer and three flag words.
 */
package unnamed;

public final class ComposableThunk implements BinaryFunction {
    public final ChatListResult dataSource;
    public final boolean sticky;
    public final MutexedRequestRunner inputType;
    public final Clock inputFlag;
    public final Logger2 inputA;
    public final Logger2 inputB;
    public final Clock inputC;
    public final Clock inputD;
    public final Logger2 inputE;
    public final Logger2 inputF;
    public final BinaryFunction innerThunk;
    public final Logger2 inputG;
    public final PageRequest inputH;
    public final Clock inputI;
    public final Clock inputJ;
    public final int flags;
    public final short shortA;
    public final short shortB;

    public ComposableThunk(ChatListResult dataSource, boolean sticky, MutexedRequestRunner inputType, Clock inputFlag, Logger2 inputA, Logger2 inputB, Clock inputC, Clock inputD, Logger2 inputE, Logger2 inputF, BinaryFunction innerThunk, Logger2 inputG, PageRequest inputH, Clock inputI, Clock inputJ, int flags, int shortA, int shortB) {
        this.dataSource = dataSource;
        this.sticky = sticky;
        this.inputType = inputType;
        this.inputFlag = inputFlag;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputD = inputD;
        this.inputE = inputE;
        this.inputF = inputF;
        this.innerThunk = innerThunk;
        this.inputG = inputG;
        this.inputH = inputH;
        this.inputI = inputI;
        this.inputJ = inputJ;

        this.flags = flags;
        // The two int flag words are narrowed to 16 bits; for example 70000 is stored as 4464,
        // because 70000 minus 65536 leaves 4464.
        this.shortA = (short) shortA;
        this.shortB = (short) shortB;

    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        // The changed argument is ignored. Bit 0 is set on the first flag word before
        // updateChangedFlags, the second word goes through updateChangedFlags as stored, and the
        // third is passed unchanged.
        RelaySettingsKt.RelaySettingsContent(this.dataSource, this.sticky, this.inputType, this.inputFlag, this.inputA, this.inputB, this.inputC, this.inputD, this.inputE, this.inputF, this.innerThunk, this.inputG, this.inputH, this.inputI, this.inputJ, composer, Grapheme.updateChangedFlags(this.flags | 1), Grapheme.updateChangedFlags(this.shortA), this.shortB);
        return UnitMarker.INSTANCE;
    }
}
