/*
 * Value object for a ready state: a board, a channel list, an MTU, optional radio settings and an
 * optional signature policy. equals compares all five fields and hashCode folds them in with
 * multiplier 31. toString prints them under the label Ready.
 */
package unnamed;

import java.util.List;

public final class ReadyState2 implements Reference2 {
    public final Board board;
    public final List channels;
    public final int mtu;
    public final LoraSettings radio;
    public final SignaturePolicy signaturePolicy;

    public ReadyState2(Board board, List channels, int mtu, LoraSettings radioSettings, SignaturePolicy signaturePolicy) {
        // Only board is null-checked here. radio and signaturePolicy may be null, and hashCode and
        // toString both allow for that.
        board.getClass();
        this.board = board;
        this.channels = channels;
        this.mtu = mtu;
        this.radio = radioSettings;
        this.signaturePolicy = signaturePolicy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 readyState2 = (ReadyState2) other;
        // signaturePolicy is compared by reference, so two policies count as equal only when they
        // are the same instance.
        if (!Equality.areEqual(this.board, readyState2.board) || !this.channels.equals(readyState2.channels) || this.mtu != readyState2.mtu || !Equality.areEqual(this.radio, readyState2.radio) || this.signaturePolicy != readyState2.signaturePolicy) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.board.hashCode() * 31;
        int hashCode2 = DataClassSupport.hashStep(this.channels, hashCode, 31);
        int hashCode3 = Utils.hashCombine3(this.mtu, hashCode2, 31);
        LoraSettings loraSettings = this.radio;
        // A null radio adds 0 before the multiply by 31. So with both nullable fields null, the
        // result is hashCode3 * 31.
        int hashCode4 = (hashCode3 + (loraSettings == null ? 0 : loraSettings.hashCode())) * 31;
        SignaturePolicy signaturePolicy = this.signaturePolicy;
        return hashCode4 + (signaturePolicy != null ? signaturePolicy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Ready(board=" + this.board + ", channels=" + this.channels + ", mtu=" + this.mtu + ", radio=" + this.radio + ", signaturePolicy=" + this.signaturePolicy + ")";
    }
}
