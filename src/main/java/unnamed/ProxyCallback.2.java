package unnamed;

// Piece of ProxyCallback.java: the kinds that no file of this version creates (0 to 10, 12 to 25, 27 and 28: an error sink,
// an action binding, node name and value, back-dispatcher registration, default placement, the Bluetooth transport's
// address, node-id and live-node tests, a fullscreen image, a remote call's bridge (RemoteCallCoroutine), chat
// lifecycle observers, a filter row, a pending runnable, float and list states,
// mesh keys, text moderation, the animator-scale observer, a pager, insets; and the scroll dispatch that was the
// default), with the constructor only they used (kind 21); they wait here, out of the build (README).

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import app.valtalio.knit.mesh.protocol.BodyStyle;
import app.valtalio.knit.mesh.protocol.StyleSpan;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Logger2 whose behaviour is chosen by kind. first and second are the captured values and are
 * cast per case, so pairing a kind with values of the wrong types fails with ClassCastException
 * inside accept.
 */
public final class ProxyCallback implements Logger2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ProxyCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The scope argument is not stored. This only builds kind 21.
     */
    public ProxyCallback(CoroutineScope coroutineScope, TextModerator textModerator, String str) {
        this.kind = 21;
        this.first = textModerator;
        this.second = str;
    }


    @Override
    public final Object accept(Object obj) {
        switch (this.kind) {
            // A null name or a null value is skipped, so that property is left unchanged.
            case 2: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                Node node = (Node) obj;
                node.getClass();
                if (str != null) {
                    NodeOps.setName(node, str);
                }
                if (str2 != null) {
                    ExtendedObservable[] extendedObservableArr = NodeOps.properties;
                    Key key = Keys.valueKey;
                    ExtendedObservable property = NodeOps.properties[0];
                    key.getClass();
                    node.setProperty(key, str2);
                }
                return UnitMarker.INSTANCE;
            }
            // navigationDispatcher takes precedence. Without it, the toggle gets a new callback
            // added to its children before registration. If neither dispatcher exists, this logs
            // and returns null instead of an observer.
            case 3: {
                BackDispatcherHolder holder = (BackDispatcherHolder) this.first;
                ToggleGroupHolder group = (ToggleGroupHolder) this.second;

                LifecycleOwnerRef ref = holder.navigationDispatcher;
                if (ref != null) {
                    LifecycleOwnerRef.register(ref, group.callback);
                } else {
                    BackDispatcher dispatch = holder.backDispatcher;
                    if (dispatch == null) {
                        Logger3.log("Unreachable");
                        return null;
                    }
                    ToggleGroup toggle = group.toggle;
                    toggle.getClass();
                    BackCallbackRegistration registration = new BackCallbackRegistration(toggle);
                    BackCallback callback = new BackCallback(toggle, registration);
                    toggle.children.add(callback);
                    LifecycleOwnerRef.register(dispatch.dispatcher(), callback);
                }
                return new BindingObserver(holder, group, (byte) 0);
            }
            // obj is cast but never consulted. The captured item reaches the sink regardless of
            // obj.
            case 0: {
                ValueSink sink = (ValueSink) this.first;
                Item item = (Item) this.second;
                Throwable th = (Throwable) obj;
                sink.accept(item);
                return UnitMarker.INSTANCE;
            }
            case 1: {
                ActionSource source = (ActionSource) this.first;
                ActionTag tag = (ActionTag) this.second;
                CoroutineScope scope = (CoroutineScope) obj;
                return new ActionBinding(source, new ActionContext(tag, (byte) 0));
            }
            case 4: {
                Measurable measurable = (Measurable) this.first;
                ModifierInfo info = (ModifierInfo) this.second;
                PlaceScope scope2 = (PlaceScope) obj;
                PlaceScope.placeDefault(scope2, measurable, 0, 0, info.offset, 4);
                return UnitMarker.INSTANCE;
            }
            // Returns true if addr is in the set. For an address containing '~', the text after
            // '@' is also tried; for example, "x~y@z" also tries "z". After that, the transport's
            // addressToDevice and lastSeen keys are tried.
            case 5: {
                Set set = (LinkedHashSet) this.first;
                BluetoothMeshTransport transport = (BluetoothMeshTransport) this.second;
                String addr = (String) obj;
                addr.getClass();
                if (!set.contains(addr)) {
                    AddressCache.Companion.getClass();
                    Object base = null;
                    if (StringRemovers.containsChar(addr, '~')) {
                        base = StringRemovers.substringAfter(addr, '@');
                    }
                    if ((base == null || !set.contains(base))
                            && !((AbstractMap) transport.addressToDevice).keySet().contains(addr)
                            && !transport.lastSeen.keySet().contains(addr)) {
                        return false;
                    }
                }
                return true;
            }
            // host.value is stored before localNodeId is checked. With a null id, the value stays
            // stored and the call ends in an exception.
            case 6: {
                LongHolder host = (LongHolder) this.first;
                BluetoothMeshTransport transport2 = (BluetoothMeshTransport) this.second;
                host.value = (Long) obj;
                AtomicReference atomicState = transport2.atomicState;
                MineStateFactory factory = MineState.Companion;
                String localId = transport2.localNodeId;
                if (localId != null) {
                    factory.getClass();
                    atomicState.set(MineStateFactory.create(localId));
                    return UnitMarker.INSTANCE;
                }
                Equality.checkNotNull("localNodeId");
                throw null;
            }
            // A node counts as live while now is still before its stored timestamp; for example, a
            // timestamp of 5000 is live at 4999 and expired at 5000. The snapshot is taken under
            // stateLock, and the lookups run after it is released.
            case 7: {
                BluetoothMeshTransport js = (BluetoothMeshTransport) this.first;
                Form form = (Form) this.second;
                String nodeId = (String) obj;
                nodeId.getClass();
                boolean blinded = form.blinded;
                long nowMs = SystemClock.elapsedRealtime();
                Set liveNodes;
                synchronized (js.stateLock) {
                    HashMap linkGraph = js.linkGraph;
                    linkGraph.getClass();
                    LinkedHashMap current = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) linkGraph.entrySet()) {
                        if (nowMs < ((CounterState2) entry.getValue()).getTimestamp()) {
                            current.put(entry.getKey(), entry.getValue());
                        }
                    }
                    liveNodes = CollectionUtils.toSet((Iterable) current.keySet());
                }
                if (liveNodes.contains(nodeId)) {
                    return true;
                }
                // Only blinded forms with at least one live node fall through to the pruned
                // listing. Everything else not matched directly returns false.
                if (!blinded || liveNodes.isEmpty()) {
                    return false;
                }
                return js.pruneAndList(nowMs, js.nodeFilter.filter(nowMs)).contains(nodeId);
            }
            case 8: {
                Logger2 logger2 = (Logger2) this.first;
                ChatRow row = (ChatRow) this.second;
                BlobImageKey blobKey = (BlobImageKey) obj;
                blobKey.getClass();
                logger2.accept(new FullscreenImage(blobKey, row.mine, row.senderName, row.sentAt));
                return UnitMarker.INSTANCE;
            }
            // Nothing is launched when callBridge is null, but the call still returns normally.
            case 9: {
                ChatViewModel vm = (ChatViewModel) this.first;
                CallRequest request = (CallRequest) this.second;
                boolean ok = (Boolean) obj;
                FontConfig bridge = vm.callBridge;
                if (bridge != null) {
                    ChatUiUtilsKt.launch(FlowSharing.scopeOf(vm), null, null, new RemoteCallCoroutine(bridge, request, ok, null, (byte) 1), 3);
                }
                return UnitMarker.INSTANCE;
            }
            // The observer is attached immediately. The returned handle carries the view model,
            // owner and observer.
            case 10: {
                LifecycleOwner lo = (LifecycleOwner) this.first;
                ChatViewModel cvm = (ChatViewModel) this.second;
                ((ActionStrategy) obj).getClass();
                ChatLifecycleObserver ev = new ChatLifecycleObserver(cvm, (byte) 0);
                lo.getLifecycle().addObserver(ev);
                return new CleanupHandle(cvm, lo, ev, (byte) 1);
            }
            // Offers nothing while the selection is collapsed. Otherwise, each body style gets an
            // entry labelled from labels.
            // Returns the row when the predicate says true and null otherwise. The predicate must
            // return a Boolean.
            case 12: {
                Logger2 logger5 = (Logger2) this.first;
                SelectedList row2 = (SelectedList) this.second;
                FilterInput input = (FilterInput) obj;
                boolean show = (Boolean) logger5.accept(input);
                if (show) {
                    return row2;
                }
                return null;
            }
            case 13: {
                ValueSink sink3 = (ValueSink) this.first;
                Disposer content = (Disposer) this.second;
                Throwable th3 = (Throwable) obj;
                sink3.accept(content);
                return UnitMarker.INSTANCE;
            }
            // True only for keys that differ from addr2 and are not in the set.
            case 14: {
                String addr2 = (String) this.first;
                HashSet<String> container4 = (HashSet<String>) this.second;
                String key4 = (String) obj;
                key4.getClass();
                boolean equal = key4.equals(addr2);
                if (!equal) {
                    boolean included = container4.contains(key4);
                    if (!included) {
                        return true;
                    }
                }
                return false;
            }
            // The pending runnable is removed whatever throwable, if any, is passed.
            case 15: {
                HandlerHolder holder5 = (HandlerHolder) this.first;
                PendingRunnable pending = (PendingRunnable) this.second;
                Throwable th5 = (Throwable) obj;
                holder5.handler.removeCallbacks(pending);
                return UnitMarker.INSTANCE;
            }
            // The target gets the new value before onUpdate runs, so the update sees it.
            case 16: {
                FloatTarget target = (FloatTarget) this.first;
                Controller controller = (Controller) this.second;
                FloatSink visibility = (FloatSink) obj;
                target.setValue(((Number) visibility.getValue()).floatValue());
                controller.onUpdate.run();
                return UnitMarker.INSTANCE;
            }
            // The child is added at once. The returned observer carries the state and the child.
            case 17: {
                ListState stateA = (ListState) this.first;
                Object child = this.second;
                stateA.items.add(child);
                BindingObserver observer18 = new BindingObserver(stateA, child, (byte) 2);
                return observer18;
            }
            case 18: {
                CacheStore2 storeA = (CacheStore2) this.first;
                CacheKeyFactory keyA = (CacheKeyFactory) this.second;
                Map existing = (Map) obj;
                ListState result18 = new ListState(storeA, existing, keyA);
                return result18;
            }
            // obj must be non-null. The state is set before UPDATE is posted, so receivers read
            // the new value.
            case 19: {
                MutableValueState state19 = (MutableValueState) this.first;
                EventTarget target19 = (EventTarget) this.second;
                obj.getClass();
                state19.setValue(obj);
                target19.post(EventKinds.UPDATE);
                return UnitMarker.INSTANCE;
            }
            // The key is recorded before completion, so anything resumed by complete already finds
            // it in activeKeys.
            case 20: {
                MeshManager manager = (MeshManager) this.first;
                CompletionSink completion = (CompletionSink) this.second;
                String str5 = (String) obj;
                str5.getClass();
                manager.activeKeys.add(str5);
                Unit value = UnitMarker.INSTANCE;
                completion.complete(value);
                return value;
            }
            // A null input, a moderation call that throws (any Throwable), or a null result all
            // yield TextVerdict.DEFAULT.
            case 21: {
                TextModerator sc = (TextModerator) this.first;
                String displayKey = (String) this.second;
                TextInput input21 = (TextInput) obj;
                TextVerdict result21;
                if (input21 != null) {
                    Object tempResult;
                    try {
                        Map registry = TextModerator.registry;
                        tempResult = sc.moderate(input21, displayKey);
                    } catch (Throwable error) {
                        tempResult = new FailureResult(error);
                    }
                    TextVerdict.Companion.getClass();
                    TextVerdict fallback = TextVerdict.DEFAULT;
                    result21 = (TextVerdict) (tempResult instanceof FailureResult ? fallback : tempResult);
                    if (result21 != null) {
                        return result21;
                    }
                }
                TextVerdict.Companion.getClass();
                result21 = TextVerdict.DEFAULT;
                return result21;
            }
            case 22: {
                ContentResolver resolver = (ContentResolver) this.first;
                MutableValueState state22 = (MutableValueState) this.second;
                ((ActionStrategy) obj).getClass();

                // A main-looper handler makes the content observer's onChange run on the main
                // thread.
                Handler handler22 = new Handler(Looper.getMainLooper());
                AnimatorScaleObserver observer22 = new AnimatorScaleObserver(resolver, state22, handler22);
                // With notifyForDescendants false, only this exact settings URI triggers the
                // observer.
                resolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, observer22);
                BindingObserver result22 = new BindingObserver(resolver, observer22, (byte) 3);
                return result22;
            }
            case 23: {
                LifecycleOwnerRef cRef23 = (LifecycleOwnerRef) this.first;
                PairSwipeController pager23 = (PairSwipeController) this.second;
                LifecycleOwnerRef.register(cRef23, pager23);
                return new DisposableAction(pager23, (byte) 7);
            }
            case 24: {
                Object target24 = this.first;
                Object state24 = this.second;
                BindingObserver observer24 = new BindingObserver(target24, state24, (byte) 4);
                return observer24;
            }
            // Rebinding happens only when the owner changes. The observer is removed from the old
            // owner's lifecycle before being added to the new one, so this path never leaves it on
            // both, and repeating the same owner adds nothing.
            case 25: {
                NavigationHelper helper = (NavigationHelper) this.first;
                LifecycleOwner owner = (LifecycleOwner) this.second;
                helper.getClass();
                owner.getClass();
                NavController controller25 = helper.navController;
                ChatLifecycleObserver obs = controller25.lifecycleObserver;
                if (false == owner.equals(controller25.lifecycleOwner)) {
                    LifecycleOwner old = controller25.lifecycleOwner;
                    if (old != null) {
                        LifecycleRegistry life = old.getLifecycle();
                        if (life != null) {
                            life.removeObserver(obs);
                        }
                    }
                    controller25.lifecycleOwner = owner;
                    owner.getLifecycle().addObserver(obs);
                }
                return new XLayoutState((byte) 0);
            }
            // This dispatcher handles obj first. The previous handler, if any, receives it
            // afterwards.
            case 27: {
                DispatchHost sink27 = (DispatchHost) this.first;
                NextHandler prev = (NextHandler) this.second;
                sink27.dispatch(obj);
                if (prev != null) {
                    prev.accept(obj);
                }
                return UnitMarker.INSTANCE;
            }
            case 28: {
                LazyDelegate holder28 = (LazyDelegate) this.first;
                UnionPair state28 = (UnionPair) this.second;
                InsetsModifier a28 = (InsetsModifier) obj;
                ClampedDifference result28 = new ClampedDifference(state28, a28);
                holder28.lazyDelegate.setValue(result28);
                return UnitMarker.INSTANCE;
            }
            // Handles every kind not listed above. Orientation selects which copy of the delta is
            // taken, and reverse multiplies the result by -1 before it is dispatched with 1.
            default: {
                AttachStateListener sink39 = (AttachStateListener) this.first;
                ScrollPhysics input39 = (ScrollPhysics) this.second;
                TimedFlag info39 = (TimedFlag) obj;
                float coeff39 = info39.reverse ? -1.0F : 1.0F;
                long delta39 = info39.delta;
                long vec39 = input39.orientation == Orientation3.Horizontal
                        ? PackedOffset.copy(delta39, 0.0F, 1)
                        : PackedOffset.copy(delta39, 0.0F, 2);
                vec39 = PackedOffset.times(coeff39, vec39);
                sink39.dispatch(1, vec39);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
