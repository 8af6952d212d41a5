package unnamed;

import java.util.Collections;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Bundles many small callbacks in one class. The byte passed to the constructor fixes which branch
 * of apply runs, and it never changes for the life of the instance.
 */
public final class DispatchTask3 implements RelayTarget, Logger2, he4 {
    public final byte $processor;

    public DispatchTask3(byte b) {
        this.$processor = b;
    }

    // The silent loggers (kinds 0 to 4, 10, 12 to 20) are handed on as Logger2 and RelayTarget too: each name reaches apply.
    @Override
    public final Object invoke(Object val) {
        return apply(val);
    }

    @Override
    public final Object log(Object val) {
        return apply(val);
    }

    // Kind 21 is handed on as a semantics block (he4), whose name for invoke is b.
    @Override
    public final Object b(Object val) {
        return apply(val);
    }

    /**
     * Each branch casts val to the type it expects, so an argument of the wrong type throws
     * ClassCastException. Most branches return unit, but case 27 can return null. R8 merged library
     * lambdas into this class too (a connection's stream close, view-model stores, node lookups); no
     * file of this version creates those kinds, and their branches are gone.
     */
    @Override
    public final Object apply(Object val) {
        byte b = this.$processor;
        // Stays null. It is the result of case 27 when the context is not a ContextWrapper.
        Object obj = null;
        // Shared return value for the branches that have no result.
        Unit unit = zhb.a;
        // Each id selects one callback body.
        switch (b) {
            // Cases 0 to 4, 10 and 12 to 20 behave alike. The cast checks the type, getClass()
            // throws NullPointerException on null, and the string is otherwise ignored.
            case 0:
                ((String) val).getClass();
                return unit;
            case 1:
                ((String) val).getClass();
                return unit;
            case 2:
                ((String) val).getClass();
                return unit;
            case 3:
                ((String) val).getClass();
                return unit;
            case 4:
                ((String) val).getClass();
                return unit;
            case 5:
                Exception it = (Exception) val;
                it.getClass();
                Utils.logWarning("block-list hook failed: ", it.getMessage(), "MeshManager");
                return unit;
            // Cases 5 to 8 log the exception message under the MeshManager tag and return normally
            // without rethrowing. Only the prefix tells them apart, and getMessage() can be null.
            case 6:
                Exception it2 = (Exception) val;
                it2.getClass();
                Utils.logWarning("scope anchors failed: ", it2.getMessage(), "MeshManager");
                return unit;
            case 7:
                Exception it3 = (Exception) val;
                it3.getClass();
                Utils.logWarning("presence key feed failed: ", it3.getMessage(), "MeshManager");
                return unit;
            case 8:
                Exception it4 = (Exception) val;
                it4.getClass();
                Utils.logWarning("presence keys failed: ", it4.getMessage(), "MeshManager");
                return unit;
            case 9:
                Module it5 = (Module) val;
                it5.getClass();
                // Registers one module's singleton bindings. The byte given to each factory
                // selects what it builds, and ids are counted per factory class, so
                // SingletonFactory 26 and BindingFactory 26 are different builders. Each is bound
                // under the class its factory builds, which is the class that other definitions
                // look up.
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(CoroutineScope.class), null, new SingletonFactory(( byte) 26), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(CounterRegistry.class), null, new SingletonFactory(( byte) 18), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(LinkRegistry.class), null, new BindingFactory(( byte) 0), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(DeliveryTracker2.class), null, new BindingFactory(( byte) 12), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(SessionStore.class), null, new BindingFactory(( byte) 22), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(DigestIndex.class), null, new BindingFactory(( byte) 23), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(StateHolder4.class), null, new BindingFactory(( byte) 24), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(ForegroundObserver.class), null, new BindingFactory(( byte) 25), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(PowerPolicy.class), null, new BindingFactory(( byte) 26), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(PowerModeController.class), null, new BindingFactory(( byte) 27), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(WifiAwareSettings.class), null, new BindingFactory(( byte) 7), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(NetworkMonitor.class), null, new BindingFactory(( byte) 18), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(NetworkState.class), null, new BindingFactory(( byte) 28), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(StateFlowHolder.class), null, new BindingFactory(( byte) 29), Kind.Singleton, Collections.emptyList(), null)));
                // ServiceInitializer ids 0 to 3 are used here and 4 to 11 in case 24, so no
                // initializer id appears twice across the two modules.
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(EncryptedEventStore.class), null, new ServiceInitializer(( byte) 0), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(DeviceSessionFactory.class), null, new ServiceInitializer(( byte) 1), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(AttachmentStore.class), null, new ServiceInitializer(( byte) 2), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(PartialFileCache.class), null, new ServiceInitializer(( byte) 3), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(EnvelopeStore.class), null, new SingletonFactory(( byte) 16), Kind.Singleton, Collections.emptyList(), null)));
                // The signer (another version's CipherPair, SingletonFactory 17) is Crypto, which CoreModule registers.
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(KeyDeriver.class), null, new SingletonFactory(( byte) 19), Kind.Singleton, Collections.emptyList(), null)));
                // This is the only registration here with a qualifier, Names.DEFAULT. All the
                // other entries pass null.
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(EventHub.class), Names.DEFAULT, new SingletonFactory(( byte) 20), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(ComposableProducer.class), null, new SingletonFactory(( byte) 21), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(MessageSender2.class), null, new SingletonFactory(( byte) 22), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(KeyLookup.class), null, new SingletonFactory(( byte) 23), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(GattConnector.class), null, new SingletonFactory(( byte) 24), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(LoraProvisioner.class), null, new SingletonFactory(( byte) 25), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(AppContextHolder.class), null, new SingletonFactory(( byte) 27), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(PeerResolver.class), null, new SingletonFactory(( byte) 28), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(Transport.class), null, new SingletonFactory(( byte) 29), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(SpoolPrefs.class), null, new BindingFactory(( byte) 1), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(KeyCache.class), null, new BindingFactory(( byte) 2), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(MessageSink.class), null, new BindingFactory(( byte) 3), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(ConfigHolder5.class), null, new BindingFactory(( byte) 4), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(SignedRequestSender.class), null, new BindingFactory(( byte) 5), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(MeshManager.class), null, new BindingFactory(( byte) 6), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(Listener2.class), null, new BindingFactory(( byte) 8), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(CallState.class), null, new BindingFactory(( byte) 11), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(Lifecycle.class), null, new BindingFactory(( byte) 15), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(RepositoryConfig.class), null, new BindingFactory(( byte) 17), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(FontConfig.class), null, new BindingFactory(( byte) 19), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(SettingsStore.class), null, new BindingFactory(( byte) 20), Kind.Singleton, Collections.emptyList(), null)));
                it5.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(LayoutBuilder.class), null, new BindingFactory(( byte) 21), Kind.Singleton, Collections.emptyList(), null)));
                return unit;
            case 10:
                ((String) val).getClass();
                return unit;
            case 11:
                String message = (String) val;
                message.getClass();
                // getClass() rejects null before the message is logged as a warning under the
                // RatchetSessions tag.
                Log.w("RatchetSessions", message);
                return unit;
            case 12:
                ((String) val).getClass();
                return unit;
            case 13:
                ((String) val).getClass();
                return unit;
            case 14:
                ((String) val).getClass();
                return unit;
            case 15:
                ((String) val).getClass();
                return unit;
            case 16:
                ((String) val).getClass();
                return unit;
            case 17:
                ((String) val).getClass();
                return unit;
            case 18:
                ((String) val).getClass();
                return unit;
            case 19:
                ((String) val).getClass();
                return unit;
            case 20:
                ((String) val).getClass();
                return unit;
            case 21:
                ((Node) val).getClass();
                return unit;
            case 24:
                Module it6 = (Module) val;
                it6.getClass();
                it6.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(ModelLoadStore.class), null, new ServiceInitializer(( byte) 4), Kind.Singleton, Collections.emptyList(), null)));
                // The text model's crash guard and the model (ServiceInitializer 5 and 6). StartupAction 9 binds the same two
                // classes (ComponentFactory2 27 and 28); this module is loaded after it, so these are the ones resolved.
                it6.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(Evidence.class), null, new ServiceInitializer(( byte) 5), Kind.Singleton, Collections.emptyList(), null)));
                it6.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(Filter.class), null, new ServiceInitializer(( byte) 6), Kind.Singleton, Collections.emptyList(), null)));
                it6.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(FlowControl.class), null, new ServiceInitializer(( byte) 7), Kind.Singleton, Collections.emptyList(), null)));
                it6.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(KeywordFilter.class), null, new ServiceInitializer(( byte) 8), Kind.Singleton, Collections.emptyList(), null)));
                it6.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(NsfwModerator.class), null, new ServiceInitializer(( byte) 9), Kind.Singleton, Collections.emptyList(), null)));
                it6.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(NsfwService.class), null, new ServiceInitializer(( byte) 10), Kind.Singleton, Collections.emptyList(), null)));
                it6.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), ry8.a(PreviewSafetyChecker.class), null, new ServiceInitializer(( byte) 11), Kind.Singleton, Collections.emptyList(), null)));
                return unit;
            case 27:
                Context context = (Context) val;
                context.getClass();
                // Unwraps only one level, so a wrapper around a wrapper yields the inner wrapper,
                // not the innermost context. Any Context that is not a ContextWrapper gives null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : obj;
            default:
                // Kind 23, and the kinds no file of this version creates: never reads val, so null or a
                // value of any type is accepted.
                return unit;
        }
    }
}
