/*
 * Holds an image model, loads it in a coroutine and draws whatever painter the newest load state
 * carries. setModel and onRemembered go through launchJob, which starts a ThumbnailJob in `scope`
 * and keeps it in loadJob. updateState runs a state through `transform`, publishes it on `state`,
 * stores its painter in painterState and passes remember and forget callbacks on to painters that
 * implement RememberListener. onForgotten and onAbandoned cancel the job and clear `remembered`.
 * `scope` must be assigned before onRemembered or launchJob runs, or launchJob throws.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Trace;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AsyncImagePainter extends ResultModel implements RememberListener {
    public static final CallHandshake DefaultTransform = new CallHandshake((byte) 27);
    /**
     * Seeded with the constructor's model. setModel only replaces a null value here, so a non-null
     * model stays in place.
     */
    public final MutableStateFlow mutableState;
    public ImageInput imageModel;
    /**
     * Starts at EmptyResultHolder.EMPTY and is written only by updateState. stateFlow exposes it
     * read-only.
     */
    public final MutableStateFlow state;
    public final CallSettings stateFlow;
    /**
     * The painter that onDraw draws. It stays null until updateState stores one, so until then
     * nothing is drawn and getIntrinsicSize reports an unspecified size.
     */
    public final ObservableValue painterState = ByteRange.createState(null);
    public float alpha = 1.0f;
    public PaintColorFilter colorFilter;
    // Packed size whose width and height are both unspecified (NaN)
    public long intrinsicSize = 9205357640488583168L;
    public Logger2 transform = DefaultTransform;
    public Sized contentScale = SharedDefaults.MEDIUM_POLICY;
    public PayloadLambda listener;
    public CoroutineScope scope;
    /**
     * Only the newest load is kept here. setModel(null), onForgotten and onAbandoned cancel it and
     * set it to null.
     */
    public LaunchedJob loadJob;
    public ResponseConverter onStateChange;
    /**
     * True from onRemembered until onForgotten or onAbandoned. setModel reloads at once only while
     * this is set.
     */
    public boolean remembered;

    public AsyncImagePainter(ImageInput iModel) {
        this.imageModel = iModel;
        this.mutableState = LazyFlow.create(iModel);
        this.state = LazyFlow.create(EmptyResultHolder.EMPTY);
        this.stateFlow = ComposeLayoutHelper.readOnly(this.state);
    }

    @Override
    public final boolean setAlpha(float f) {
        // Stored and applied at each draw through painter.draw. Returning true reports that alpha
        // is handled here.
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean setColorFilter(PaintColorFilter filter) {
        this.colorFilter = filter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        // Comes from the current painter, not from the intrinsicSize field that onDraw writes.
        ResultModel painter = getPainter();
        return painter != null ? painter.getIntrinsicSize() : 9205357640488583168L;
    }

    @Override
    public final void onDraw(LayerDrawScope layerDrawScope) {
        PaintScope drawScope = layerDrawScope.drawScope;
        long size = drawScope.getSize();
        // Tracks the latest draw-area size and writes the field only when the size differs.
        if (!PackedSize.areEqual(this.intrinsicSize, size)) {
            this.intrinsicSize = size;
        }

        ResultModel painter = getPainter();
        if (painter != null) {
            painter.draw(layerDrawScope, drawScope.getSize(), this.alpha, this.colorFilter);
        }
    }

    public final ResultModel getPainter() {
        return (ResultModel) this.painterState.getValue();
    }

    @Override
    public final void onRemembered() {
        Trace.beginSection("AsyncImagePainter.onRemembered");
        // The finally block closes the trace section even if a forwarded callback or launchJob
        // throws.
        try {
            ResultModel painter = getPainter();
            RememberListener observer = null;
            if (painter instanceof RememberListener) {
                observer = (RememberListener) painter;
            }
            if (observer != null) {
                observer.onRemembered();
            }
            // Runs after the current painter has been remembered, and before the flag is set.
            launchJob();
            this.remembered = true;
        } finally {
            Trace.endSection();
        }
    }

    public final void launchJob() {
        // A null model starts no job and leaves any existing job running.
        ImageInput iModel = this.imageModel;
        if (iModel == null) {
            return;
        }

        CoroutineScope coroutineScope2 = this.scope;
        if (coroutineScope2 == null) {
            StringUtils.throwUninitialized("scope");
            throw null;
        }

        LaunchedJob job;
        ThumbnailJob loadBlock = new ThumbnailJob(this, iModel, null, (byte) 1);
        JobContext coroutineContext = coroutineScope2.getCoroutineContext();
        int i = ModuleInit.token;
        ContextElement element = coroutineContext.get(ErrorHandlerKey.kindTwelve);
        JobDispatcher dispatcher = element instanceof JobDispatcher ? (JobDispatcher) element : null;
        // With no dispatcher in the scope's context, or with the default one, the block starts in
        // `scope` itself. Otherwise it starts in a scope wrapping that context, with the found
        // dispatcher added. Both paths use UNDISPATCHED, so the block runs on the calling thread
        // until its first suspension.
        if (dispatcher == null || dispatcher.equals(DispatcherRegistry.defaultColors)) {
            job = AsyncHelper.startUndispatchedCoroutine(coroutineScope2, DispatcherRegistry.defaultColors, CoroutineStart.UNDISPATCHED, loadBlock);
        } else {
            job = AsyncHelper.startUndispatchedCoroutine(FlowSource2.wrap(new CoroutineScopeWrapper(coroutineScope2.getCoroutineContext())), new DispatcherElement(dispatcher), CoroutineStart.UNDISPATCHED, loadBlock);
        }

        // The old job is cancelled only after the new one has started, and the new job then
        // replaces it.
        Job previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.loadJob = job;
    }

    public final void setModel(ImageInput iModel) {
        // An equal model is ignored, so no reload happens.
        if (!StringUtils.areEqual(this.imageModel, iModel)) {
            this.imageModel = iModel;
            // Clearing the model cancels loading, but the last state and painter stay as they
            // were.
            if (iModel == null) {
                Job previousJob = this.loadJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                this.loadJob = null;
            } else if (this.remembered) {
                launchJob();
            }
            if (iModel != null) {
                this.mutableState.compareAndSet(null, iModel);
            }
        }
    }

    /**
     * Copies the request, attaches an ImageCallback bound to this painter, and fills only the
     * defaults the request leaves unset.
     */
    public final Request applyDefaults(Request request, boolean noImages) {
        RequestBuilder builder = Request.newBuilder(request);
        builder.callback = new ImageCallback(request, this, (byte) 4);

        RequestDefaults requestDefaults = request.defaults;
        if (requestDefaults.sizeSource == null) {
            builder.sizeSource = ImageConstants.DEFAULT_SIZE;
        }
        if (requestDefaults.scaleMode == null) {
            Sized sized = this.contentScale;
            int i = ModuleInit.token;
            // For example, contentScale MEDIUM_POLICY or SLOW_POLICY gives FIT, and any other
            // value gives FILL.
            if (sized.equals(SharedDefaults.MEDIUM_POLICY) || sized.equals(SharedDefaults.SLOW_POLICY)) {
                builder.scaleMode = ScaleMode.FIT;
            } else {
                builder.scaleMode = ScaleMode.FILL;
            }
        }
        if (requestDefaults.scaleType == null) {
            builder.scaleType = ScaleType.INEXACT;
        }
        // When set, placeholder, error and fallback images are all replaced with Noop.
        if (noImages) {
            Noop s = Noop.INSTANCE;
            builder.placeholder = s;
            builder.errorImage = s;
            builder.fallbackImage = s;
        }
        return builder.build();
    }

    public final void updateState(ResultProvider input) {
        // The previous state is read before the write so that its painter can be compared with the
        // new one.
        ResultProvider currentState = (ResultProvider) this.state.getValue();
        // DefaultTransform is used unless `transform` has been reassigned.
        ResultProvider newState = (ResultProvider) this.transform.invoke(input);

        this.state.update(newState);

        ErrorBoundaryKey result = null;
        if (newState instanceof SuccessResultHolder) {
            result = ((SuccessResultHolder) newState).result;
        } else if (newState instanceof FailureResultHolder) {
            result = ((FailureResultHolder) newState).result;
        }
        // Only success and failure states carry a result whose extras are looked up.
        if (result != null) {
            SessionSupport.lookup(result.getExtras(), ImageStateKey.KEY);
        }

        ResultModel newPainter = newState.getPainter();
        this.painterState.setValue(newPainter);

        // Painters are compared by identity. On a change, the old painter is forgotten before the
        // new one is remembered.
        if (currentState.getPainter() != newState.getPainter()) {
            ResultModel oldPainter = currentState.getPainter();
            RememberListener observer = null;
            if (oldPainter instanceof RememberListener) {
                observer = (RememberListener) oldPainter;
            }
            if (observer != null) {
                observer.onForgotten();
            }

            ResultModel newPainterInstance = newState.getPainter();
            observer = null;
            if (newPainterInstance instanceof RememberListener) {
                observer = (RememberListener) newPainterInstance;
            }
            if (observer != null) {
                observer.onRemembered();
            }
        }

        // The listener is called last, after the state, the painter and the painter callbacks have
        // been updated.
        PayloadLambda stateListener = this.listener;
        if (stateListener != null) {
            stateListener.invoke(newState);
        }
    }

    @Override
    public final void onForgotten() {
        Job previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.loadJob = null;

        ResultModel painter = getPainter();
        RememberListener observer = null;
        if (painter instanceof RememberListener) {
            observer = (RememberListener) painter;
        }
        if (observer != null) {
            observer.onForgotten();
        }
        this.remembered = false;
    }

    @Override
    public final void onAbandoned() {
        Job previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.loadJob = null;

        ResultModel painter = getPainter();
        RememberListener observer = null;
        if (painter instanceof RememberListener) {
            observer = (RememberListener) painter;
        }
        if (observer != null) {
            observer.onAbandoned();
        }
        this.remembered = false;
    }
}
