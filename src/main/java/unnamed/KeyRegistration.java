/*
 * Records a type URL, a primitive class and a key purpose, and turns serialized key bytes into a
 * primitive of that class through the shared registry.
 */
package unnamed;

public class KeyRegistration {
    public final String typeUrl;
    public final Class primitiveClass;
    public final KeyPurpose outputPrefixType;

    public static ClassKeyedSetting createPrivateTemplate(String typeUrl, Class primitiveClass) {
        return new ClassKeyedSetting(typeUrl, primitiveClass, KeyPurpose.ASYMMETRIC_PRIVATE);
    }

    public KeyRegistration(String typeUrl, Class primitiveClass, KeyPurpose outputPrefixType) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.outputPrefixType = outputPrefixType;
    }

    /**
     * Wraps the bytes with this typeUrl, a variant derived from outputPrefixType and the RAW
     * output prefix, then asks the global PrimitiveRegistry for an instance of primitiveClass.
     */
    public final Object newPrimitive(ProtoByteString value) {
        XChaCha20Variant variant = StringResources.variantFor(this.outputPrefixType);
        OutputPrefixValue prefix = StringResources.prefixFor(OutputPrefix.RAW);
        CachedResult result = CachedResult.create(this.typeUrl, value, variant, prefix, null);
        StringResources wrappedKey = ProtoRegistry.INSTANCE.create(result);
        return ((PrimitiveRegistry) PrimitiveHolder.INSTANCE.registry.get()).getPrimitive(wrappedKey, this.primitiveClass);
    }
}
