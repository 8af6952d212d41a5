/*
 * Builds a FrameProcessor when call() runs. It creates an EGL context and surface on the default
 * display, derives the input colour settings, and wires an input stage and an output stage around
 * them. The context and surface go to the output stage, while the display goes to both the output
 * stage and the FrameProcessor. High dynamic range settings select 10-bit config attributes and
 * give the input stage a copy of the settings with transfer 1; otherwise both stages use the
 * settings as given.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Pair;

import java.util.concurrent.Callable;

public final class EglRendererBuilder implements Callable {
    public final boolean debug;
    public final ProcessingListener eglConfig;
    public final MultiHolder eglWrapper;
    public final ProcessingExecutor factory;
    public final RendererConfig config;
    public final Context context;
    public final boolean sharedContext;
    public final ColorSettings settings;

    public EglRendererBuilder(RendererConfig config, Context context, ColorSettings settings, boolean sharedContext,
            ProcessingExecutor factory, ProcessingListener eglConfig, MultiHolder eglWrapper, boolean debug) {
        this.config = config;
        this.context = context;
        this.settings = settings;
        this.sharedContext = sharedContext;
        this.factory = factory;
        this.eglConfig = eglConfig;
        this.eglWrapper = eglWrapper;
        this.debug = debug;
    }

    @Override
    public final Object call() throws FrameProcessingException, GlException {
        int[] configAttributes;
        MultiHolder multiHolder = this.eglWrapper;
        RendererConfig rendererConfig = this.config;
        BitrateDistance bitrateDistance = rendererConfig.bitrateDistance;
        byte mode = rendererConfig.mode;
        boolean inputEnabled = rendererConfig.inputEnabled;
        boolean transformEnabled = rendererConfig.transformEnabled;
        boolean reuseEnabled = rendererConfig.reuseEnabled;
        int processorCount = FrameProcessor.processorCount;
        EGLDisplay display = AppUtils2.defaultDisplay();
        ColorSettings settings = this.settings;
        // This single check drives both the EGL config attribute choice below and which colour
        // settings the input stage receives.
        boolean highDynamicRange = ColorSettings.isHighDynamicRange(settings);
        if (highDynamicRange) {
            configAttributes = AppUtils2.eglConfig10Bit;
        } else {
            configAttributes = AppUtils2.eglConfig8Bit;
        }
        Pair contextAndSurface;
        // Context and surface are created inside the same try, so a GlException from either in the
        // version 3 attempt triggers the fallback, while a failure in the version 2 attempt
        // propagates out of call.
        try {
            EGLContext eglContext = multiHolder.createContext(display, 3, configAttributes);
            contextAndSurface = Pair.create(eglContext, multiHolder.createSurface(eglContext, display));
        } catch (GlException e) {
            // Fall back to an OpenGL ES 2 context when version 3 cannot be created.
            EGLContext eglContext = multiHolder.createContext(display, 2, configAttributes);
            contextAndSurface = Pair.create(eglContext, multiHolder.createSurface(eglContext, display));
        }
        // Copy of the settings with transfer 1 and no extra data, used as input settings when high dynamic range is on.
        ColorSettingsBuilder builder = new ColorSettingsBuilder();
        builder.space = settings.space;
        builder.range = settings.range;
        builder.transfer = settings.transfer;
        builder.extraData = settings.extraData;
        builder.lumaBits = settings.lumaBits;
        builder.chromaBits = settings.chromaBits;
        // Transfer and extraData are overwritten after the full copy, so only space, range and the
        // two bit depths actually come from settings.
        builder.transfer = 1;
        builder.extraData = null;
        int space = builder.space;
        int range = builder.range;
        int transfer = builder.transfer;
        byte[] extraData = builder.extraData;
        int lumaBits = builder.lumaBits;
        int chromaBits = builder.chromaBits;
        ColorSettings adjustedSettings = new ColorSettings(space, range, transfer, extraData, lumaBits, chromaBits);
        // Only the input stage can see the adjusted copy; the output stage and the FrameProcessor
        // always receive the original settings.
        ColorSettings inputSettings = highDynamicRange ? adjustedSettings : settings;
        // The input stage gets the listener wrapped with kind 0, while the output stage and the
        // FrameProcessor get eglConfig itself.
        ListenerWrapper listenerWrapper = new ListenerWrapper(this.eglConfig, (byte) 0);
        InputStage inputStage = new InputStage(this.context, inputSettings, multiHolder, this.factory, listenerWrapper,
                inputEnabled, transformEnabled, reuseEnabled);
        EGLContext eglContext = (EGLContext) contextAndSurface.first;
        EGLSurface eglSurface = (EGLSurface) contextAndSurface.second;
        // The mode and bitrateDistance read from the config at the top are used only by the output
        // stage.
        OutputStage outputStage = new OutputStage(this.context, display, eglContext, eglSurface, settings, this.factory,
                this.eglConfig, bitrateDistance, mode, this.sharedContext);
        return new FrameProcessor(this.context, multiHolder, this.debug, display, inputStage, this.factory,
                this.eglConfig, outputStage, this.sharedContext, settings, null);
    }
}
