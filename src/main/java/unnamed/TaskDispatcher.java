/*
 * Acts as a one-argument function whose work is fixed by the kind byte given at construction,
 * switching on it at each invoke. A few kinds compute a value: 1 unwraps a ContextWrapper, 11
 * makes random bytes, 13 formats a byte as hex, 14 looks up a class name, and 24 picks a result by
 * device feature. Kind 27 fills a Koin Module with the root-scope service bindings. The rest only
 * check the argument's type, some also setting a flag, and return unit.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.Collections;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import android.content.Context;
import android.content.ContextWrapper;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;

/**
 * Behaviour is chosen once by kind. Every case casts obj to its own type, so a value of any other
 * type throws ClassCastException. Many kinds ignore obj and just return UnitMarker.INSTANCE. R8
 * merged library lambdas into this class too (a health check, a channel mapping, resources from a
 * composition, paragraph styles, resetters); no file of this version creates those kinds, and
 * their branches are gone.
 */
public final class TaskDispatcher implements Logger2 {
    /**
     * Kinds with no case of their own, such as 0, 2, 4, 6, 9, 10, any value above 28 and
     * negatives, reach the default branch.
     */
    public final byte kind;

    /**
     * Any byte is accepted; nothing checks it against the cases.
     */
    public TaskDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is final, so a given instance takes the same branch on every call.
        byte b0 = this.kind;
        // Shared return value for the branches that produce nothing.
        Unit unit = UnitMarker.INSTANCE;
        switch (b0) {
            case 1:
                Context it = (Context) obj;
                // Unwraps one level only: a ContextWrapper gives its base context, and any other
                // Context gives null.
                if (it instanceof ContextWrapper) {
                    return ((ContextWrapper) it).getBaseContext();
                }
                return null;
            case 3:
                // Kind 3 returns obj itself; a null passes the cast and comes back as null.
                return (ViewState) obj;
            // Unboxing makes a null argument throw NullPointerException; the value itself is
            // unused.
            case 5:
                ((Long) obj).longValue();
                return unit;
            case 7:
                // Kind 7 accepts any String or null and does nothing with it.
                String str = (String) obj;
                return unit;
            case 8:
                Node it3 = (Node) obj;
                return unit;
            case 11:
                // Kind 11 returns that many random bytes from a new SecureRandom: 0 gives an empty
                // array, and a negative count throws NegativeArraySizeException.
                int intValue = ((Integer) obj).intValue();
                byte[] bArr = new byte[intValue];
                new SecureRandom().nextBytes(bArr);
                return bArr;
            case 12:
                // Kinds 12, 25 and 26 behave alike: each sets visible on the given FlagPair in
                // place.
                FlagPair it5 = (FlagPair) obj;
                it5.visible = true;
                return unit;
            case 13:
                // A null Byte passes the cast but fails at byteValue below.
                Byte b = (Byte) obj;
                Object[] objArr = new Object[1];
                b.byteValue();
                objArr[0] = b;
                // Gives two lower-case digits in Locale.ROOT, so the output doesn't vary with the
                // device locale. A negative byte formats unsigned, so 10 gives "0a" and -1 gives
                // "ff".
                String format = String.format(Locale.ROOT, "%02x", Arrays.copyOf(objArr, 1));
                return format;
            case 14:
                KClass typeToken = (KClass) obj;
                // A null class fails here, before the name lookup.
                typeToken.getClass();
                return ClassNameCache.cachedNameOf(typeToken);
            // As with kind 5, only a null argument fails; the number is unused.
            case 15:
                ((Integer) obj).intValue();
                return unit;
            case 16:
                String it6 = (String) obj;
                return unit;
            case 17:
                String path = (String) obj;
                // Kind 17 answers false for every path.
                return Boolean.FALSE;
            case 18:
                String it7 = (String) obj;
                return unit;
            case 19:
                String str2 = (String) obj;
                return unit;
            case 20:
                String it8 = (String) obj;
                return unit;
            case 21:
                String it9 = (String) obj;
                return unit;
            case 22:
            // Kinds 22 and 23 share one branch.
            case 23:
                PlaceScope placeScope = (PlaceScope) obj;
                return unit;
            case 24:
                Policy scope2 = (Policy) obj;
                // Reads the Context from the Policy's scope values under CONTEXT_KEY. Without the
                // leanback feature it returns FormFactorKind.PHONE, otherwise
                // AppRegistries.defaultRegistry, so callers get one of two unrelated types.
                if (!((Context) ScopeValues.read(scope2, ConfigurationKey.CONTEXT_KEY)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    FormFactorDetector.INSTANCE.getClass();
                    return FormFactorKind.PHONE;
                }
                return AppRegistries.defaultRegistry;
            case 25:
                FlagPair it10 = (FlagPair) obj;
                it10.visible = true;
                return unit;
            case 26:
                FlagPair it11 = (FlagPair) obj;
                it11.visible = true;
                return unit;
            case 27:
                // Every binding below is in the root scope. All use Singleton lifetime except
                // SessionStateHolder, which is held by a FactoryInstanceFactory with Factory
                // lifetime.
                Module serviceRegistry = (Module) obj;
                // A null Module fails here, before any binding is added.
                serviceRegistry.getClass();
                // Root-scope qualifier shared by every definition below.
                Qualifier stringValue = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind serviceLifetime = Kind.Singleton;
                Module serviceRegistry2 = serviceRegistry;
                // Each definition has no named qualifier and no secondary types, so it is found
                // only by its exact class. Its instance comes from the DependencyFactory or
                // Creator built with the given byte. A SingleInstanceFactory builds the instance
                // on first lookup and returns that same one afterwards.
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(TelecomCallPlacer.class), null, new DependencyFactory((byte) 46), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(CallProvider.class), null, new DependencyFactory((byte) 54), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(CallListener.class), null, new Creator((byte) 5), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(TelecomCallSync.class), null, new Creator((byte) 7), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(PairingKeys.class), null, new Creator((byte) 8), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(SecureStore.class), null, new Creator((byte) 9), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(CallStateHolder.class), null, new DependencyFactory((byte) 55), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(DirectCallManager.class), null, new DependencyFactory((byte) 58), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(WebRtcAudioManager.class), null, new DependencyFactory((byte) 59), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(MessageLoader.class), null, new Creator((byte) 0), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(ReconnectWatcher.class), null, new Creator((byte) 1), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(TimestampedSelector.class), null, new Creator((byte) 2), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(ChannelRouter.class), null, new Creator((byte) 3), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(ProbeClient.class), null, new Creator((byte) 4), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(DedupingSyncer.class), null, new Creator((byte) 6), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(TextSizeSetting.class), null, new DependencyFactory((byte) 56), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(Identifiable.class), null, new DependencyFactory((byte) 57), serviceLifetime, Collections.emptyList(), null)));
                // Used only for the next registration; the ones after it go back to
                // serviceLifetime.
                Kind serviceLifetime2 = Kind.Factory;
                // This is the only registration held by a FactoryInstanceFactory, to match its
                // Factory lifetime. The others are held by a SingleInstanceFactory.
                serviceRegistry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(SessionStateHolder.class), null, new Creator((byte) 10), serviceLifetime2, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(CallTombStore.class), null, new Creator((byte) 11), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(AudioRouter.class), null, new Creator((byte) 12), serviceLifetime, Collections.emptyList(), null)));
                // The call audio settings that the audio manager and the walkie recorder look up (DependencyFactory).
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(MediaSender.class), null, new Creator((byte) 13), serviceLifetime, Collections.emptyList(), null)));
                // The registrations from here to the end all take their instances from
                // DependencyFactory objects.
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(CallController.class), null, new DependencyFactory((byte) 37), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(CallsFeatureFlags.class), null, new DependencyFactory((byte) 41), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(SpeechModelManager.class), null, new DependencyFactory((byte) 42), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(ModelConfig.class), null, new DependencyFactory((byte) 60), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(ModelCacheManager.class), null, new DependencyFactory((byte) 43), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(ConversationLoader.class), null, new DependencyFactory((byte) 44), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(CaptionTranscriber.class), null, new DependencyFactory((byte) 45), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(ChunkedUploader.class), null, new DependencyFactory((byte) 47), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(SubscriptionRegistry.class), null, new DependencyFactory((byte) 48), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(WalkieClipSaver.class), null, new DependencyFactory((byte) 49), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(BurstTranscriber.class), null, new DependencyFactory((byte) 50), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(OpusDecoder.class), null, new DependencyFactory((byte) 51), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(WalkieRecorder.class), null, new DependencyFactory((byte) 52), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(WalkieSession.class), null, new DependencyFactory((byte) 53), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(CallManager.class), null, new DependencyFactory((byte) 38), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(BitmapLoader.class), null, new DependencyFactory((byte) 39), serviceLifetime, Collections.emptyList(), null)));
                serviceRegistry2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, Debug.kotlinClass(CallNotifier.class), null, new DependencyFactory((byte) 40), serviceLifetime, Collections.emptyList(), null)));
                // The Module now holds 38 definitions; if any call above throws, the ones already
                // added stay.
                return unit;
            case 28:
                String it12 = (String) obj;
                return unit;
            default:
                // Any kind without its own case expects a String, or null, and ignores it.
                String pkg = (String) obj;
                return unit;
        }
    }
}
