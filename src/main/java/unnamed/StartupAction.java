package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;
import java.util.List;

/**
 * One callback class whose mode picks the action. Each mode expects a specific argument type and
 * throws on any other.
 */
public final class StartupAction implements Callback3 {
    public final byte mode;

    public StartupAction(byte mode) {
        this.mode = mode;
    }

    /**
     * This form always selects mode 1 and ignores the config.
     */
    public StartupAction(int unused, StartupConfig config) {
        this.mode = (byte) 1;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        CacheEntry entry = null;
        Object result = null;
        p87 unit = p87.a;
        Object obj2 = obj;
        switch (b) {
            case 0:
                List dimensions = (List) obj2;

                // Needs a list with at least two numbers, used as the first and second dimensions.
                return new Navigator(((Number) dimensions.get(0)).intValue(), ((Number) dimensions.get(1)).intValue());
            case 1:
                Handle handle = (Handle) obj2;
                // Mode 1 casts the argument and does nothing more.
                return unit;
            case 2:
                BooleanPair pair = (BooleanPair) obj2;
                pair.getClass();
                pair.selected = true;
                pair.expanded = true;
                return unit;
            case 3:
                NodeHolder nodeHolder = (NodeHolder) obj2;
                // Detached nodes and passes that skip remeasure are left alone.
                if (nodeHolder.isAttached() && !nodeHolder.measurePass.skipRemeasure) {
                    Callback3 callback = nodeHolder.source.getCallback();
                    // A target takes priority and keeps the cached measure.
                    if (nodeHolder.source.getTarget() != null) {
                        nodeHolder.measurePass.requestRemeasure();
                    } else if (callback == null) {
                        MeasurePass nodeLayoutDelegate = nodeHolder.measurePass;
                        nodeLayoutDelegate.lastMeasure = null;
                        nodeLayoutDelegate.lastConstraints = null;
                        nodeLayoutDelegate.pendingCallback = null;
                        nodeHolder.measurePass.requestRemeasure();
                    } else {
                        MeasurePass nodeLayoutDelegate2 = nodeHolder.measurePass;
                        nodeLayoutDelegate2.lastMeasure = null;
                        nodeLayoutDelegate2.lastConstraints = null;
                        // Remeasures with the cached state cleared first, then keeps the callback
                        // pending for the result.
                        nodeLayoutDelegate2.scheduleMeasure(nodeHolder, 9223372034707292159L, 0L);
                        nodeHolder.measurePass.pendingCallback = callback;
                    }
                }
                return unit;
            case 4:
                NodeHolder nodeHolder2 = (NodeHolder) obj2;
                if (nodeHolder2.isAttached() && nodeHolder2.operator != null) {
                    FloatPairOperator semanticsOwnerListener = nodeHolder2.operator;
                    MeasurePass nodeLayoutDelegate3 = nodeHolder2.measurePass;
                    MapStorage orNull = nodeLayoutDelegate3.entries;
                    // The entry map may be absent; then nothing is released.
                    if (orNull != null) {
                        entry = (CacheEntry) orNull.get(semanticsOwnerListener);
                        result = entry;
                    }
                    if (result != null) {
                        Tracker childDelegateFrame = nodeLayoutDelegate3.tracker;
                        if (childDelegateFrame != null) {
                            // The tracker is released before the entry is detached and disposed.
                            childDelegateFrame.release(semanticsOwnerListener);
                        }
                        nodeLayoutDelegate3.detachEntry(entry);
                        entry.dispose();
                    }
                }
                return unit;
            case 5:
                long duration = (Long) obj2;
                // A zero or negative duration gives 0 rather than calling the random source with
                // an empty range.
                return duration > 0 ? PlatformRandom.impl.nextLongUntil(duration) : 0L;
            case 6:
                ((Long) obj2).getClass();
                return unit;
            case 7:
                // Unlike mode 2, this sets selected but leaves expanded untouched.
                BooleanPair pair2 = (BooleanPair) obj2;
                pair2.getClass();
                pair2.selected = true;
                return unit;
            case 8: {
                // singleton definitions
                Registry debugFlagName = (Registry) obj2;
                debugFlagName.getClass();
                ComponentFactory2 tag = new ComponentFactory2((byte) 3);
                TypeKey key = TypeKeys.of(CoroutineScope3.class);
                NamedValue2 theTag = DataSource.defaultKey;
                BindingScope scope = BindingScope.Singleton;
                Provider provider = new Provider(theTag, key, null, tag, scope);
                debugFlagName.register(new Binding(provider));
                ComposeLambda lambda = new ComposeLambda((byte) 25);
                TypeKey key1 = TypeKeys.of(KeyManager.class);
                Provider provider1 = new Provider(theTag, key1, null, lambda, scope);
                debugFlagName.register(new Binding(provider1));
                tag = new ComponentFactory2((byte) 7);
                TypeKey key2 = TypeKeys.of(RelayRateLimiter.class);
                Provider provider2 = new Provider(theTag, key2, null, tag, scope);
                debugFlagName.register(new Binding(provider2));
                tag = new ComponentFactory2((byte) 12);
                TypeKey key3 = TypeKeys.of(Clock5.class);
                Provider provider3 = new Provider(theTag, key3, null, tag, scope);
                debugFlagName.register(new Binding(provider3));
                tag = new ComponentFactory2((byte) 13);
                TypeKey key4 = TypeKeys.of(Clock.class);
                Provider provider4 = new Provider(theTag, key4, null, tag, scope);
                debugFlagName.register(new Binding(provider4));
                tag = new ComponentFactory2((byte) 15);
                TypeKey key5 = TypeKeys.of(PoolStateHolder.class);
                Provider provider5 = new Provider(theTag, key5, null, tag, scope);
                debugFlagName.register(new Binding(provider5));
                tag = new ComponentFactory2((byte) 16);
                TypeKey key6 = TypeKeys.of(ConnectionSession.class);
                Provider provider6 = new Provider(theTag, key6, null, tag, scope);
                debugFlagName.register(new Binding(provider6));
                tag = new ComponentFactory2((byte) 17);
                TypeKey key7 = TypeKeys.of(Scanner2.class);
                Provider provider7 = new Provider(theTag, key7, null, tag, scope);
                debugFlagName.register(new Binding(provider7));
                tag = new ComponentFactory2((byte) 18);
                TypeKey key8 = TypeKeys.of(AttachmentStore.class);
                Provider provider8 = new Provider(theTag, key8, null, tag, scope);
                debugFlagName.register(new Binding(provider8));
                tag = new ComponentFactory2((byte) 19);
                TypeKey key9 = TypeKeys.of(MeshTransport.class);
                Provider provider9 = new Provider(theTag, key9, null, tag, scope);
                debugFlagName.register(new Binding(provider9));
                tag = new ComponentFactory2((byte) 14);
                TypeKey key10 = TypeKeys.of(Crypto.class);
                Provider provider10 = new Provider(theTag, key10, null, tag, scope);
                debugFlagName.register(new Binding(provider10));
                // This qualifier separates Store from any unqualified Store binding.
                NamedValue2 qualifier = NamedValue3.qualifier;
                tag = new ComponentFactory2((byte) 20);
                TypeKey key11 = TypeKeys.of(Store.class);
                Provider provider11 = new Provider(theTag, key11, qualifier, tag, scope);
                debugFlagName.register(new Binding(provider11));
                tag = new ComponentFactory2((byte) 21);
                TypeKey key12 = TypeKeys.of(Clock6.class);
                Provider provider12 = new Provider(theTag, key12, null, tag, scope);
                debugFlagName.register(new Binding(provider12));
                tag = new ComponentFactory2((byte) 22);
                TypeKey key13 = TypeKeys.of(RatchetSessionManager.class);
                Provider provider13 = new Provider(theTag, key13, null, tag, scope);
                debugFlagName.register(new Binding(provider13));
                tag = new ComponentFactory2((byte) 23);
                TypeKey key14 = TypeKeys.of(GroupSeedSync.class);
                Provider provider14 = new Provider(theTag, key14, null, tag, scope);
                debugFlagName.register(new Binding(provider14));
                tag = new ComponentFactory2((byte) 24);
                TypeKey key15 = TypeKeys.of(MeshGattConnector.class);
                Provider provider15 = new Provider(theTag, key15, null, tag, scope);
                debugFlagName.register(new Binding(provider15));
                tag = new ComponentFactory2((byte) 25);
                TypeKey key16 = TypeKeys.of(LoraProvisioner.class);
                Provider provider16 = new Provider(theTag, key16, null, tag, scope);
                debugFlagName.register(new Binding(provider16));
                tag = new ComponentFactory2((byte) 26);
                TypeKey key17 = TypeKeys.of(DeviceSource.class);
                Provider provider17 = new Provider(theTag, key17, null, tag, scope);
                debugFlagName.register(new Binding(provider17));
                lambda = new ComposeLambda((byte) 23);
                TypeKey key18 = TypeKeys.of(MessageHandler.class);
                Provider provider18 = new Provider(theTag, key18, null, lambda, scope);
                debugFlagName.register(new Binding(provider18));
                lambda = new ComposeLambda((byte) 24);
                TypeKey key19 = TypeKeys.of(EnvelopeHandler.class);
                Provider provider19 = new Provider(theTag, key19, null, lambda, scope);
                debugFlagName.register(new Binding(provider19));
                lambda = new ComposeLambda((byte) 26);
                TypeKey key20 = TypeKeys.of(GroupEventListener.class);
                Provider provider20 = new Provider(theTag, key20, null, lambda, scope);
                debugFlagName.register(new Binding(provider20));
                lambda = new ComposeLambda((byte) 27);
                TypeKey key21 = TypeKeys.of(Closeable2.class);
                Provider provider21 = new Provider(theTag, key21, null, lambda, scope);
                debugFlagName.register(new Binding(provider21));
                lambda = new ComposeLambda((byte) 28);
                TypeKey key22 = TypeKeys.of(ScopedService.class);
                Provider provider22 = new Provider(theTag, key22, null, lambda, scope);
                debugFlagName.register(new Binding(provider22));
                lambda = new ComposeLambda((byte) 29);
                TypeKey key23 = TypeKeys.of(LoraBridge.class);
                Provider provider23 = new Provider(theTag, key23, null, lambda, scope);
                debugFlagName.register(new Binding(provider23));
                tag = new ComponentFactory2((byte) 0);
                TypeKey key24 = TypeKeys.of(TimeoutConfig.class);
                Provider provider24 = new Provider(theTag, key24, null, tag, scope);
                debugFlagName.register(new Binding(provider24));
                tag = new ComponentFactory2((byte) 1);
                TypeKey key25 = TypeKeys.of(GroupMessenger.class);
                Provider provider25 = new Provider(theTag, key25, null, tag, scope);
                debugFlagName.register(new Binding(provider25));
                tag = new ComponentFactory2((byte) 2);
                TypeKey key26 = TypeKeys.of(Node2.class);
                Provider provider26 = new Provider(theTag, key26, null, tag, scope);
                debugFlagName.register(new Binding(provider26));
                tag = new ComponentFactory2((byte) 4);
                TypeKey key27 = TypeKeys.of(P2pController.class);
                Provider provider27 = new Provider(theTag, key27, null, tag, scope);
                debugFlagName.register(new Binding(provider27));
                tag = new ComponentFactory2((byte) 5);
                TypeKey key28 = TypeKeys.of(ProcessWatcher.class);
                Provider provider28 = new Provider(theTag, key28, null, tag, scope);
                debugFlagName.register(new Binding(provider28));
                tag = new ComponentFactory2((byte) 6);
                TypeKey key29 = TypeKeys.of(Handler2.class);
                Provider provider29 = new Provider(theTag, key29, null, tag, scope);
                debugFlagName.register(new Binding(provider29));
                tag = new ComponentFactory2((byte) 8);
                TypeKey key30 = TypeKeys.of(FileTransferManager.class);
                Provider provider30 = new Provider(theTag, key30, null, tag, scope);
                debugFlagName.register(new Binding(provider30));
                tag = new ComponentFactory2((byte) 9);
                TypeKey key31 = TypeKeys.of(Mapper2.class);
                Provider provider31 = new Provider(theTag, key31, null, tag, scope);
                debugFlagName.register(new Binding(provider31));
                tag = new ComponentFactory2((byte) 10);
                TypeKey key32 = TypeKeys.of(Reporter.class);
                Provider provider32 = new Provider(theTag, key32, null, tag, scope);
                debugFlagName.register(new Binding(provider32));
                tag = new ComponentFactory2((byte) 11);
                TypeKey key33 = TypeKeys.of(Aggregator.class);
                Provider provider33 = new Provider(theTag, key33, null, tag, scope);
                debugFlagName.register(new Binding(provider33));
                return unit;
            }
            case 9: {
                // singleton definitions
                Registry hits = (Registry) obj2;
                hits.getClass();
                ComponentFactory2 block = new ComponentFactory2((byte) 27);
                TypeKey type = TypeKeys.of(Evidence.class);
                NamedValue2 name = DataSource.defaultKey;
                BindingScope scope = BindingScope.Singleton;
                Provider provider = new Provider(name, type, null, block, scope);
                hits.register(new Binding(provider));
                block = new ComponentFactory2((byte) 28);
                type = TypeKeys.of(Filter.class);
                provider = new Provider(name, type, null, block, scope);
                hits.register(new Binding(provider));
                block = new ComponentFactory2((byte) 29);
                type = TypeKeys.of(SourceTargetPair.class);
                provider = new Provider(name, type, null, block, scope);
                hits.register(new Binding(provider));
                CodecFactory codec = new CodecFactory((byte) 0);
                type = TypeKeys.of(Codec.class);
                provider = new Provider(name, type, null, codec, scope);
                hits.register(new Binding(provider));
                codec = new CodecFactory((byte) 1);
                type = TypeKeys.of(Encoder.class);
                provider = new Provider(name, type, null, codec, scope);
                hits.register(new Binding(provider));
                return unit;
            }
            case 10:
                // Blocks until the request completes, then wraps the response.
                Response response = BlockingRunner.await((Request2) obj2);
                return new ResultWrapper(response);
            case 11:
                Context context = (Context) obj2;
                context.getClass();
                // Returns the base context only for wrappers. Any other context yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
            case 12:
                BaseKeyed keyed = (BaseKeyed) obj2;
                keyed.getClass();
                return keyed.key;
            case 13: {
                // The node's scope must be a KeyedGroup, or the cast throws.
                BaseKeyed scopeNode = ((RenderScope) ((jn) obj2).d()).scope;
                scopeNode.getClass();
                KeyedGroup group = (KeyedGroup) scopeNode;
                int count = BaseKeyed.count;
                // Walks the children without using them and always returns null.
                for (Iterator it = AsyncRunner.childrenOf(group).iterator(); it.hasNext();) {
                    BaseKeyed child = (BaseKeyed) it.next();
                }
                return null;
            }
            case 14:
                return ((RenderScope) obj2).label;
            case 15:
                ((ReleaseTarget) obj2).release();
                return unit;
            case 16: {
                BaseMeasurable measurable = (BaseMeasurable) obj2;
                Controller controller = measurable.context;
                try {
                    // Re-applies attached only while it is already set, and reports any error to
                    // the controller.
                    if (measurable.isAttached()) {
                        measurable.setAttached(true);
                    }
                    return unit;
                } catch (Throwable e) {
                    controller.reportError(e);
                    throw null;
                }
            }
            case 17:
                LayerHandle layerHandle = ((BaseMeasurable) obj2).layer;
                // Layers are optional; with no layer, nothing happens.
                if (layerHandle != null) {
                    ((yl2) layerHandle).c();
                    return unit;
                }
                return unit;
            case 18:
                EnabledProvider enabledProvider = (EnabledProvider) obj2;
                // Refreshes only while attached.
                if (enabledProvider.isAttached()) {
                    enabledProvider.target.refresh();
                }
                return unit;
            case 19: {
                LocalValueSource source = (LocalValueSource) obj2;
                tw4 padding = Defaults.overscrollPadding;
                ValueWrapperFactory valueWrapperFactory = LocalContextProvider.localContext;
                source.getClass();
                Context appContext = (Context) Base.currentValue(source, valueWrapperFactory);
                Density2 density2 = (Density2) Base.currentValue(source, DensityKeys.KEY);
                tv4 overscrollConfiguration = (tv4) Base.currentValue(source, OverscrollKeys.KEY);
                // With no overscroll configuration this returns null and builds nothing.
                if (overscrollConfiguration != null) {
                    long configValue = overscrollConfiguration.a;
                    tw4 configPadding = overscrollConfiguration.b;
                    result = new mg(appContext, density2, configValue, configPadding);
                }
                return result;
            }
            case 20:
                Controller controller20 = (Controller) obj2;
                // Modes 20 to 26 act only on dirty controllers.
                if (controller20.isDirty()) {
                    // 7 is passed through unchanged to markPending.
                    Controller.markPending(controller20, false, 7);
                }
                return unit;
            case 21:
                Controller controller21 = (Controller) obj2;
                if (controller21.isDirty()) {
                    Controller.markLayoutPending(controller21, false, 7);
                }
                return unit;
            case 22:
                Controller controller22 = (Controller) obj2;

                if (controller22.isDirty()) {
                    controller22.setDirty();
                    return unit;
                }

                return unit;
            case 23:
                Controller controller23 = (Controller) obj2;

                if (controller23.isDirty()) {
                    controller23.clearDirty(false);
                    return unit;
                }

                return unit;
            case 24:
                Controller controller24 = (Controller) obj2;

                if (controller24.isDirty()) {
                    controller24.clearDirty(false);
                    return unit;
                }

                return unit;
            case 25:
                Controller controller25 = (Controller) obj2;

                if (controller25.isDirty()) {
                    controller25.setStopped(false);
                    return unit;
                }

                return unit;
            case 26:
                Controller controller26 = (Controller) obj2;

                if (controller26.isDirty()) {
                    controller26.setStopped(false);
                    return unit;
                }

                return unit;
            case 27:
                obj2.getClass();
                // Answers true when the placeable is detached.
                return !((Placeable) obj2).isAttached();
            case 28:
                Painter3 painter = (Painter3) obj2;
                return unit;
            default:
                // A 6000 ms loop that turns to 90, 180, 270 and 360 degrees, each over 300 ms and
                // then held. For example, it moves to 90 at 300 and holds until 1500.
                TransitionConfig transitionConfig = (TransitionConfig) obj2;
                transitionConfig.timeout = 6000;
                // Only this first step sets linear easing.
                transitionConfig.setStep(Float.valueOf(90.0f), 300).easing = Setter.LINEAR;
                transitionConfig.setStep(Float.valueOf(90.0f), 1500);
                transitionConfig.setStep(Float.valueOf(180.0f), 1800);
                transitionConfig.setStep(Float.valueOf(180.0f), 3000);
                transitionConfig.setStep(Float.valueOf(270.0f), 3300);
                transitionConfig.setStep(Float.valueOf(270.0f), 4500);
                transitionConfig.setStep(Float.valueOf(360.0f), 4800);
                transitionConfig.setStep(Float.valueOf(360.0f), 6000);
                return unit;
        }
    }
}
