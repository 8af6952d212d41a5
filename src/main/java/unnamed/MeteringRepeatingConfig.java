/*
 * Configuration fixed to the metering-repeating capture type. The constructor fills a Builder with
 * a session option unpacker, a target name and the capture type, and the getters return that
 * builder and constant values.
 */
package unnamed;

public final class MeteringRepeatingConfig implements Option, ImageInputConfig {
    public final Builder config;

    public MeteringRepeatingConfig() {
        Builder builder = Builder.create();
        builder.insertOption(Option.SESSION_CONFIG_UNPACKER, SessionOptionUnpacker.INSTANCE);
        builder.insertOption(TargetConfig.TARGET_NAME, "MeteringRepeating");
        builder.insertOption(Option.CAPTURE_TYPE, CaptureType.METERING_REPEATING);
        this.config = builder;
    }

    @Override
    public final CaptureType getCaptureType() {
        // Returns the constant directly; it matches the CAPTURE_TYPE option stored in the
        // constructor.
        return CaptureType.METERING_REPEATING;
    }

    @Override
    public final Config getConfig() {
        return this.config;
    }

    @Override
    public final int getFormat() {
        return 34;
    }
}
