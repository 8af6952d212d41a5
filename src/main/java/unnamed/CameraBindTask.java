/*
 * Binds a camera preview to a lifecycle when run is called, unless controller.s is true. It waits
 * on the provider future, stores the provider in cameraHolder, builds a preview fed by useCase's
 * surface provider, then calls c() and a(...) on the provider. Kind 0 picks a selector from the
 * lens facing, with a fallback, and publishes whether both uf1.b and uf1.c are available. Kind 1
 * binds uf1.c with an analysis use case built on the given executor and stop flag. Any Throwable
 * in this sequence becomes a failure result that sets errorMessage.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import app.valtalio.knit.R;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraBindTask implements Runnable {
    /**
     * Fixed by the constructor: 1 for the executor and stop-flag form, 0 for the lens-facing form.
     */
    public final byte kind;
    public final ky8 controller;
    public final um1 cameraProviderFuture;
    public final oy8 cameraHolder;
    /**
     * This slot and lensOrStopFlag hold different types per kind, and run casts them back by kind.
     */
    public final Object useCaseOrExecutor;
    public final Object lensOrStopFlag;
    public final LifecycleOwner lifecycleOwner;
    public final oi8 useCase;
    public final mg7 availability;
    public final mg7 errorMessage;

    /**
     * host is accepted but not stored.
     */
    public CameraBindTask(ky8 controller, CameraHost host, um1 cameraProviderFuture, oy8 cameraHolder, ExecutorService executor, AtomicBoolean destroyCalled, LifecycleOwner lifecycleOwner, oi8 previewUseCase, mg7 availability, mg7 errorMessage) {
        this.kind = 1;
        this.controller = controller;
        this.cameraProviderFuture = cameraProviderFuture;
        this.cameraHolder = cameraHolder;
        this.useCaseOrExecutor = executor;
        this.lensOrStopFlag = destroyCalled;
        this.lifecycleOwner = lifecycleOwner;
        this.useCase = previewUseCase;
        this.availability = availability;
        this.errorMessage = errorMessage;
    }

    public CameraBindTask(ky8 controller, CameraHost host, um1 cameraProviderFuture, oy8 cameraHolder, LifecycleOwner lifecycleOwner, by4 extraUseCase, oi8 previewUseCase, d38 lensFacing, mg7 availability, mg7 errorMessage) {
        this.kind = 0;
        this.controller = controller;
        this.cameraProviderFuture = cameraProviderFuture;
        this.cameraHolder = cameraHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.useCaseOrExecutor = extraUseCase;
        this.useCase = previewUseCase;
        this.lensOrStopFlag = lensFacing;
        this.availability = availability;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                by4 extraUseCase = (by4) useCaseOrExecutor;
                d38 lensFacing = (d38) lensOrStopFlag;
                if (!controller.s) {
                    Object result;
                    try {
                        // get() blocks the running thread until the provider is ready, and a
                        // failure of the future is caught below like any other error.
                        tj8 cameraProvider = (tj8) cameraProviderFuture.get();
                        // The provider is stored before binding, so cameraHolder holds it even
                        // when the later steps fail.
                        cameraHolder.s = cameraProvider;

                        yh8 preview = new lx4((byte) 2).d();
                        preview.G(useCase.getSurfaceProvider());

                        LinkedHashSet filters = new LinkedHashSet<>();
                        int facing = lensFacing.g();
                        // Anything this throws is inside the try, so it ends up reported through
                        // errorMessage.
                        qo5.q("The specified lens facing is invalid.", facing != -1);
                        filters.add(new bv5(facing));
                        uf1 cameraSelector = new uf1(filters);
                        // fall back to a default selector when the requested lens is missing
                        if (!cameraProvider.b(cameraSelector)) {
                            if (lensFacing.g() == 1) {
                                cameraSelector = uf1.b;
                            } else {
                                cameraSelector = uf1.c;
                            }
                        }

                        boolean bothAvailable;
                        // This is true only when the provider accepts both uf1.c and uf1.b, and
                        // uf1.b is not checked when uf1.c fails.
                        if (cameraProvider.b(uf1.c)) {
                            bothAvailable = cameraProvider.b(uf1.b);
                        } else {
                            bothAvailable = false;
                        }
                        availability.setValue(bothAvailable);

                        // c() is called right before a(...) in both kinds.
                        cameraProvider.c();
                        result = cameraProvider.a(lifecycleOwner, cameraSelector, preview, extraUseCase);
                    } catch (Throwable e) {
                        // Catching Throwable turns errors as well as exceptions into a Result
                        // failure, so the single m79.a check covers every failure path.
                        result = new kotlin.Result.Failure(e);
                    }
                    if (m79.a(result) != null) {
                        // Kind 0 posts a string resource id, while kind 1 posts Boolean.TRUE into
                        // its errorMessage holder.
                        errorMessage.setValue(R.string.camera_unavailable);
                    }
                }
                return;
            }

            default: {
                ExecutorService executor = (ExecutorService) useCaseOrExecutor;
                AtomicBoolean destroyCalled = (AtomicBoolean) lensOrStopFlag;
                if (!controller.s) {
                    Object result;
                    try {
                        tj8 cameraProvider = (tj8) cameraProviderFuture.get();
                        cameraHolder.s = cameraProvider;

                        yh8 preview = new lx4((byte) 2).d();
                        preview.G(useCase.getSurfaceProvider());

                        // In this kind availability is not set directly; it is handed, together
                        // with useCase, to the function the analysis use case is built with.
                        ox4 analysis = Coroutines.buildAnalysis(executor, destroyCalled, new ChainedSwitchFunction(useCase, availability, (byte) 19));

                        cameraProvider.c();
                        // Kind 1 binds uf1.c without checking whether the provider accepts it, so
                        // a missing lens surfaces only as a failure from a(...).
                        result = cameraProvider.a(lifecycleOwner, uf1.c, preview, analysis);
                    } catch (Throwable e) {
                        result = new kotlin.Result.Failure(e);
                    }
                    if (m79.a(result) != null) {
                        errorMessage.setValue(Boolean.TRUE);
                    }
                }
                return;
            }
        }
    }
}
