/*
 * Wraps a key record and derives its output prefix bytes from the record's prefix type and id
 * requirement. When the key's variant is CHECKED or CHECKED_LEGACY, the constructor checks the
 * output prefix type before it stores the key.
 */
package unnamed;

public final class KeyTemplateWrapper2 extends StringResources {
  public final CachedResult key;

  public KeyTemplateWrapper2(CachedResult key, CompositionLocalKey outputPrefixType) {
    validateVariant(key, outputPrefixType);
    this.key = key;
  }

  public ByteString2 buildPrefix() {
    PrefixKind prefixType = (PrefixKind) key.prefixType;
    Integer id = (Integer) key.idRequirement;
    // NONE yields an empty prefix, STANDARD the type-one encoding of id, and either LEGACY kind
    // the type-zero encoding; any other kind goes to Preconditions2.fail.
    if (prefixType.equals(PrefixKind.NONE)) {
      return ByteString2.copyOf(new byte[0]);
    }

    if (prefixType == PrefixKind.STANDARD) {
      return ByteStrings.ofTypeOne(id);
    }

    if (prefixType == PrefixKind.LEGACY || prefixType == PrefixKind.LEGACY_ALT) {
      return ByteStrings.ofTypeZero(id);
    }

    Preconditions2.fail("Unknown output prefix type");
    return null;
  }

  @Override
  public Integer getIdRequirement() {
    return (Integer) key.idRequirement;
  }

  @Override
  public Record toKeySerialization() {
    String typeUrl = (String) key.typeName;
    PrefixKind prefixType = (PrefixKind) key.prefixType;
    return new KeyTemplateWrapper(typeUrl, prefixType);
  }

  public static void validateVariant(CachedResult key, CompositionLocalKey outputPrefixType) {
    XChaCha20Variant variant = (XChaCha20Variant) key.variant;
    // Other variants accept any output prefix type without a check.
    if (variant == XChaCha20Variant.CHECKED || variant == XChaCha20Variant.CHECKED_LEGACY) {
      CompositionLocalKey.validate(outputPrefixType);
    }
  }
}
