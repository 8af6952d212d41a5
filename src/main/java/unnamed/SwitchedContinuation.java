/*
 * Each kind uses its two captured objects plus the call argument. The eight kinds place a child
 * with a z-index, start a polling coroutine, register a frame controller with a log sink, link
 * child bounds, bind a holder, tick a clock, attach a view, and install content once a lifecycle
 * is ready. Case 2 builds a case-5 instance that ticks on the creating thread or hops to the given
 * scope. Cases 1, 2, 3, 4 and 6 return a new object; the rest return the unit marker.
 */
package unnamed;

import android.os.Looper;
import android.view.View;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// One callback class for several small callbacks; the kind selects which one runs.
public final class SwitchedContinuation implements Logger2 {
    public final byte $kind;
    public final Object first;
    public final Object second;

    public SwitchedContinuation(Object first, Object second, byte kind) {
        this.$kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        byte kind = this.$kind;
        Unit unit = UnitMarker.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Measurable measurable = (Measurable) first;
                PlacementSpec spec = (PlacementSpec) second;
                // Places the child at (0, 0) with spec.zIndex.
                PlaceScope.placeWithLayer((PlaceScope) p, measurable, 0, 0, spec.zIndex, 4);
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                Bounds bounds = (Bounds) second;
                Scope scope = (Scope) p;
                PollLoop pollLoop = new PollLoop(bounds, null);
                // Starts PollLoop on the captured scope with CoroutineStart.UNDISPATCHED.
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(coroutineScope, null, CoroutineStart.UNDISPATCHED, pollLoop, 1);
                return new ResultTag((byte) 1);
            case 2:
                LogSink sink = (LogSink) first;
                CoroutineScope callerScope = (CoroutineScope) second;
                Scope scope2 = (Scope) p;
                // The thread is captured at registration, and every later case-5 call compares
                // against it to decide whether to tick inline.
                Thread currentThread = Thread.currentThread();
                ActionModeController controller = new ActionModeController(new SwitchedContinuation(currentThread, callerScope, (byte) 5));
                ((UpdateTarget) sink).register(controller);
                return new DisposableAction(sink, (byte) 8);
            case 3:
                Bounds parent = (Bounds) first;
                Bounds child = (Bounds) second;
                Scope scope3 = (Scope) p;
                // The child is added to the parent's children right away, and a kind-5
                // BoundCallback holding both is returned.
                parent.children.add(child);
                return new BoundCallback(parent, child, (byte) 5);
            case 4:
                Bounds targetBounds = (Bounds) first;
                LazyBindingHolder holder = (LazyBindingHolder) second;
                Scope scope4 = (Scope) p;
                return new BoundCallback(targetBounds, holder, (byte) 6);
            case 5:
                Thread thread = (Thread) first;
                CoroutineScope dispatchScope = (CoroutineScope) second;
                Clock frameCallback = (Clock) p;
                // Run directly on the creating thread, otherwise hand it to the scope.
                if (thread == Thread.currentThread()) {
                    frameCallback.tick();
                } else {
                    // Off-thread ticks are wrapped in a ScopedBlock and started on the scope
                    // instead of running inline.
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(dispatchScope, null, null, new ScopedBlock(frameCallback, null, (byte) 1), 3);
                }
                return unit;
            case 6:
                ViewAttacher attacher = (ViewAttacher) first;
                View view = (View) second;
                Scope scope5 = (Scope) p;
                // Attaches the view right away, then returns a kind-7 BoundCallback holding the
                // attacher and the view.
                attacher.attach(view);
                return new BoundCallback(attacher, view, (byte) 7);
            default:
                Owner2 owner = (Owner2) first;
                ComposableLambda2 content = (ComposableLambda2) second;
                OwnerScope ownerScope = (OwnerScope) p;
                // An owner that is already attached is left untouched, and the call just returns
                // unit.
                if (!owner.attached) {
                    LifecycleOwner lifecycleOwner = ownerScope.getLifecycleOwner();
                    View hostView = ownerScope.view;
                    LifecycleRegistry registry = lifecycleOwner.getLifecycle();
                    owner.content = content;
                    // When the owner has no registry yet, the lifecycle registry is hooked up, and
                    // the host's content is not set in this branch.
                    if (owner.registry == null) {
                        // Observers must be added on the view's own looper.
                        if (!Equality.areEqual(Looper.myLooper(), hostView.getHandler().getLooper())) {
                            // Off the view's looper, a kind-3 RegistryRunnable is posted to the
                            // view so the registration happens there.
                            hostView.post(new RegistryRunnable(owner, registry, (byte) 3));
                        } else {
                            owner.registry = registry;
                            registry.addObserver(owner);
                        }
                    } else if (registry.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        Session host = owner.host;
                        ContentBuilder contentBuilder = new ContentBuilder(owner, ownerScope, content, (byte) 9);
                        host.setContent(new ComposableLambda2(-1723985096, contentBuilder, true));
                    }
                }
                return unit;
        }
    }
}
