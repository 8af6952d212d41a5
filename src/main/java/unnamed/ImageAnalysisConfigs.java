/*
 * Builds, once when the class loads, a default AnalysisConfig. Its options are a 640x480
 * resolution, rotation 1, output mode 0, a best-effort resolution selector based on the default
 * size with fallback on, and the SDR dynamic range. The options go into a mutable bag, which
 * OptionsFactory.build then turns into the wrapper the config holds.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisConfigs {
    public static final AnalysisConfig defaultConfig;

    static {
        Size size = new Size(640, 480);
        ResolutionStrategy bestEffort = ResolutionStrategy.BEST_EFFORT;
        Size defaultSize = ResolutionDefaults.DEFAULT_SIZE;
        ResolutionSettings settings = new ResolutionSettings();
        settings.resolution = defaultSize;
        settings.fallback = true;
        Size resultResolution = size;
        ResolutionSelection resolutionSelector = new ResolutionSelection(bestEffort, settings);
        MutableConfigBuilder mutableBuilder = new MutableConfigBuilder((byte) 0);
        MutableOptions mutableOpts = mutableBuilder.options;
        // Every insert must come before the build call, which takes whatever is in mutableOpts at
        // that moment.
        mutableOpts.insert(ImageAnalysisOptions.RESOLUTION, resultResolution);
        mutableOpts.insert(CameraOptionKeys.ROTATION, 1);
        mutableOpts.insert(ImageAnalysisOptions.OUTPUT_MODE, 0);
        mutableOpts.insert(ImageAnalysisOptions.RESOLUTION_SELECTOR, resolutionSelector);
        DynamicRange dynamicRange = DynamicRange.SDR;
        DynamicRange selector = dynamicRange;
        DynamicRange sdr = DynamicRange.SDR;
        // selector is SDR here, so this check passes. Setting any other range makes class
        // initialization throw UnsupportedOperationException.
        if (!sdr.equals(selector)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        mutableOpts.insert(ImageAnalysisOptionKeys.DYNAMIC_RANGE, selector);
        OptionsWrapper optionsWrapper = OptionsFactory.build(mutableOpts);
        defaultConfig = new AnalysisConfig(optionsWrapper);
    }
}
