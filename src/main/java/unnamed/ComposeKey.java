package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;

import java.util.LinkedHashMap;
import kotlin.random.Random;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlinx.coroutines.CoroutineScope;

// Several providers share this class; kind selects which value get() returns.
public final class ComposeKey implements Clock2 {
    public final byte kind;

    public ComposeKey(byte kind) {
        this.kind = kind;
    }

    /**
     * This constructor always sets kind 16, so get() returns null for instances built from a
     * token.
     */
    public ComposeKey(InitToken token) {
        this.kind = 16;
    }

    @Override
    public final Object get() {
        // Each kind is one provider; kinds 3, 16, 20, 22, 23, 26 and any unlisted kind return
        // null.
        switch (this.kind) {
            case 0:
                Koin scopeSet = GlobalContext.INSTANCE.getOrNull();
                if (scopeSet != null) {
                    return scopeSet.getScopeRegistry().getRootScope();
                }
                // The null return after this call is only reached if the call returns instead of
                // throwing.
                ProtoSerialization.throwIllegalState("KoinApplication has not been started");
                return null;
            case 1:
                return new DrawState(3);
            case 2:
                return new Navigator(0, 0);
            case 3:
                return null;
            case 4:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
                PolicyKind policyKind = DefaultHolder2.DEFAULT;
                return GlobalState.defaultValue;
            case 6:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 7:
                return ComposeDefaults.EMPTY;
            case 8:
                // Kinds 8 and 28 both yield the current wall-clock time in milliseconds, boxed as
                // a Long.
                return Long.valueOf(System.currentTimeMillis());
            case 9:
                return Long.valueOf(Random.Default.nextLong(150L));
            case 10:
                return Random.Default.nextDouble();
            case 11:
                int seed = Random.Default.nextInt();
                // A zero seed is replaced by 1, so NodeId never receives 0.
                return new NodeId(seed != 0 ? seed : 1);
            case 12:
                return MessageContent.createAlternate();
            case 13:
                return MessageContent.create();
            case 14:
                return new ServiceImpl();
            case 15:
                ModuleBuilder moduleBuilder = new ModuleBuilder((byte) 1);
                ProviderFunction provider = new ProviderFunction((byte) 22);
                moduleBuilder.register(ClassRefs.of(RegisteredType.class), provider);
                return moduleBuilder.build();
            case 16:
                return null;
            case 17:
                CoroutineScope handle = Scopes.create(EmptyContext.INSTANCE);
                // The scope is cancelled before it is handed out, so callers receive a scope that
                // is already cancelled.
                Scopes.cancel(handle, null);
                return handle;
            case 18:
                return new OverscrollSettings();
            case 19:
                return ByteArrayUtils2.newInstance();
            case 20:
                return null;
            case 21:
                DispatcherType dispatcherType = Dispatchers2.DEFAULT_SPEC;
                return DispatcherPool.shared;
            case 22:
                return null;
            case 23:
                return null;
            case 24:
                return new EmptyState();
            case 25:
                return new Collector(new LinkedHashMap());
            case 26:
                return null;
            case 27:
                return new ResourceLimiter(0);
            case 28:
                return Long.valueOf(System.currentTimeMillis());
            default:
                return null;
        }
    }
}
