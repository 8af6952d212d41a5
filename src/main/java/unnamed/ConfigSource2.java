/*
 * Exposes the wrapped OptionsFactory as its config and reads the image analysis input format from
 * it.
 */
package unnamed;

public final class ConfigSource2 implements CameraOptionKeys, ImageAnalysisOptions, ConfigReader {

    public final OptionsFactory config;

    public ConfigSource2(OptionsFactory optionsFactory) {
        this.config = optionsFactory;
    }

    @Override
    public final ConfigView getConfig() {
        return this.config;
    }

    @Override
    public final int getInputFormat() {
        // Unboxes the option, so it must hold an Integer.
        return (Integer) retrieveOption(ImageAnalysisOptionKeys.OPTION_INPUT_FORMAT);
    }
}
