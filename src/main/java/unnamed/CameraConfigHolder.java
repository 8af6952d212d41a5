/*
 * Builds one shared default capture configuration when the class loads. The static block fills the
 * builder's option set with a surface occupancy priority of 4, the still-capture type, target
 * aspect ratio 0, a resolution spec pairing the default ratio and resolution rules, output format
 * 0 and standard dynamic range. It then turns those options into a bundle wrapped as
 * DEFAULT_CONFIG.
 */
package unnamed;

public final class CameraConfigHolder {
    public static final Characteristic DEFAULT_CONFIG;

    static {
        CaptureType captureType = CaptureType.STILL_CAPTURE;
        AspectRatioRule aspectRatioRule = AspectRatioRule.DEFAULT_RATIO;
        Integer zero = 0;
        ResolutionRule resolutionRule = ResolutionRule.DEFAULT_RESOLUTION;
        ResolutionSpec resolutionSpec = new ResolutionSpec(aspectRatioRule, resolutionRule);
        CaptureConfigBuilder builder = new CaptureConfigBuilder((byte) 1);
        ConfigOption priorityOption = UseCaseConfigKeys.SURFACE_OCCUPANCY_PRIORITY;
        Integer priority = 4;
        MutableOptions options = builder.options;
        options.insert(priorityOption, priority);
        options.insert(UseCaseConfigKeys.CAPTURE_TYPE, captureType);
        options.insert(ImageOutputKeys.TARGET_ASPECT_RATIO, zero);
        options.insert(ImageOutputKeys.RESOLUTION_SELECTOR, resolutionSpec);
        options.insert(Characteristic.OUTPUT_FORMAT, zero);
        options.insert(ImageInputKeys.DYNAMIC_RANGE, DynamicRangeSpec.STANDARD);
        DEFAULT_CONFIG = new Characteristic(OptionsBundle.from(options));
    }
}
