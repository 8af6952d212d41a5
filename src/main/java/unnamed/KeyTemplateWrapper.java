/*
 * Pairs a type URL with an output prefix type. Its override of a reports true exactly when that
 * prefix is not ua5.e, and toString prints both fields.
 */
package unnamed;

public final class KeyTemplateWrapper extends sx4 {
    public final String typeUrl;
    public final ua5 outputPrefixType;

    public KeyTemplateWrapper(String typeUrl, ua5 outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final boolean a() {
        return this.outputPrefixType != ua5.e;
    }

    @Override
    public final String toString() {
        // Prints the prefix type's a field, not its own toString.
        String str = this.outputPrefixType.a;
        return eh0.p("(typeUrl=", this.typeUrl, ", outputPrefixType=", str, ")");
    }
}
