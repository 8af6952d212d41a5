/*
 * Serves two separate roles through one set of untyped fields, whose meaning depends on the
 * constructor used. Built from component objects and an index, get works as a provider: the index
 * stored in tagSize picks which of twelve camera objects to assemble from the MessageStore in
 * extra, the CameraComponent in config and the AppComponent in source. Built from an algorithm
 * name and key, transform computes an HMAC with a per-thread Mac and truncates it to a requested
 * length. Each method casts the fields to the types its own constructor stored, so the two roles
 * must not be mixed on one object.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ProvidedFactory implements ValueProvider, CipherStep {
    public final Object source; // ValueFactory, AppComponent or the per-thread Mac
    public final Object config; // ClipDescriptionHolder, CameraComponent or the HMAC algorithm name
    public final Object extra; // TaskScheduler, MessageStore or the HMAC key
    public final byte tagSize; // binding index, or the maximum HMAC tag size

    /**
     * The int size is narrowed to a byte before it is stored.
     */
    public ProvidedFactory(ValueFactory factory, ClipDescriptionHolder context, int size, TaskScheduler sched) {
        this.source = factory;
        this.config = context;
        this.tagSize = (byte) size;
        this.extra = sched;
    }

    public ProvidedFactory(ValueFactory factory, ClipDescriptionHolder context, int size) {
        // Same as the four-argument form with no scheduler, so extra stays null.
        this(factory, context, size, (TaskScheduler) null);
    }

    public ProvidedFactory(AppComponent factory, CameraComponent args, MessageStore messages, int id) {
        this.source = factory;
        this.config = args;
        this.extra = messages;
        // The id is narrowed to a byte and becomes the index get switches on. Any value outside 0
        // to 11 ends in an AssertionError there.
        this.tagSize = (byte) id;
    }

    public ProvidedFactory(String algorithm, SecretKeySpec key) {
        try {
            int tagSize;
            // Mac objects are not safe for concurrent use, so each thread gets its own instance.
            this.source = new ThreadLocalMac(this);  // one Mac per thread

            if (!ArgChecks.isCompatible(2)) {
                Preconditions2.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                throw null;
            } else {
                this.config = algorithm;
                this.extra = key;

                // Short keys are rejected before the name is looked up. A 15-byte key fails here
                // even with a valid name, while a 16-byte key passes.
                if (key.getEncoded().length < 16) {
                    throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
                } else {
                    // The switch on a String is case-sensitive, so the name must match one of
                    // these spellings exactly. Each value is the full output length in bytes of
                    // that hash, which is the longest tag transform will return.
                    switch(algorithm) {
                        case "HMACSHA1":
                            tagSize = 20;
                            break;
                        case "HMACSHA224":
                            tagSize = 28;
                            break;
                        case "HMACSHA256":
                            tagSize = 32;
                            break;
                        case "HMACSHA384":
                            tagSize = 48;
                            break;
                        case "HMACSHA512":
                            tagSize = 64;
                            break;
                        default:
                            throw new NoSuchAlgorithmException("unknown Hmac algorithm: " + algorithm);
                    }

                    // The largest length, 64, fits in a byte. The thread-local is read only after
                    // config, extra and tagSize are all set, because it was handed this object.
                    // That first get creates the constructing thread's value now, so anything it
                    // throws is caught below.
                    this.tagSize = (byte) tagSize;

                    ((ThreadLocal) this.source).get();
                }
            }
        } catch (Throwable thrown) {
            // Every failure leaves the constructor through sneakyThrow, even though the
            // constructor declares no exceptions. This includes the checked
            // NoSuchAlgorithmException and InvalidAlgorithmParameterException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast is unchecked, so this returns a value only when source holds a ValueFactory or
     * null.
     */
    public ValueFactory getSource() {
        return (ValueFactory) source;
    }

    /**
     * Each call that reaches a constructing case builds a fresh object. No result is cached here.
     */
    @Override
    public Object get() {
        // All three casts run before the switch, so every index needs these fields to hold these
        // types or null.
        AppComponent factory = (AppComponent) this.source;
        MessageStore module = (MessageStore) this.extra;
        CameraComponent descriptor = (CameraComponent) this.config;

        switch (this.tagSize) {
            case 0: {
                // Builds a LazyHolder from the resolved provider module, scope holder and
                // settings, and passes the other three providers unresolved. If
                // unsupportedProvider yields a non-null value, Errors.throwUnsupported is called
                // instead and no holder is built.
                ProviderModule controller = (ProviderModule) ((ValueProvider) module.providerModuleProvider).get();
                CoroutineScopeHolder ffiHolder = (CoroutineScopeHolder) descriptor.scopeHolderProvider.get();
                if (((ValueProvider) module.unsupportedProvider).get() != null) {
                    Errors.throwUnsupported();
                    return null;
                }

                return new LazyHolder(controller, ffiHolder,
                        (CameraSettings) ((ValueProvider) module.settingsProvider).get(),
                        (ValueProvider) module.graphProcessorProvider, (ValueProvider) module.sessionAdapterProvider,
                        (ValueProvider) module.metadataProvider);
            }
            case 1: {
                // The use-case config and the resolved channel core are null-checked with getClass
                // before use. The ProviderModule wraps the same config twice, in ConfigBindings
                // with indexes 0 and 1.
                UseCaseCameraConfig useCaseCameraConfig = (UseCaseCameraConfig) module.useCaseConfig;
                ChannelCore graphProcessor = (ChannelCore) descriptor.channelCoreProvider.get();
                useCaseCameraConfig.getClass();
                graphProcessor.getClass();
                Log2.isLoggable(3, "CXCP");
                return new ProviderModule(
                        new ConfigBinding(useCaseCameraConfig, (byte) 0),
                        graphProcessor, useCaseCameraConfig.graphStateAdapter,
                        new ConfigBinding(useCaseCameraConfig, (byte) 1)
                );
            }
            case 2:
                ((UseCaseCameraConfig) module.useCaseConfig).getClass();
                return null;
            case 3: {
                // The scheduler is handed over as a provider for DeferredFactory to resolve, while
                // the scope holder is resolved now.
                ValueProvider schedulerProvider = (ValueProvider) module.schedulerProvider;
                CoroutineScopeHolder contextProvider = (CoroutineScopeHolder) descriptor.scopeHolderProvider.get();
                return new DeferredFactory(schedulerProvider, contextProvider);
            }
            case 4: {
                // Only the provider module and scope holder are resolved here. Metadata, execution
                // and graph processor are passed as providers, and the executor config comes from
                // the AppComponent settings rather than the module.
                ValueProvider metadataProvider = (ValueProvider) module.metadataProvider;
                ValueProvider configProvider = (ValueProvider) module.executionProvider;
                ProviderModule requestProcessor = (ProviderModule) ((ValueProvider) module.providerModuleProvider).get();
                ValueProvider graphProcessorProvider = (ValueProvider) module.graphProcessorProvider;
                CoroutineScopeHolder contextProvider = (CoroutineScopeHolder) descriptor.scopeHolderProvider.get();
                ExecutorConfig scopeFactory = (ExecutorConfig) factory.settings.executorConfig;
                return new CacheOwner(metadataProvider, configProvider, requestProcessor, graphProcessorProvider, contextProvider,
                        scopeFactory);
            }
            case 5: {
                BaseProvider lazyProvider = (ValueProvider) module.controlProvider;
                BaseProvider directProvider = (ValueProvider) module.alternateControlProvider;
                // Both providers are null-checked even though only one is read.
                // CaptureControl.useAlternate, read at the time of the call, decides which one is
                // used. Its result is null-checked before the cast.
                lazyProvider.getClass();
                directProvider.getClass();
                if (CaptureControl.useAlternate) {
                    Object lazyResult = directProvider.get();
                    lazyResult.getClass();
                    return (RequestControl) lazyResult;
                }

                Object result = lazyProvider.get();
                result.getClass();
                return (RequestControl) result;
            }
            case 6: {
                // All dependencies are resolved first, and then the flash control is chosen from
                // the camera quirks.
                GraphLifecycleManager graphLifecycleManager =
                        (GraphLifecycleManager) ((ValueProvider) module.lifecycleManagerProvider).get();
                SuspendProvider threadConfig = (SuspendProvider) descriptor.threadConfigProvider.get();
                CameraLock graphLock = (CameraLock) descriptor.lockProvider.get();
                ResettableCounter cameraGraphKeepAlive = (ResettableCounter) descriptor.counterProvider.get();
                CoroutineScopeHolder contextProvider = (CoroutineScopeHolder) descriptor.scopeHolderProvider.get();
                PermitController permitsController = (PermitController) descriptor.permitsProvider.get();
                CameraQuirks cameraCharacteristics = (CameraQuirks) descriptor.quirksProvider.get();
                CameraProperties cameraMetadata = descriptor.propertiesSource.provide();
                FlashCompensation flashCorrection = (FlashCompensation) descriptor.flashCorrectionProvider.get();
                // Quirks and flash compensation are null-checked on every call, including when the
                // quirk is absent and flash compensation goes unused.
                cameraCharacteristics.getClass();
                flashCorrection.getClass();
                FlashControl base;
                // A camera reporting UseTorchAsFlashQuirk gets a TorchFlashControl built from its
                // quirks, properties and flash compensation. Any other camera shares the
                // NoOpFlashControl singleton.
                if (cameraCharacteristics.getQuirks().contains(UseTorchAsFlashQuirk.class)) {
                    base = new TorchFlashControl(cameraCharacteristics, cameraMetadata, flashCorrection);
                } else {
                    base = NoOpFlashControl.INSTANCE;
                }
                RequestIds requestIdGenerator = (RequestIds) descriptor.requestIdsProvider.get();
                ValueProvider cameraPipeExecutionProvider = (ValueProvider) module.executionProvider;
                ProviderModule cameraGraphHolder = (ProviderModule) ((ValueProvider) module.providerModuleProvider).get();
                return new CaptureRequest2(graphLifecycleManager, threadConfig, graphLock, cameraGraphKeepAlive, contextProvider,
                        permitsController, base, requestIdGenerator, cameraPipeExecutionProvider, cameraGraphHolder);
            }
            case 7: {
                RequestIds requestIdGenerator = (RequestIds) descriptor.requestIdsProvider.get();
                ProviderModule cameraGraphHolder = (ProviderModule) ((ValueProvider) module.providerModuleProvider).get();
                Listener4 timeSource = (Listener4) descriptor.listenerProvider.get();
                CoroutineScopeHolder contextProvider = (CoroutineScopeHolder) descriptor.scopeHolderProvider.get();
                // The executor comes from descriptor.executionContext() rather than from a
                // provider field.
                ExecutionContext executorProvider = descriptor.executionContext();
                return new GraphLifecycleManager(requestIdGenerator, cameraGraphHolder, timeSource, contextProvider,
                        executorProvider);
            }
            case 8: {
                ProviderModule cameraGraphHolder = (ProviderModule) ((ValueProvider) module.providerModuleProvider).get();
                // Both arguments are resolved at call time, so each GraphStarter wraps whatever
                // the provider module returns now.
                ExecutionContext cameraPipeExecutionProvider = descriptor.executionContext();
                return new GraphStarter(cameraGraphHolder, cameraPipeExecutionProvider);
            }
            case 9: {
                RequestIds requestIdGenerator = (RequestIds) descriptor.requestIdsProvider.get();
                ValueProvider graphProcessorProvider = (ValueProvider) module.graphProcessorProvider;
                CoroutineScopeHolder contextProvider = (CoroutineScopeHolder) descriptor.scopeHolderProvider.get();
                CameraLock graphLock = (CameraLock) descriptor.lockProvider.get();
                // CaptureControl gets the graph processor as a provider, but the id generator,
                // scope holder and lock as resolved values.
                return new CaptureControl(requestIdGenerator, graphProcessorProvider, contextProvider, graphLock);
            }
            case 10: {
                CoroutineScopeHolder contextProvider = (CoroutineScopeHolder) descriptor.scopeHolderProvider.get();
                CameraInfoSource scopeFactory = (CameraInfoSource) factory.settings.cameraInfo;
                // The camera info from the AppComponent settings goes through Log2.requirePresent
                // before it is used.
                Log2.requirePresent(scopeFactory);
                CameraQuirks cameraCharacteristics = (CameraQuirks) descriptor.quirksProvider.get();
                cameraCharacteristics.getClass();
                QuirkSet quirks = cameraCharacteristics.getQuirks();
                SurfaceWorkaround base;
                // If any one of these three quirks is present, a new SocketStreams workaround is
                // built. With none of them, the shared WindowBounds.KIND_TWENTY_EIGHT value is
                // used.
                if (quirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class) || quirks.contains(PreviewOrientationIncorrectQuirk.class) || quirks.contains(TextureViewIsClosedQuirk.class)) {
                    base = new SocketStreams((byte)15);
                } else {
                    base = WindowBounds.KIND_TWENTY_EIGHT;
                }
                SessionConfigAdapter sessionConfigAdapter =
                        (SessionConfigAdapter) ((ValueProvider) module.sessionAdapterProvider).get();
                return new SessionConfigurator(contextProvider, scopeFactory, base, sessionConfigAdapter);
            }
            case 11:
                // Returns the adapter the use-case config already holds, without building
                // anything. A null config throws NullPointerException.
                return ((UseCaseCameraConfig) module.useCaseConfig).sessionConfigAdapter;
            default:
                // Reached for any index outside 0 to 11, and the error carries that index.
                throw new AssertionError(this.tagSize);
        }
    }

    @Override
    public byte[] transform(int tagSize, byte[] input) throws InvalidAlgorithmParameterException {
        // Takes the Mac of the calling thread, so concurrent callers never share one.
        ThreadLocal macInit = (ThreadLocalMac) this.source;
        // The requested length may not exceed the full tag length stored at construction. For
        // example, with HMACSHA256 the limit is 32, so 33 is rejected and 16 returns the first 16
        // of the 32 bytes.
        if (tagSize > this.tagSize) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        } else {
            ((Mac) macInit.get()).update(input);
            // doFinal ends the computation and resets the Mac to its initialised state, so the
            // same per-thread instance is ready for the next call. copyOf keeps the leading bytes,
            // and a negative length throws NegativeArraySizeException.
            return Arrays.copyOf(((Mac) macInit.get()).doFinal(), tagSize);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // no RuntimeException is ever returned. Callers write throw sneakyThrow(...) only so the
        // statement ends in a throw.
        throw (T) thrown;
    }
}
