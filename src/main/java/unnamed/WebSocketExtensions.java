/*
 * Immutable value holding WebSocket extension parameters: whether per-message deflate is on,
 * optional client and server maximum window bits, the two no-context-takeover flags and an
 * unknownValues flag. It only stores, compares, hashes and prints these six values.
 */
package unnamed;

public final class WebSocketExtensions {
    public final boolean perMessageDeflate;
    /**
     * May be null; hashCode counts a null as 0.
     */
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions webSocketExtensions = (WebSocketExtensions) obj;
        // All six fields must match, and the two Integer fields go through
        // AssistModelManager.areEqual rather than ==.
        if (this.perMessageDeflate == webSocketExtensions.perMessageDeflate && AssistModelManager.areEqual(this.clientMaxWindowBits, webSocketExtensions.clientMaxWindowBits) && this.clientNoContextTakeover == webSocketExtensions.clientNoContextTakeover && AssistModelManager.areEqual(this.serverMaxWindowBits, webSocketExtensions.serverMaxWindowBits) && this.serverNoContextTakeover == webSocketExtensions.serverNoContextTakeover && this.unknownValues == webSocketExtensions.unknownValues) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31 between them. BitHasher
        // handles the two no-context-takeover flags, and the unknownValues hash is added last.
        int result = Boolean.hashCode(this.perMessageDeflate) * 31;
        Integer num = this.clientMaxWindowBits;
        // i stays 0 when serverMaxWindowBits is null, matching the 0 used for a null
        // clientMaxWindowBits.
        int i = 0;
        int result2 = BitHasher.accumulate((result + (num == null ? 0 : num.hashCode())) * 31, 31, this.clientNoContextTakeover);
        Integer num2 = this.serverMaxWindowBits;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return Boolean.hashCode(this.unknownValues) + BitHasher.accumulate((result2 + i) * 31, 31, this.serverNoContextTakeover);
    }

    @Override
    public final String toString() {
        return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate + ", clientMaxWindowBits=" + this.clientMaxWindowBits + ", clientNoContextTakeover=" + this.clientNoContextTakeover + ", serverMaxWindowBits=" + this.serverMaxWindowBits + ", serverNoContextTakeover=" + this.serverNoContextTakeover + ", unknownValues=" + this.unknownValues + ')';
    }
}
