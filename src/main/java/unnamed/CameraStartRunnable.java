/*
 * Runnable that, unless its callback is cancelled, waits for a camera provider from a future,
 * builds a preview fed by the host's surface provider, and binds it to the lifecycle source. The
 * constructor used picks the variant. Variant 0 binds a given use-case group through a lens-facing
 * selector with a fallback, and records whether both default cameras exist. Variant 1 binds an
 * analysis use case to the back camera. Any exception is caught and written to errorState as a
 * variant-specific value.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraStartRunnable implements Runnable {

    /**
     * 0 for the use-case-group constructor, 1 for the executor constructor; run switches on it.
     */
    public final byte variant;
    public final DrawableCallback callback;
    public final CameraFuture cameraFuture;
    public final ResultHolder resultHolder;
    /**
     * UseCaseGroup in variant 0, ExecutorService in variant 1; run casts it accordingly.
     */
    public final Object primary;
    /**
     * LensFacingSource in variant 0, AtomicBoolean pause flag in variant 1.
     */
    public final Object secondary;
    public final SourceProvider sourceProvider;
    public final PreviewHost previewHost;
    /**
     * Variant 0 stores whether both default cameras are supported; variant 1 only passes it to the
     * analysis lambda.
     */
    public final ValueHolder dualCamera;
    /**
     * Receives a string resource id in variant 0 and Boolean.TRUE in variant 1, and only on
     * failure.
     */
    public final ValueHolder errorState;

    public CameraStartRunnable(DrawableCallback qi, ComponentOwner owner,
            CameraFuture zm, ResultHolder ui, SourceProvider e0,
            UseCaseGroup group, PreviewHost f0, LensFacingSource zx,
            ValueHolder g0, ValueHolder h0) {
        this.variant = 0;
        this.callback = qi;
        this.cameraFuture = zm;
        this.resultHolder = ui;
        this.sourceProvider = e0;
        this.primary = group;
        this.previewHost = f0;
        this.secondary = zx;
        this.dualCamera = g0;
        this.errorState = h0;
    }

    public CameraStartRunnable(DrawableCallback qi, ComponentOwner owner,
            CameraFuture zm, ResultHolder ui,
            ExecutorService i0, AtomicBoolean j0, SourceProvider e0,
            PreviewHost f0, ValueHolder g0, ValueHolder h0) {
        this.variant = 1;
        this.callback = qi;
        this.cameraFuture = zm;
        this.resultHolder = ui;
        this.primary = i0;
        this.secondary = j0;
        this.sourceProvider = e0;
        this.previewHost = f0;
        this.dualCamera = g0;
        this.errorState = h0;
    }

    @Override
    public void run() {
        switch (this.variant) {
            case 0:
                // A cancelled callback makes run do nothing, so no future is awaited and no state
                // is written.
                if (!this.callback.cancelled) {
                    Object result;
                    try {
                        // Blocks until the future completes; a failed or interrupted get is caught
                        // below.
                        Empty empty = (Empty) this.cameraFuture.get();
                        // The provider is published before any binding, so it stays set even if a
                        // later step throws.
                        this.resultHolder.value = empty;
                        UseCaseConfig config = new PreviewBuilder((byte) 2).build();
                        config.setSurfaceProvider(this.previewHost.getSurfaceProvider());

                        LinkedHashSet lensFilters = new LinkedHashSet();
                        LensFacingSource lensFacing = (LensFacingSource) this.secondary;
                        int facingValue = lensFacing.getLensFacing();
                        // A facing of -1 throws here, and the catch turns it into the unavailable
                        // error.
                        ComposeUtilsKt.requireStateMessage("The specified lens facing is invalid.", facingValue != -1);
                        lensFilters.add(new LensFacingFilter(facingValue));

                        CameraSelector selector = new CameraSelector(lensFilters);

                        // Fall back to the other default camera when the requested one is missing
                        if (!empty.isSupported(selector)) {
                            CameraSelector newSelector;
                            int currentFacing = lensFacing.getLensFacing();
                            // When the requested camera is missing, facing value 1 switches to the
                            // default front camera and any other value to the default back camera.
                            if (currentFacing == 1) {
                                newSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                                // getClass() acts only as a null check on the constant.
                                newSelector.getClass();
                            } else {
                                newSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                                newSelector.getClass();
                            }
                            selector = newSelector;
                        }

                        CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
                        backCamera.getClass();
                        // True only when both the default back and default front cameras are
                        // supported.
                        boolean hasFrontAndBack = false;
                        if (empty.isSupported(backCamera)) {
                            CameraSelector frontCamera = CameraSelector.DEFAULT_FRONT_CAMERA;
                            frontCamera.getClass();
                            if (empty.isSupported(frontCamera)) {
                                hasFrontAndBack = true;
                            }
                        }
                        this.dualCamera.setValue(hasFrontAndBack);

                        // Releases use cases bound by an earlier run before binding the new set.
                        empty.camera.unbindAll();
                        UseCaseGroup useCase = (UseCaseGroup) this.primary;
                        result = empty.bind(this.sourceProvider, selector, config, useCase);
                    } catch (Throwable throwable) {
                        // Wrapping the throwable lets one check below handle both thrown errors
                        // and failed bind results.
                        result = new Failure(throwable);
                    }
                    Throwable exception = Results.exceptionOrNull(result);
                    if (exception != null) {
                        // Success leaves errorState untouched, so an earlier error value is not
                        // cleared.
                        this.errorState.setValue(R.string.camera_unavailable);
                    }
                }
                break;
            case 1:
                if (!this.callback.cancelled) {
                    Object result;
                    try {
                        Empty empty = (Empty) this.cameraFuture.get();
                        this.resultHolder.value = empty;
                        UseCaseConfig config = new PreviewBuilder((byte) 2).build();
                        config.setSurfaceProvider(this.previewHost.getSurfaceProvider());

                        ExecutorService executor = (ExecutorService) this.primary;
                        AtomicBoolean paused = (AtomicBoolean) this.secondary;
                        // In this variant dualCamera is never set from camera support; the lambda
                        // receives it with previewHost.
                        AnalysisUseCase analysis = ButtonComposable.createAnalysis(executor, paused, new MultiplexLambda(this.previewHost, this.dualCamera, (byte) 4));

                        empty.camera.unbindAll();
                        CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
                        backCamera.getClass();
                        // Always the back camera, with no lens-facing check or fallback.
                        result = empty.bind(this.sourceProvider, backCamera, config, analysis);
                    } catch (Throwable throwable) {
                        result = new Failure(throwable);
                    }
                    Throwable exception = Results.exceptionOrNull(result);
                    if (exception != null) {
                        // Unlike variant 0, the error value here is a Boolean, so observers must
                        // expect the type for their variant.
                        this.errorState.setValue(Boolean.TRUE);
                    }
                }
                break;
        }
    }
}
