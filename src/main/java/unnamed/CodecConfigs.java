/*
 * Builds a fixed set of codec parameter objects once, during class initialization, and exposes
 * them as static fields. Encoder parameters, decoder parameters and encoder configs are each built
 * through their builders in a 16 and a 32 key size. Three CodecParameters are created directly
 * with sizes 12 and 8. Each build sits in its own try block: a failure goes to
 * Preconditions2.handle and, if that returns, leaves only that one field null while the rest are
 * still built.
 */
package unnamed;

public abstract class CodecConfigs {

    /**
     * May be null if its builder threw during class initialization; the same holds for every field
     * below.
     */
    public static final EncoderParameters encoder16;
    public static final DecoderParameters decoder16;
    public static final EncoderConfig encoderConfig16;

    public static final EncoderParameters encoder32;
    public static final DecoderParameters decoder32;
    public static final EncoderConfig encoderConfig32;

    public static final CodecParameters codec8;
    public static final CodecParameters codec12Primary;
    public static final CodecParameters codec12Secondary;
    /**
     * Holds the very same instance as codec8, so the two fields are always identical references.
     */
    public static final CodecParameters defaultCodec;

    static {
        // These options are read into locals once and reused by the builders below, while
        // PRIMARY_VARIANT is read inline where it is needed.
        CipherOption secondaryVariant = CipherOption.SECONDARY_VARIANT;
        CipherOption configMode = CipherOption.CONFIG_MODE;
        CipherOption configVariant = CipherOption.CONFIG_VARIANT;
        CipherOption pairedVariant = CipherOption.PAIRED_VARIANT;
        CipherOption simpleVariant = CipherOption.SIMPLE_VARIANT;

        EncoderParameters encoderValue16;
        try {
            ParametersBuilder builder = EncoderParameters.builder();
            // Encoders take preset IV and tag sizes and set only the key size, unlike the decoders
            // below, which set the IV size to 16 explicitly.
            builder.presetIvSize();
            builder.setKeySize(16);
            builder.presetTagSize();
            builder.variant = simpleVariant;
            encoderValue16 = builder.buildEncoder();
        } catch (Exception e) {
            // Assigning null after handing the exception on lets the final field still be
            // definitely assigned; each block below repeats this pattern.
            Preconditions2.handle(e);
            encoderValue16 = null;
        }

        encoder16 = encoderValue16;
        EncoderParameters encoderValue32;
        try {
            ParametersBuilder builder = EncoderParameters.builder();
            builder.presetIvSize();
            builder.setKeySize(32);
            builder.presetTagSize();
            builder.variant = simpleVariant;
            encoderValue32 = builder.buildEncoder();
        } catch (Exception e) {
            Preconditions2.handle(e);
            encoderValue32 = null;
        }

        encoder32 = encoderValue32;
        DecoderParameters decoderValue16;
        try {
            ParametersBuilder builder = DecoderParameters.builder();
            builder.setIvSize(16);
            builder.setKeySize(16);
            builder.presetTagSize();
            builder.variant = pairedVariant;
            decoderValue16 = builder.buildDecoder();
        } catch (Exception e) {
            Preconditions2.handle(e);
            decoderValue16 = null;
        }

        decoder16 = decoderValue16;
        DecoderParameters decoderValue32;
        try {
            ParametersBuilder builder = DecoderParameters.builder();
            builder.setIvSize(16);
            builder.setKeySize(32);
            builder.presetTagSize();
            builder.variant = pairedVariant;
            decoderValue32 = builder.buildDecoder();
        } catch (Exception e) {
            Preconditions2.handle(e);
            decoderValue32 = null;
        }

        decoder32 = decoderValue32;
        EncoderConfig configValue16;
        try {
            EncoderConfigBuilder builder = EncoderConfig.builder();
            builder.setKeySize(16);
            // Both configs use an extra key size of 32 and an IV size of 16. The 16 and 32
            // versions differ only in key size and tag size, which are equal to each other in each
            // version.
            builder.setExtraKeySize(32);
            builder.setTagSize(16);
            builder.setIvSize(16);
            builder.variant = configVariant;
            builder.mode = configMode;
            configValue16 = builder.build();
        } catch (Exception e) {
            Preconditions2.handle(e);
            configValue16 = null;
        }

        encoderConfig16 = configValue16;
        EncoderConfig configValue32;
        try {
            EncoderConfigBuilder builder = EncoderConfig.builder();
            builder.setKeySize(32);
            builder.setExtraKeySize(32);
            builder.setTagSize(32);
            builder.setIvSize(16);
            builder.variant = configVariant;
            builder.mode = configMode;
            configValue32 = builder.build();
        } catch (Exception e) {
            Preconditions2.handle(e);
            configValue32 = null;
        }

        encoderConfig32 = configValue32;
        CodecParameters primary12;
        try {
            primary12 = CodecParameters.create(12, CipherOption.PRIMARY_VARIANT);
        } catch (Exception e) {
            Preconditions2.handle(e);
            primary12 = null;
        }

        codec12Primary = primary12;
        CodecParameters secondary12;
        try {
            // The size-12 and size-8 codecs made with the secondary option are separate instances;
            // only the size-8 one is reused as defaultCodec.
            secondary12 = CodecParameters.create(12, secondaryVariant);
        } catch (Exception e) {
            Preconditions2.handle(e);
            secondary12 = null;
        }

        codec12Secondary = secondary12;
        CodecParameters secondary8;
        try {
            secondary8 = CodecParameters.create(8, secondaryVariant);
        } catch (Exception e) {
            Preconditions2.handle(e);
            secondary8 = null;
        }

        codec8 = secondary8;
        defaultCodec = secondary8;
    }
}
