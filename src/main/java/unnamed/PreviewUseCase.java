/*
 * A camera preview use case. It builds an output node and a surface request for the camera, gives
 * the request to the surface provider on the main executor, and registers the built session
 * config. setSurfaceProvider and mergeSpecs both lead to createPipeline, which first releases the
 * old node, request, session handle and output and then builds new ones. releaseResources, also
 * run by onDetach, tears them down. The provider and pipeline entry points check for the main
 * thread, and rotation updates are posted to the main thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class PreviewUseCase extends UseCaseBase {

    public static final PreviewConfigProvider defaultConfigProvider = new PreviewConfigProvider();
    /**
     * The main-thread executor, used as surfaceExecutor whenever a provider is set.
     */
    public static final ScheduledExecutorService scheduler = AppUtilities.getMainExecutor();
    /**
     * Null means there is no provider: the use case goes inactive, and no surface is sent out or
     * added to the session.
     */
    public SurfaceProviderBridge surfaceProvider;
    public Executor surfaceExecutor;
    public SessionBuilder sessionConfigBuilder;
    public SurfaceRequestHandle surfaceRequestHandle;
    public OutputNode pipelineHolder;
    /**
     * Holds the surface request result; its lock guards the callback fields that are cleared on
     * release.
     */
    public Result2 surfaceOutputHolder;
    public ResourceHandle sessionHandle;

    @Override
    public final void setViewPortRect(Rect rect) {
        // The crop rect is stored even without a camera or node; the rotation update is posted
        // only when both exist.
        this.cropRect = rect;
        BatchSource camera = getCamera();
        OutputNode node = pipelineHolder;
        if (camera != null && node != null) {
            int relativeRotation = getRelativeRotation(camera, isMirrored(camera));
            ImageConfig config = (ImageConfig) this.config;
            // The rotation option defaults to -1 when it is unset.
            ThreadGuard.runOnMain(new StateUpdater2(node, relativeRotation, ((Integer) config.retrieveOption(ImageConfig.ROTATION_KEY, -1)).intValue()));
        }
    }

    public final void releaseResources() {
        // Each resource is closed and its field set to null, so a second call finds nothing to
        // close.
        ResourceHandle restricted = this.sessionHandle;
        if (restricted != null) {
            restricted.close();
            this.sessionHandle = null;
        }
        SurfaceSpec suggestedResolution = this.surfaceRequestHandle;
        if (suggestedResolution != null) {
            suggestedResolution.close();
            this.surfaceRequestHandle = null;
        }
        OutputNode node = this.pipelineHolder;
        if (node != null) {
            node.close();
            this.pipelineHolder = null;
        }
        Result2 deferrableSurface = this.surfaceOutputHolder;
        if (deferrableSurface != null) {
            // The result's callback and executor are cleared under its lock, not closed.
            synchronized (deferrableSurface.lock) {
                deferrableSurface.callback = null;
                deferrableSurface.callbackExecutor = null;
            }
        }
        this.surfaceOutputHolder = null;
    }

    public final void setSurfaceProvider(SurfaceProviderBridge provider) throws Exception {
        ThreadGuard.checkMainThread();
        // Clearing the provider sets state to 2 and notifies inactive; the pipeline is not
        // touched.
        if (provider == null) {
            this.surfaceProvider = null;
            this.state = 2;
            notifyInactive();
        }
        else {
            this.surfaceProvider = provider;
            this.surfaceExecutor = scheduler;
            // The pipeline is rebuilt from the current spec only when a camera is attached;
            // notifyActive runs either way.
            if (getAttachedCamera() != null) {
                PreviewSpec sessionConfig = spec;
                createPipeline((PreviewUseCaseConfig) this.config, sessionConfig);
                notifyChanged();
            }
            notifyActive();
        }
    }

    public final void createPipeline(PreviewUseCaseConfig config, PreviewSpec suggestedResolution) {
        ThreadGuard.checkMainThread();
        BatchSource camera = getCamera();
        Objects.requireNonNull(camera);
        // Old resources are released first, so the state check that follows expects no node.
        releaseResources();
        boolean noPipeline = this.pipelineHolder == null;
        BitUtils.checkState(null, noPipeline);
        Matrix matrix = this.sensorMatrix;
        boolean hasTransform = camera.hasTransform();
        Size size = suggestedResolution.resolution;
        Rect rect = this.cropRect;
        if (rect == null) {
            // Fall back to the full resolution when no crop rect is set
            if (size != null) {
                int width = size.getWidth();
                int height = size.getHeight();
                rect = new Rect(0, 0, width, height);
            }
        }
        // If both the crop rect and the resolution are null, requireNonNull throws
        // NullPointerException here.
        Objects.requireNonNull(rect);
        int relativeRotation = getRelativeRotation(camera, isMirrored(camera));
        int intValue = (Integer) ((ImageConfig) this.config).retrieveOption(ImageConfig.ROTATION_KEY, -1);
        // The output is mirrored only when the camera has a transform and isMirrored reports true.
        boolean mirrorOutput = false;
        if (camera.hasTransform()) {
            boolean isMirrored = isMirrored(camera);
            if (isMirrored) {
                mirrorOutput = true;
            }
        }
        OutputNode output = new OutputNode(1, 34, suggestedResolution, matrix, hasTransform, rect, relativeRotation, intValue, mirrorOutput);
        this.pipelineHolder = output;
        SurfaceCallback resultCallback = new SurfaceCallback(this, (byte) 15);
        ThreadGuard.checkMainThread();
        output.ensureOpen();
        output.listeners.add(resultCallback);
        // The surface request comes from the new node; its surface is kept for the session and for
        // release.
        Result2 result2 = this.pipelineHolder.createSurfaceRequest(camera, true);

        this.surfaceOutputHolder = result2;
        surfaceRequestHandle = result2.surface;
        // With a provider, rotation is posted first, and then the provider gets the surface result
        // on surfaceExecutor.
        if (this.surfaceProvider != null) {
            BatchSource camera1 = getCamera();
            OutputNode node1 = this.pipelineHolder;
            if (camera1 != null && node1 != null) {
                int relativeRotation1 = getRelativeRotation(camera1, isMirrored(camera1));
                int intValue1 = (Integer) ((ImageConfig) this.config).retrieveOption(ImageConfig.ROTATION_KEY, -1);
                ThreadGuard.runOnMain(new StateUpdater2(node1, relativeRotation1, intValue1));
            }
            SurfaceProviderBridge provider = this.surfaceProvider;
            provider.getClass();
            Result2 deferrableSurface = this.surfaceOutputHolder;
            deferrableSurface.getClass();
            this.surfaceExecutor.execute(new SurfaceRunnable(provider, deferrableSurface, (byte) 24));
        }
        // The session gets the suggested resolution and frame-rate range; a nonzero target format
        // and any implementation options are added to its options.
        SessionBuilder sessionBuilder = SessionBuilder.create(config, suggestedResolution.resolution);
        Disposable3 holder = sessionBuilder.holder;
        sessionBuilder.frameRateRange = suggestedResolution.frameRateRange;
        applyConfig(sessionBuilder, suggestedResolution);
        int targetFormat = config.getTargetFormat();
        if (targetFormat != 0) {
            if (targetFormat != 0) {
                ((Builder) holder.options).setOption(UseCaseSettings.TARGET_FORMAT, targetFormat);
            }
        }
        Config extraOptions = suggestedResolution.implementationOptions;
        if (extraOptions != null) {
            holder.addOptions(extraOptions);
        }
        if (this.surfaceProvider != null) {
            // The surface is added only when a provider is set; the mirror option defaults to -1.
            sessionBuilder.addSurface(surfaceRequestHandle, suggestedResolution.dynamicRange, (Integer) ((ImageConfig) this.config).retrieveOption(ImageConfig.MIRROR_KEY, -1));
        }
        ResourceHandle restricted2 = this.sessionHandle;
        if (restricted2 != null) {
            restricted2.close();
        }
        // A new ResourceHandle around SurfaceResultHandler becomes the session's error listener
        // and is kept so releaseResources can close it.
        SurfaceResultHandler resultHandler = new SurfaceResultHandler(this, (byte) 1);
        ResourceHandle restricted3 = new ResourceHandle(resultHandler);
        sessionBuilder.errorListener = restricted3;
        this.sessionHandle = restricted3;
        sessionConfigBuilder = sessionBuilder;
        // The built session config becomes the only attached surface config; a null build throws.
        updateAttachedSurfaces(Collections.singletonList(Objects.requireNonNull(sessionConfigBuilder.build())));
    }

    @Override
    public final UseCaseSettings createConfig(boolean withDefaults, ComponentFactory factory) {
        UseCaseSettings defaults = PreviewConfigProvider.defaultConfig;
        // Options for this capture type come from the factory. With withDefaults they are merged
        // with the provider defaults, and null options give a null config.
        Config options = factory.getConfig(defaults.getCaptureType(), 1);
        if (withDefaults) {
            options = Config.merge(options, defaults);
        }

        if (options == null) {
            return null;
        }
        PreviewBuilder previewBuilder = (PreviewBuilder) createBuilder(options);
        return new PreviewUseCaseConfig(OptionBuilders.build(previewBuilder.config));
    }

    @Override
    public final Set supportedFormats() {
        // Returns a new mutable set that holds only 1.
        return new HashSet(Collections.singleton(1));
    }

    @Override
    public final ConfigBuilder createBuilder(Config options) {
        return new PreviewBuilder(Builder.from(options), (byte) 2);
    }

    @Override
    public final String toString() {
        return "Preview:".concat(getName());
    }

    @Override
    public final UseCaseSettings applyDefaults(Config3 cameraInfo, ConfigBuilder configBuilder) {
        // Sets BUFFER_FORMAT to 34 on the given builder and returns that builder's config.
        configBuilder.getMutableConfig().setOption(OptionConstants.BUFFER_FORMAT, 34);
        return configBuilder.getConfig();
    }

    @Override
    public final PreviewSpec getSuggestedSpec(Config options) {
        // Needs a session builder from an earlier createPipeline. The options are added to it and
        // it is re-registered, and then the current spec is returned with these options as its
        // implementation options.
        this.sessionConfigBuilder.addOptions(options);
        updateAttachedSurfaces(Collections.singletonList(Objects.requireNonNull(this.sessionConfigBuilder.build())));
        SpecBuilder builder = spec.toBuilder();
        builder.implementationOptions = options;
        return builder.build();
    }

    @Override
    public final PreviewSpec mergeSpecs(PreviewSpec suggestedSpec, PreviewSpec originUseCaseSpec) {
        Objects.toString(suggestedSpec);
        Objects.toString(originUseCaseSpec);
        Logger2.log(3, "Preview");
        // The pipeline is rebuilt from the suggested spec, which is then returned as it is.
        createPipeline((PreviewUseCaseConfig) this.config, suggestedSpec);
        return suggestedSpec;
    }

    @Override
    public final void onDetach() {
        releaseResources();
    }

    public PreviewUseCase(UseCaseSettings settings) {
        super(settings);
    }
}
