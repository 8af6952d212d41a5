package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

/**
 * Behaviour is chosen once by kind. Every case casts obj to its own type, so a value of any other
 * type throws ClassCastException. Many kinds ignore obj and just return UnitMarker.INSTANCE.
 */
public final class TaskDispatcher implements Logger2 {
    public final byte kind;

    public TaskDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        byte b0 = this.kind;
        UnitMarker unit = UnitMarker.INSTANCE;
        switch (b0) {
            case 0:
                HealthStatus healthStatus = (HealthStatus) obj;
                z = false;
                // A null status counts as "not code 2", so this case returns true for null and
                // false only when the code is exactly 2.
                if (healthStatus != null && healthStatus.code == 2) {
                    z = true;
                }
                return !z;
            case 1:
                Context it = (Context) obj;
                // Unwraps only one layer of ContextWrapper. Any other Context, or null, yields
                // null.
                if (it instanceof ContextWrapper) {
                    return ((ContextWrapper) it).getBaseContext();
                }
                return null;
            case 2:
                return ChannelMapper.toChannel((UriSource) obj);
            case 3:
                return (ViewState) obj;
            case 4:
                Policy scope = (Policy) obj;
                ScopeValues.read(scope, ConfigurationKey.CONFIGURATION_KEY);
                return ((Context) ScopeValues.read(scope, ConfigurationKey.CONTEXT_KEY)).getResources();
            case 5:
                ((Long) obj).longValue();
                return unit;
            case 6:
                ParagraphStyleBase it2 = (ParagraphStyleBase) obj;
                // instanceof also matches subclasses of ParagraphStyle2, so those return false as
                // well. A null style returns true.
                return !(it2 instanceof ParagraphStyle2);
            case 7:
                String str = (String) obj;
                return unit;
            case 8:
                Node it3 = (Node) obj;
                return unit;
            case 9:
                Resettable resetter = (Resettable) obj;
                // getClass() is the null check: a null resetter throws NullPointerException before
                // ContextUtils.check runs.
                resetter.getClass();
                ContextUtils.check(resetter);
                return unit;
            case 10:
                Resettable it4 = (Resettable) obj;
                it4.reset();
                return unit;
            case 11:
                int intValue = ((Integer) obj).intValue();
                // The length comes straight from the caller. Zero gives an empty array and a
                // negative value throws NegativeArraySizeException.
                byte[] bArr = new byte[intValue];
                // Each call builds a new SecureRandom rather than sharing one across calls.
                new SecureRandom().nextBytes(bArr);
                return bArr;
            case 12:
                FlagPair it5 = (FlagPair) obj;
                it5.visible = true;
                return unit;
            case 13:
                Byte b = (Byte) obj;
                Object[] objArr = new Object[1];
                b.byteValue();
                objArr[0] = b;
                // Formats one byte as two lowercase hex digits. A negative Byte is treated as
                // unsigned, so 10 gives "0a" and (byte) -1 gives "ff". Locale.ROOT keeps the
                // digits independent of the device locale.
                String format = String.format(Locale.ROOT, "%02x", Arrays.copyOf(objArr, 1));
                return format;
            case 14:
                TypeToken typeToken = (TypeToken) obj;
                // Null check, as in kind 9, before the cached name lookup.
                typeToken.getClass();
                return ClassNameCache.cachedNameOf(typeToken);
            case 15:
                ((Integer) obj).intValue();
                return unit;
            case 16:
                String it6 = (String) obj;
                return unit;
            case 17:
                String path = (String) obj;
                // Always answers false, whatever path is given.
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
            // Kinds 22 and 23 share one branch and behave identically.
            case 23:
                PlaceScope placeScope = (PlaceScope) obj;
                return unit;
            case 24:
                Policy scope2 = (Policy) obj;
                // The leanback feature is the platform's TV marker. Devices without it get
                // FormFactorKind.PHONE and devices with it get AppRegistries.defaultRegistry, so
                // callers must accept either type.
                if (!((Context) ScopeValues.read(scope2, ConfigurationKey.CONTEXT_KEY)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    FormFactorDetector.INSTANCE.getClass();
                    return FormFactorKind.PHONE;
                }
                return AppRegistries.defaultRegistry;
            case 25:
                FlagPair it10 = (FlagPair) obj;
                // Kinds 12, 25 and 26 do the same thing: mark the pair visible.
                it10.visible = true;
                return unit;
            case 26:
                FlagPair it11 = (FlagPair) obj;
                it11.visible = true;
                return unit;
            case 27:
                // Every binding below shares the one qualifier OWNER_KEY. All use Singleton
                // lifetime except SessionStateHolder, which goes through FactoryRegistration with
                // Factory lifetime.
                ServiceRegistry serviceRegistry = (ServiceRegistry) obj;
                serviceRegistry.getClass();
                StringValue stringValue = LifecycleOwnerRef.OWNER_KEY;
                ServiceLifetime serviceLifetime = ServiceLifetime.Singleton;
                ServiceRegistry serviceRegistry2 = serviceRegistry;
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(TelecomCallPlacer.class), null, new DependencyFactory((byte) 16), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(CallProvider.class), null, new DependencyFactory((byte) 24), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(CallListener.class), null, new Creator((byte) 5), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(CallManager3.class), null, new Creator((byte) 7), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(PairingKeys.class), null, new Creator((byte) 8), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(SecureStore.class), null, new Creator((byte) 9), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(CallStateHolder.class), null, new DependencyFactory((byte) 25), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(DirectCallManager.class), null, new DependencyFactory((byte) 28), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(WebRtcAudioManager.class), null, new DependencyFactory((byte) 29), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(MessageLoader.class), null, new Creator((byte) 0), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(ReconnectWatcher.class), null, new Creator((byte) 1), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(TimestampedSelector.class), null, new Creator((byte) 2), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(ChannelRouter.class), null, new Creator((byte) 3), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(ProbeClient.class), null, new Creator((byte) 4), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(DedupingSyncer.class), null, new Creator((byte) 6), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(Reporter.class), null, new DependencyFactory((byte) 26), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(Identifiable.class), null, new DependencyFactory((byte) 27), serviceLifetime), 0));
                ServiceLifetime serviceLifetime2 = ServiceLifetime.Factory;
                // This is the only registration built as a FactoryRegistration, to match its
                // Factory lifetime. The others use Registration with a trailing 0.
                serviceRegistry2.add(new FactoryRegistration(new Binding(stringValue, Debug.kotlinClass(SessionStateHolder.class), null, new Creator((byte) 10), serviceLifetime2)));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(CallTombStore.class), null, new Creator((byte) 11), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(AudioRouter.class), null, new Creator((byte) 12), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(CallController.class), null, new DependencyFactory((byte) 7), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(CallsFeatureFlags.class), null, new DependencyFactory((byte) 11), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(SpeechModelManager.class), null, new DependencyFactory((byte) 12), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(ModelCacheManager.class), null, new DependencyFactory((byte) 13), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(ConversationLoader.class), null, new DependencyFactory((byte) 14), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(CaptionTranscriber.class), null, new DependencyFactory((byte) 15), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(ChunkedUploader.class), null, new DependencyFactory((byte) 17), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(SubscriptionRegistry.class), null, new DependencyFactory((byte) 18), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(WalkieClipSaver.class), null, new DependencyFactory((byte) 19), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(BurstTranscriber.class), null, new DependencyFactory((byte) 20), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(OpusDecoder.class), null, new DependencyFactory((byte) 21), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(WalkieRecorder.class), null, new DependencyFactory((byte) 22), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(WalkieSession.class), null, new DependencyFactory((byte) 23), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(CallManager.class), null, new DependencyFactory((byte) 8), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(BitmapLoader.class), null, new DependencyFactory((byte) 9), serviceLifetime), 0));
                serviceRegistry2.add(new Registration(new Binding(stringValue, Debug.kotlinClass(CallNotifier.class), null, new DependencyFactory((byte) 10), serviceLifetime), 0));
                return unit;
            case 28:
                String it12 = (String) obj;
                return unit;
            // Kinds 29 and above, and negative kinds, land here and cast obj to String.
            default:
                String pkg = (String) obj;
                return unit;
        }
    }
}
