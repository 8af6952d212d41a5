/*
 * Captures a LoraRadioUiState with thirteen callbacks and a size value, and on h forwards all of
 * them to TableInfoReader.n together with the fj2 argument, adjusted flag bits and the mode.
 */
package unnamed;

public final class ParameterizedAction implements ai2 {
    public final kh2 callbackA;
    public final mh2 callbackB;
    public final mh2 callbackC;
    public final mh2 callbackD;
    public final mh2 callbackE;
    public final mh2 callbackF;
    public final kh2 clockC;
    public final mh2 clockD;
    public final kh2 clockE;
    public final kh2 clockF;
    public final kh2 clockG;
    public final kh2 clockH;
    public final kh2 clockI;
    public final kh2 size;
    public final int flagBits;
    public final short mode;
    public final LoraRadioUiState state;

    public ParameterizedAction(LoraRadioUiState state, kh2 callbackA, mh2 callbackB, mh2 callbackC, mh2 callbackD, mh2 callbackE, mh2 callbackF, kh2 clockC, mh2 clockD, kh2 clockE, kh2 clockF, kh2 clockG, kh2 clockH, kh2 clockI, kh2 size, int flagBits, int mode) {
        this.state = state;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.clockC = clockC;
        this.clockD = clockD;
        this.clockE = clockE;
        this.clockF = clockF;
        this.clockG = clockG;
        this.clockH = clockH;
        this.clockI = clockI;
        this.size = size;
        this.flagBits = flagBits;
        // mode is narrowed to a short, so only the low 16 bits of the int survive; for example
        // 65537 becomes 1.
        this.mode = (short) mode;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The lowest flag bit is always forced on before eg3.L; for example flagBits 6 becomes 7.
        int expandBits = eg3.L(this.flagBits | 1);
        // The stored fields are read afresh on each call, and p87.a is returned whatever n does.
        TableInfoReader.n(this.state, this.callbackA, this.callbackB, this.callbackC, this.callbackD, this.callbackE, this.callbackF, this.clockC, this.clockD, this.clockE, this.clockF, this.clockG, this.clockH, this.clockI, this.size, (fj2) obj, expandBits, this.mode);
        return p87.a;
    }
}
