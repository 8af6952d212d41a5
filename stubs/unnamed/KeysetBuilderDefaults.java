package unnamed;

/** Adapter: the defaults of a Tink keyset builder; DEFAULT is the empty monitoring annotations. */
public final class KeysetBuilderDefaults {
    public static final BuilderSetting DEFAULT = new BuilderSetting();
}
