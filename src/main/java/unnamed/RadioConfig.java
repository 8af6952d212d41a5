/*
 * Value object pairing a LoraSettings with a SignaturePolicy, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

public final class RadioConfig implements DelegateProvider {
    public final LoraSettings lora;
    public final SignaturePolicy signaturePolicy;

    public RadioConfig(LoraSettings lora, SignaturePolicy signaturePolicy) {
        this.lora = lora;
        this.signaturePolicy = signaturePolicy;
    }

    public final LoraSettings getLora() {
        return this.lora;
    }

    public final SignaturePolicy getSignaturePolicy() {
        return this.signaturePolicy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RadioConfig)) {
            return false;
        } else {
            RadioConfig config = (RadioConfig)other;
            // lora is compared through Equality.areEqual, but signaturePolicy by identity, so two
            // distinct policy instances make the configs unequal.
            return !Equality.areEqual(this.lora, ((RadioConfig)other).lora)?false:this.signaturePolicy == config.signaturePolicy;
        }
    }

    public final int hashCode() {
         int policyHash = 0;
         // Either field may be null and then hashes as 0; if both are null the result is 0 * 31 +
         // 0 = 0.
         int loraHash = (this.lora == null ? 0 : this.lora.hashCode()) * 31;
        if(this.signaturePolicy != null) policyHash = this.signaturePolicy.hashCode();
        return loraHash + policyHash;
    }

    public final String toString() {
        return "Config(lora=" + this.lora + ", signaturePolicy=" + this.signaturePolicy + ")";
    }
}
