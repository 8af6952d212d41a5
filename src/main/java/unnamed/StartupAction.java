/*
 * Runs one small action per invoke call, chosen by a fixed mode byte. The actions are: setting
 * flags on a BooleanPair, drawing a bounded random long, unwrapping a Context one level, or
 * filling a Koin Module with singleton definitions. Modes 8 and 9 are the dependency setup. Each
 * adds root-scope singletons keyed by class, whose instances come from ComponentFactory2,
 * CoreFactory or CodecFactory objects picked by a kind byte. Every branch casts its argument
 * first, so an argument of the wrong type fails with ClassCastException before any effect.
 */
package unnamed;

import java.util.Collections;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callback class whose mode picks the action. Each mode expects a specific argument type and
 * throws on any other. R8 merged library lambdas into this class too (layout passes, node and
 * layer updates, scroll controllers, a rotation keyframe loop, a blocking request); no file of
 * this version creates those modes, and their branches are gone.
 */
public final class StartupAction implements Callback3 {
    /**
     * Fixed at construction and read on every invoke call; any value without its own case goes to
     * the default branch.
     */
    public final byte mode;

    public StartupAction(byte mode) {
        this.mode = mode;
    }

    /**
     * Returns the shared Unit for the side-effect branches, a boxed Long for mode 5, and a Context
     * or null for mode 11.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        // Stays null; mode 11 returns it when the argument is not a ContextWrapper.
        Object result = null;
        Unit unit = p87.a;
        Object obj2 = obj;
        switch (b) {
            // Mode 2 sets both selected and expanded, while mode 7 below sets only selected and
            // leaves expanded as it was.
            case 2:
                BooleanPair pair = (BooleanPair) obj2;
                // A null pair throws NullPointerException here, before either flag is set.
                pair.getClass();
                pair.selected = true;
                pair.expanded = true;
                return unit;
            case 5:
                // Unboxing a null throws NullPointerException, and a non-Long such as an Integer
                // fails the cast.
                long duration = (Long) obj2;
                // Random.nextLong(bound) throws for a bound of zero or below, hence the guard. A
                // duration of 1000 gives a value from 0 to 999, while 0 or -5 gives 0.
                return duration > 0 ? kotlin.random.Random.Default.nextLong(duration) : 0L;
            case 6:
                ((Long) obj2).getClass();
                return unit;
            case 7:
                BooleanPair pair2 = (BooleanPair) obj2;
                pair2.getClass();
                pair2.selected = true;
                return unit;
            case 8: {
                // singleton definitions
                Module debugFlagName = (Module) obj2;
                // A null module throws NullPointerException here, before any definition is added.
                debugFlagName.getClass();
                // Each entry below has the same shape: a factory object selected by its kind byte,
                // a class key from TypeKeys.of, the shared root scope qualifier and
                // Kind.Singleton. The BeanDefinition is wrapped in a SingleInstanceFactory, which
                // builds the instance on first resolution and returns that same instance
                // afterwards.
                ComponentFactory2 tag = new ComponentFactory2((byte) 3);
                KClass key = TypeKeys.of(CoroutineScope.class);
                // One root scope qualifier is shared by every definition in this branch, so all of
                // them resolve from the root scope and not from a child scope.
                Qualifier theTag = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind scope = Kind.Singleton;
                // The BeanDefinition arguments, in order: scope qualifier, primary class, name
                // qualifier (null here), the factory that builds the instance, the kind, an empty
                // list of secondary types, and a final null.
                BeanDefinition provider = new BeanDefinition(theTag, key, null, tag, scope, Collections.emptyList(), null);
                // indexPrimaryType files the factory under a key built from the class, the name
                // qualifier and the scope qualifier; a later get for that class looks up that key.
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider));
                // CoreFactory numbers its kinds separately from ComponentFactory2. CoreFactory
                // kind 25 builds the KeyManager entry here, while ComponentFactory2 kind 25
                // further down builds the LoraProvisioner entry, so a kind byte only has meaning
                // together with its factory class.
                CoreFactory lambda = new CoreFactory((byte) 25);
                KClass key1 = TypeKeys.of(KeyManager.class);
                BeanDefinition provider1 = new BeanDefinition(theTag, key1, null, lambda, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider1));
                // tag and lambda are reassigned for each entry, but every BeanDefinition keeps the
                // factory object it was given, so reassigning the variable leaves earlier entries
                // as they are.
                tag = new ComponentFactory2((byte) 7);
                KClass key2 = TypeKeys.of(DeliveryTracker2.class);
                BeanDefinition provider2 = new BeanDefinition(theTag, key2, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider2));
                tag = new ComponentFactory2((byte) 12);
                KClass key3 = TypeKeys.of(MeshStoppedFlag.class);
                BeanDefinition provider3 = new BeanDefinition(theTag, key3, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider3));
                tag = new ComponentFactory2((byte) 13);
                KClass key4 = TypeKeys.of(TimeProvider.class);
                BeanDefinition provider4 = new BeanDefinition(theTag, key4, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider4));
                tag = new ComponentFactory2((byte) 15);
                KClass key5 = TypeKeys.of(PoolStateHolder.class);
                BeanDefinition provider5 = new BeanDefinition(theTag, key5, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider5));
                tag = new ComponentFactory2((byte) 16);
                KClass key6 = TypeKeys.of(ConnectionSession.class);
                BeanDefinition provider6 = new BeanDefinition(theTag, key6, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider6));
                tag = new ComponentFactory2((byte) 17);
                KClass key7 = TypeKeys.of(Scanner2.class);
                BeanDefinition provider7 = new BeanDefinition(theTag, key7, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider7));
                tag = new ComponentFactory2((byte) 18);
                KClass key8 = TypeKeys.of(AttachmentStore.class);
                BeanDefinition provider8 = new BeanDefinition(theTag, key8, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider8));
                tag = new ComponentFactory2((byte) 19);
                KClass key9 = TypeKeys.of(MeshTransport.class);
                BeanDefinition provider9 = new BeanDefinition(theTag, key9, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider9));
                // ComponentFactory2 kinds are not registered in numeric order here; 14 comes after
                // 19. Across this branch each kind from 0 to 26 is created once, and mode 9 goes
                // on with 27 to 29.
                tag = new ComponentFactory2((byte) 14);
                KClass key10 = TypeKeys.of(Crypto.class);
                BeanDefinition provider10 = new BeanDefinition(theTag, key10, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider10));
                // Store is the only entry in this branch with a name qualifier,
                // RatchetKeys.RATCHET_MUTEX, so it has to be resolved with that qualifier; a plain
                // lookup of Store does not reach this definition.
                Qualifier qualifier = RatchetKeys.RATCHET_MUTEX;
                tag = new ComponentFactory2((byte) 20);
                KClass key11 = TypeKeys.of(Store.class);
                BeanDefinition provider11 = new BeanDefinition(theTag, key11, qualifier, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider11));
                tag = new ComponentFactory2((byte) 21);
                KClass key12 = TypeKeys.of(TransactionBlockRunner.class);
                BeanDefinition provider12 = new BeanDefinition(theTag, key12, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider12));
                tag = new ComponentFactory2((byte) 22);
                KClass key13 = TypeKeys.of(RatchetSessionManager.class);
                BeanDefinition provider13 = new BeanDefinition(theTag, key13, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider13));
                tag = new ComponentFactory2((byte) 23);
                KClass key14 = TypeKeys.of(GroupSeedSync.class);
                BeanDefinition provider14 = new BeanDefinition(theTag, key14, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider14));
                tag = new ComponentFactory2((byte) 24);
                KClass key15 = TypeKeys.of(GattConnector.class);
                BeanDefinition provider15 = new BeanDefinition(theTag, key15, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider15));
                tag = new ComponentFactory2((byte) 25);
                KClass key16 = TypeKeys.of(LoraProvisioner.class);
                BeanDefinition provider16 = new BeanDefinition(theTag, key16, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider16));
                tag = new ComponentFactory2((byte) 26);
                KClass key17 = TypeKeys.of(DeviceSource.class);
                BeanDefinition provider17 = new BeanDefinition(theTag, key17, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider17));
                // The CoreFactory kinds in this branch are 25, 23, 24, and 26 through 29.
                lambda = new CoreFactory((byte) 23);
                KClass key18 = TypeKeys.of(MessageHandler.class);
                BeanDefinition provider18 = new BeanDefinition(theTag, key18, null, lambda, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider18));
                lambda = new CoreFactory((byte) 24);
                KClass key19 = TypeKeys.of(EnvelopeHandler.class);
                BeanDefinition provider19 = new BeanDefinition(theTag, key19, null, lambda, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider19));
                lambda = new CoreFactory((byte) 26);
                KClass key20 = TypeKeys.of(GroupEventListener.class);
                BeanDefinition provider20 = new BeanDefinition(theTag, key20, null, lambda, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider20));
                lambda = new CoreFactory((byte) 27);
                KClass key21 = TypeKeys.of(Closeable2.class);
                BeanDefinition provider21 = new BeanDefinition(theTag, key21, null, lambda, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider21));
                lambda = new CoreFactory((byte) 28);
                KClass key22 = TypeKeys.of(ScopedService.class);
                BeanDefinition provider22 = new BeanDefinition(theTag, key22, null, lambda, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider22));
                lambda = new CoreFactory((byte) 29);
                KClass key23 = TypeKeys.of(LoraBridge.class);
                BeanDefinition provider23 = new BeanDefinition(theTag, key23, null, lambda, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider23));
                tag = new ComponentFactory2((byte) 0);
                KClass key24 = TypeKeys.of(TimeoutConfig.class);
                BeanDefinition provider24 = new BeanDefinition(theTag, key24, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider24));
                tag = new ComponentFactory2((byte) 1);
                KClass key25 = TypeKeys.of(GroupMessenger.class);
                BeanDefinition provider25 = new BeanDefinition(theTag, key25, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider25));
                tag = new ComponentFactory2((byte) 2);
                KClass key26 = TypeKeys.of(Node2.class);
                BeanDefinition provider26 = new BeanDefinition(theTag, key26, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider26));
                // The chat screen and the notification reply ask for the send side as GroupChannel: kind 2 again, the
                // same GroupMessenger.
                BeanDefinition channelProvider = new BeanDefinition(theTag, TypeKeys.of(GroupChannel.class), null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(channelProvider));
                tag = new ComponentFactory2((byte) 4);
                KClass key27 = TypeKeys.of(P2pController.class);
                BeanDefinition provider27 = new BeanDefinition(theTag, key27, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider27));
                tag = new ComponentFactory2((byte) 5);
                KClass key28 = TypeKeys.of(ProcessWatcher.class);
                BeanDefinition provider28 = new BeanDefinition(theTag, key28, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider28));
                tag = new ComponentFactory2((byte) 6);
                KClass key29 = TypeKeys.of(Handler2.class);
                BeanDefinition provider29 = new BeanDefinition(theTag, key29, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider29));
                tag = new ComponentFactory2((byte) 8);
                KClass key30 = TypeKeys.of(FileTransferManager.class);
                BeanDefinition provider30 = new BeanDefinition(theTag, key30, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider30));
                tag = new ComponentFactory2((byte) 9);
                KClass key31 = TypeKeys.of(DeviceRouter.class);
                BeanDefinition provider31 = new BeanDefinition(theTag, key31, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider31));
                tag = new ComponentFactory2((byte) 10);
                KClass key32 = TypeKeys.of(Reporter.class);
                BeanDefinition provider32 = new BeanDefinition(theTag, key32, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider32));
                tag = new ComponentFactory2((byte) 11);
                KClass key33 = TypeKeys.of(Aggregator.class);
                BeanDefinition provider33 = new BeanDefinition(theTag, key33, null, tag, scope, Collections.emptyList(), null);
                debugFlagName.indexPrimaryType(new SingleInstanceFactory(provider33));
                // This branch only indexes definitions and calls none of the factories itself;
                // instances appear when the classes are first resolved.
                return unit;
            }
            case 9: {
                // singleton definitions
                Module hits = (Module) obj2;
                // A null module throws NullPointerException here, before any definition is added.
                hits.getClass();
                // Same pattern as mode 8: ComponentFactory2 continues with kinds 27 to 29, and
                // CodecFactory kinds 0 and 1 supply the NsfwService and Encoder entries.
                ComponentFactory2 block = new ComponentFactory2((byte) 27);
                KClass type = TypeKeys.of(Evidence.class);
                // Despite the variable name, this is the root scope qualifier; every entry in this
                // branch passes null as its name qualifier.
                Qualifier name = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind scope = Kind.Singleton;
                BeanDefinition provider = new BeanDefinition(name, type, null, block, scope, Collections.emptyList(), null);
                hits.indexPrimaryType(new SingleInstanceFactory(provider));
                block = new ComponentFactory2((byte) 28);
                type = TypeKeys.of(Filter.class);
                // provider and type are reassigned, but each SingleInstanceFactory already holds
                // its own BeanDefinition.
                provider = new BeanDefinition(name, type, null, block, scope, Collections.emptyList(), null);
                hits.indexPrimaryType(new SingleInstanceFactory(provider));
                block = new ComponentFactory2((byte) 29);
                type = TypeKeys.of(SourceTargetPair.class);
                provider = new BeanDefinition(name, type, null, block, scope, Collections.emptyList(), null);
                hits.indexPrimaryType(new SingleInstanceFactory(provider));
                CodecFactory codec = new CodecFactory((byte) 0);
                type = TypeKeys.of(NsfwService.class);
                provider = new BeanDefinition(name, type, null, codec, scope, Collections.emptyList(), null);
                hits.indexPrimaryType(new SingleInstanceFactory(provider));
                codec = new CodecFactory((byte) 1);
                type = TypeKeys.of(Encoder.class);
                provider = new BeanDefinition(name, type, null, codec, scope, Collections.emptyList(), null);
                hits.indexPrimaryType(new SingleInstanceFactory(provider));
                return unit;
            }
            case 11:
                Context context = (Context) obj2;
                context.getClass();
                // Unwraps only one level. An Activity, being a ContextWrapper, yields its base
                // context, which may itself be another wrapper; any other Context yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
            default:
                // Mode 28, and the modes no file of this version creates.
                Painter3 painter = (Painter3) obj2;
                // Null passes the Painter3 cast and still returns Unit, while an argument of any
                // other type throws ClassCastException.
                return unit;
        }
    }
}
