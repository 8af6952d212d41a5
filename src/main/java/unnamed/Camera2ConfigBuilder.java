/*
 * Builds a camera session configuration from a use-case option set and an output size. createFrom
 * needs an option unpacker and otherwise logs and returns null. It takes the template type, device
 * and session callbacks, capture callbacks and base options from the default session config, then
 * adds a preview tone-map tweak, explicit template and callbacks, nonzero modes, a string and a
 * long tag, and a forwarded copy of all the options. addSurface registers outputs afterwards, and
 * build copies every list into a new CameraSessionConfig.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class Camera2ConfigBuilder extends BaseConfigBuilder {
    public static Camera2ConfigBuilder createFrom(CameraOptionKeys options, Size size) {
        // With no unpacker nothing is built: the target name, or the options' toString as a
        // fallback, is logged and null is returned.
        if(((OptionUnpacker)options.retrieveOption(CameraOptionKeys.OPTION_UNPACKER, null)) == null) {
            String s = (String)options.retrieveOption(TargetOptions.TARGET_NAME, options.toString());
            Logger2.report(s, "Implementation is missing option unpacker for ");
            return null;
        }
        Camera2ConfigBuilder builder = new Camera2ConfigBuilder();
        size.getClass();
        CameraSessionConfig defaultConfig = (CameraSessionConfig)options.retrieveOption(CameraOptionKeys.DEFAULT_SESSION_CONFIG, null);
        OptionsFactory implOptions = OptionsFactory.EMPTY;
        implOptions.getClass();
        // This template is kept only when there is no default session config and the options give
        // no TEMPLATE_TYPE.
        int templateType = CameraSessionConfig.defaults().repeatingConfig.templateType;
        ArrayList sessionCallbacks = builder.sessionStateCallbacks;
        ArrayList deviceCallbacks = builder.deviceStateCallbacks;
        CaptureConfigBuilder captureBuilder = builder.captureConfigBuilder;
        if(defaultConfig != null) {
            CaptureSpec repeating = defaultConfig.repeatingConfig;
            templateType = repeating.templateType;
            // A callback is added only if it isn't already in the list, so one listed twice keeps
            // a single entry.
            for(CameraDevice.StateCallback deviceCallback: (List<CameraDevice.StateCallback>)defaultConfig.deviceStateCallbacks) {
                if(!deviceCallbacks.contains(deviceCallback)) {
                    deviceCallbacks.add(deviceCallback);
                }
            }
            for(CameraCaptureSession.StateCallback sessionCallback: (List<CameraCaptureSession.StateCallback>)defaultConfig.sessionStateCallbacks) {
                if(!sessionCallbacks.contains(sessionCallback)) {
                    sessionCallbacks.add(sessionCallback);
                }
            }
            captureBuilder.addAllCaptureCallbacks(repeating.captureCallbacks);
            implOptions = repeating.options;
        }
        // Replaces the capture builder's options with a mutable copy of the repeating config's
        // options, or of the empty set when there is no default config. The later casts to
        // MutableOptions for the mode keys depend on this copy.
        captureBuilder.options = MutableOptions.copyOf(implOptions);
        // Only preview options get the tone-map option, and only when the quirk is present and the
        // size's ratio differs from the reference ratio; for example, 1920x1080 becomes Rational
        // 16/9, which is then compared with areEqual.
        if(options instanceof PreviewOptions) {
            Rational ratio = AspectRatios.REFERENCE_RATIO;
            PreviewPixelHDRnetQuirk quirk = (PreviewPixelHDRnetQuirk)AllInstanceHolder.getInstance().get(PreviewPixelHDRnetQuirk.class);
            if(quirk != null) {
                Rational referenceRatio = AspectRatios.REFERENCE_RATIO;
                int width = size.getWidth();
                int height = size.getHeight();
                if(!StringUtils.areEqual(referenceRatio, new Rational(width, height))) {
                    MutableOptions tonemapOptions = MutableOptions.create();
                    CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                    key.getClass();
                    tonemapOptions.insertOption(Coroutines.captureRequestOption(key), 2);
                    captureBuilder.addOptions(new CaptureRequest2(OptionsFactory.from(tonemapOptions), (byte) 16));
                }
            }
        }
        // An explicit TEMPLATE_TYPE option overrides the template taken from the default config or
        // from the defaults.
        Object templateOption = options.retrieveOption(CaptureRequest2.TEMPLATE_TYPE, templateType);
        templateOption.getClass();
        captureBuilder.templateType = ((Number)templateOption).intValue();
        CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback)options.retrieveOption(CaptureRequest2.DEVICE_STATE_CALLBACK, null);
        if(deviceCallback != null && !deviceCallbacks.contains(deviceCallback)) {
            deviceCallbacks.add(deviceCallback);
        }
        CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback)options.retrieveOption(CaptureRequest2.SESSION_STATE_CALLBACK, null);
        if(sessionCallback != null && !sessionCallbacks.contains(sessionCallback)) {
            sessionCallbacks.add(sessionCallback);
        }
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback)options.retrieveOption(CaptureRequest2.CAPTURE_CALLBACK, null);
        if(captureCallback != null) {
            // One wrapper object goes into the capture builder and also into the camera-level
            // list, unless that list already contains an equal entry.
            CaptureCallbacks wrappedCallback = new CaptureCallbacks(captureCallback);
            captureBuilder.addCaptureCallback(wrappedCallback);
            List cameraCallbacks = builder.cameraCaptureCallbacks;
            if(!cameraCallbacks.contains(wrappedCallback)) {
                cameraCallbacks.add(wrappedCallback);
            }
        }
        int primaryMode = options.getPrimaryMode();
        // A mode of 0 is skipped, which leaves the key absent rather than stored as 0.
        if(primaryMode != 0 && primaryMode != 0) {
            OptionKey primaryKey = CameraOptionKeys.PRIMARY_MODE;
            ((MutableOptions)captureBuilder.options).insertOption(primaryKey, ((Integer)primaryMode));
        }
        int secondaryMode = options.getSecondaryMode();
        if(secondaryMode != 0 && secondaryMode != 0) {
            OptionKey secondaryKey = CameraOptionKeys.SECONDARY_MODE;
            ((MutableOptions)captureBuilder.options).insertOption(secondaryKey, ((Integer)secondaryMode));
        }
        // The string and long tags are collected in a separate set so that only the ones present
        // are added.
        MutableOptions extraOptions = MutableOptions.create();
        OptionKey stringKey = CaptureRequest2.STRING_KEY;
        String stringValue = (String)options.retrieveOption(stringKey, null);
        if(stringValue != null) {
            extraOptions.insertOption(stringKey, stringValue);
        }
        OptionKey longKey = CaptureRequest2.LONG_KEY;
        Number longValue = (Long)options.retrieveOption(longKey, null);
        if(longValue != null) {
            extraOptions.insertOption(longKey, longValue.longValue());
        }
        captureBuilder.addOptions(extraOptions);
        ConfigBuilder copiedOptions = new ConfigBuilder((byte) 2);
        // Each option in the source set is visited and forwarded into copiedOptions, and that
        // config is attached to the capture builder as another option bundle.
        options.visitOptions(new OptionForwarder(copiedOptions, options, (byte) 2));
        captureBuilder.addOptions(new CaptureCallbacks2(OptionsFactory.from(copiedOptions.config), (byte) 16));
        return builder;
    }

    /**
     * Records an output with its dynamic range and group id and adds the surface to the capture
     * builder's surfaces; a null dynamic range is reported through ErrorReporter2 and nothing is
     * added.
     */
    public final void addSurface(SurfaceHandle surface, DynamicRangeSpec dynamicRange, int groupId) {
        OutputEntryBuilder entryBuilder = OutputEntry.builder(surface);
        if(dynamicRange != null) {
            entryBuilder.dynamicRange = dynamicRange;
            entryBuilder.groupId = groupId;
            OutputEntry entry = entryBuilder.build();
            this.outputConfigs.add(entry);
            ((HashSet)this.captureConfigBuilder.surfaces).add(surface);
            return;
        }
        ErrorReporter2.fail("Null dynamicRange");
    }

    public final CameraSessionConfig build() {
        // Each list is copied and the capture config is built now, so later builder changes don't
        // alter the returned config.
        return new CameraSessionConfig(new ArrayList(this.outputConfigs), new ArrayList(this.deviceStateCallbacks), new ArrayList(this.sessionStateCallbacks), new ArrayList(this.cameraCaptureCallbacks), this.captureConfigBuilder.build(), this.sessionErrorHandler, this.sessionInput, this.sessionMode, this.extraOutputConfig);
    }
}
