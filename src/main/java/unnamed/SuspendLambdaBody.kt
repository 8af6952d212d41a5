/*
 * Runs one of thirteen suspend bodies, chosen by the byte kind held in each instance, as a
 * hand-built coroutine state machine. A caller invokes a template instance, `create` copies the
 * captured object and kind into a fresh instance bound to the caller's continuation, and
 * `invokeSuspend` then runs the chosen branch. Only kind 2 uses the receiver passed to `invoke`;
 * all other kinds work on the object captured when the template was built. The `started` flag is
 * the only resume state: false means first entry, and true means the body is resuming after a
 * suspension.
 */
package unnamed

import app.valtalio.knit.MainActivity
import app.valtalio.knit.mesh.MeshService

class SuspendLambdaBody : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * This must be set to true before each suspending call, because the operation may resume this
     * continuation before the call returns, and the resume path depends on seeing true.
     */
    var started: Boolean = false;

    /**
     * Selects the branch in `invoke`, `create` and `invokeSuspend`; `create` maps any value
     * outside 0–11 to 12 (the deferred-task branch).
     */
    val injectedKind: Byte;

    /**
     * Holds the captured object for the chosen kind; for kind 2 it holds the notifier receiver
     * that `create` copies in.
     */
    var injectedData: Any? = null;

    /**
     * This form always sets kind 2, and its data is filled in afterwards by `create`.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.injectedKind = 2;
    }

    /**
     * Arity is fixed at 2 here, whatever kind is given.
     */
    constructor(injectedData: Any?, completion: Continuation<Any?>?, injectedKind: Byte) : super(2, completion) {
        this.injectedKind = injectedKind;
        this.injectedData = injectedData;
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        if (this.injectedKind.toInt() == 2) {
            // This call starts the periodic loop; its result is ignored because that loop only
            // ever returns the suspended marker.
            val create = this.create(second as Continuation<Any?>, first as ChangeNotifier) as SuspendLambdaBody;
            create.invokeSuspend(Unit);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        if (this.injectedKind.toInt() == 4) {
            // The cast only checks the receiver type; the new body never uses the receiver.
            val create = this.create(second as Continuation<Any?>, first as SubscriberScope) as SuspendLambdaBody;
            return create.invokeSuspend(Unit);
        }

        val create = this.create(second as Continuation<Any?>, first as CoroutineScope) as SuspendLambdaBody;
        return create.invokeSuspend(Unit);
    }

    override fun invokeSuspend(result: Any?): Any? {
        val CoS = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Kind 2 never completes: it stamps the current time every 30 seconds until cancelled.
        if (this.injectedKind.toInt() == 2) {
            val notifier = this.injectedData as ChangeNotifier;
            if (this.started) {
                if (!this.started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                // This rethrows a failure delivered by an interrupted delay, such as cancellation,
                // which ends the loop.
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                this.injectedData = notifier;
                this.started = true;
                // The first stamp comes only after an initial wait, so starting at time t gives
                // stamps at t+30s, t+60s and so on.
                if (DelayKt.delay(30000L, this) === CoS) {
                    return CoS;
                }
            }
            do {
                // When `delay` returns without suspending, the loop goes round at once and stamps
                // again.
                notifier.setValue(System.currentTimeMillis());
                this.injectedData = notifier;
                this.started = true;
            } while (DelayKt.delay(30000L, this) !== CoS);
            return CoS;
        }

        // The other kinds have a single suspension point; a resume means the work is done.
        if (this.started) {
            if (!this.started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // This rethrows any failure from the awaited operation; otherwise the single step is
            // done.
            ResultKt.throwOnFailure(result);
            return Unit;
        }

        ResultKt.throwOnFailure(result);
        // Each branch sets `started` and then makes exactly one suspending call with `this` as the
        // continuation. The value of that call becomes `outcome`.
        val outcome: Any? = when (this.injectedKind.toInt()) {
            0 -> {
                val coordinator = this.injectedData as RelayCoordinator;
                val events = coordinator.events;
                val collector = CollectorBody(coordinator, 1);
                this.started = true;
                // The collector receives the coordinator and the code 1; the collect call suspends
                // for as long as the event flow runs.
                events.collect(collector, this);
            }
            1 -> {
                val loader = this.injectedData as CachedLoader;
                this.started = true;
                loader.load(this);
            }
            3 -> {
                val monitor = this.injectedData as StateMonitor;
                val flow = FlowSupport.fromBlock(StateReader(monitor, 9));
                val collector = CollectorBody(monitor, 3);
                this.started = true;
                val adapter = CollectorAdapter(collector, 8);
                val cell = IntCell();
                // The state reader's flow goes through a change collector with a fresh counter
                // cell and an adapter, and only then reaches the collector for the monitor.
                flow.collect(ChangeCollector(cell, adapter, 2), this);
            }
            4 -> {
                val task = this.injectedData as RefreshTask;
                this.started = true;
                task.execute(this);
            }
            5 -> {
                val handle = this.injectedData as TaskHandle;
                this.started = true;
                TaskSupport.await(handle, null, this);
            }
            6 -> {
                val activity = this.injectedData as MainActivity;
                val block = ActivityBlock(activity, null, 1);
                this.started = true;
                // The block runs each time the activity's lifecycle reaches RESUMED, and this call
                // suspends until it returns.
                FlowSupport.repeatOnLifecycle(activity.lifecycleRegistry, LifecycleState.RESUMED, block, this);
            }
            7 -> {
                val observer = this.injectedData as SourceObserver;
                val flow = observer.source.observe();
                val collector = CollectorBody(observer, 8);
                this.started = true;
                flow.collect(collector, this);
            }
            8 -> {
                val service = this.injectedData as MeshService;
                val stateFlow = (service.meshState() as MeshState).stateFlow;
                val updates = (service.meshState() as MeshState).store.updates();
                val combineBody = CombineBody(3, null);
                // This merges the mesh state flow with the store's update stream through the
                // combine body, then passes the result to the service's collector.
                val flow = FlowOperators.distinct(CombinedFlow(stateFlow, updates, combineBody, 0));
                val collector = CollectorBody(service, 9);
                this.started = true;
                flow.collect(collector, this);
            }
            9 -> {
                val work = this.injectedData as PendingWork;
                this.started = true;
                work.process(this);
            }
            10 -> {
                val watcher = this.injectedData as ValueWatcher;
                val cell = IntCell();
                // The cell starts at 1 and is shared with the updater, which the flow block uses.
                cell.value = 1;
                val flow = FlowSupport.fromBlock(CellUpdater(watcher, cell, 20));
                val handler = ValueHandler(watcher, null);
                this.started = true;
                FlowOperators.collectWith(flow, handler, this);
            }
            11 -> {
                val inbox = (this.injectedData as ChatSource).inbox;
                this.started = true;
                inbox.sync(this);
            }
            else -> {
                val task = this.injectedData as DeferredTask;
                this.started = true;
                task.run(this);
            }
        };

        // Any result other than the suspended marker is discarded. For example, if the load in
        // kind 1 finishes at once with some value, this call returns Unit.
        return if (outcome === CoS) CoS else Unit;
    }

    override fun create(first: Continuation<Any?>?, second: Any?): Continuation<*> {
        // Kind 2 alone takes its data from the `second` argument; every other kind copies this
        // instance's captured object.
        return when (this.injectedKind.toInt()) {
            0 -> SuspendLambdaBody(this.injectedData as RelayCoordinator, first, 0);
            1 -> SuspendLambdaBody(this.injectedData as CachedLoader, first, 1);
            2 -> {
                val body = SuspendLambdaBody(2, first);
                body.injectedData = second;
                body;
            }
            3 -> SuspendLambdaBody(this.injectedData as StateMonitor, first, 3);
            4 -> SuspendLambdaBody(this.injectedData as RefreshTask, first, 4);
            5 -> SuspendLambdaBody(this.injectedData as TaskHandle, first, 5);
            6 -> SuspendLambdaBody(this.injectedData as MainActivity, first, 6);
            7 -> SuspendLambdaBody(this.injectedData as SourceObserver, first, 7);
            8 -> SuspendLambdaBody(this.injectedData as MeshService, first, 8);
            9 -> SuspendLambdaBody(this.injectedData as PendingWork, first, 9);
            10 -> SuspendLambdaBody(this.injectedData as ValueWatcher, first, 10);
            11 -> SuspendLambdaBody(this.injectedData as ChatSource, first, 11);
            else -> SuspendLambdaBody(this.injectedData as DeferredTask, first, 12);
        }
    }
}
