package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.valtalio.knit.data.KnitDatabase;
import app.valtalio.knit.data.crypto.IdentityKeyStore;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * One BinaryFunction whose behaviour is chosen by kind; each case builds or returns a different
 * object, mostly by resolving dependencies from the scope passed as the first argument.
 * Renumbering a case changes what every caller with that kind receives. R8 merged library lambdas
 * into this class too (a context fold, a DataStore scope's cancellation, animation specs, text
 * measurements); no file of this version creates those kinds, and their branches are gone. Kinds 6 to 9 and 16
 * (another version's direct links and transport list, which no file of this version resolves) wait in the piece
 * SingletonFactory.2.java.
 */
public final class SingletonFactory implements BinaryFunction {
    public final byte kind;

    public SingletonFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * The int argument is ignored; this constructor always selects kind 11.
     */
    public SingletonFactory(int unused) {
        this.kind = 11;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(final Object obj, final Object obj2) {
        // Cases that act only through side effects return this shared unit value.
        Unit unit = zhb.a;
        switch (this.kind) {
            case 0: {
                boolean result = (Boolean) obj;
                return result;
            }
            case 10:
                return je5.A(obj, obj2);
            case 11: {
                cg4 composer = (cg4) obj;
                lu0.d(ju9.q(1), composer);
                return unit;
            }
            case 14: {
                final cg4 composer2 = (cg4) obj;
                int intValue = (Integer) obj2;
                // Only bits 0 and 1 are read. For example, 2 gives (0, false), 3 gives (1, true)
                // and 0 gives (0, true). When R returns false, U() runs instead of lu0.d.
                if (composer2.R(intValue & 1, (intValue & 3) != 2)) {
                    lu0.d(0, composer2);
                    return unit;
                }
                composer2.U();
                return unit;
            }
            case 15: {
                final ReceivedFile receivedFile = (ReceivedFile) obj;
                Throwable th2 = (Throwable) obj2;
                MessageKind kind = receivedFile.getKind();
                // The log line carries the key as shortened by kia.p0(8, ...), followed by an
                // ellipsis.
                String takeLast = kia.p0(8, receivedFile.getKey());
                String fromNodeId = receivedFile.getFromNodeId();
                // The failure cause is attached as the log throwable; Log.w accepts null here.
                Log.w("MeshManager", "incoming " + kind + " " + takeLast + "\u2026 from " + fromNodeId + " failed", th2);
                return unit;
            }
            case 17: {
                // The identity's signing keyset signs, and its public key verifies.
                KeysetHandle signingKeyset = ((IdentityKeyStore) vf1.h((Scope) obj, (ParametersHolder) obj2,
                        IdentityKeyStore.class, null, null)).loadIdentity().keys.signingKeyset;
                return new CipherPair(signingKeyset, signingKeyset);
            }
            case 18:
                return new CounterRegistry();
            case 19: {
                Scope scope = (Scope) obj;
                // The identity's public key bundle (ChatKey, which the mesh also names MeshCryptoKey).
                ChatKey identity = ((IdentityKeyStore) scope.get(ry8.a(IdentityKeyStore.class), null,
                        null)).loadIdentity().keys.publicKey;
                Object rawSigner = scope.get(ry8.a(CipherPair.class), null, null);
                // The link identity (KeyDeriver) signs through the signer's signRaw
                // (CipherPair.transform, which ResultDispatchFunction kind 17 calls), bound by name
                // and descriptor.
                ResultDispatchFunction signRaw = new ResultDispatchFunction(1, rawSigner, CipherPair.class, "signRaw", "signRaw([B)[B", 0, (byte) 17);
                return new KeyDeriver(identity, signRaw);
            }
            case 20:
                return new EventHub();
            case 21: {
                KnitDatabase database = (KnitDatabase) vf1.h((Scope) obj, (ParametersHolder) obj2, KnitDatabase.class, null, null);
                return new DatabaseAccess(database);
            }
            case 22: {
                Scope scope = (Scope) obj;
                IdentityKeyStore keyStore = (IdentityKeyStore) vf1.h(scope, (ParametersHolder) obj2,
                        IdentityKeyStore.class, null, null);
                CounterRegistry counterRegistry = (CounterRegistry) scope.get(ry8.a(CounterRegistry.class), null, null);
                RatchetEpochStore ratchetStore = (RatchetEpochStore) scope.get(ry8.a(RatchetEpochStore.class), null, null);
                BoundNoArgReference dhIdentityPrivate = new BoundNoArgReference(0, keyStore, IdentityKeyStore.class, "dhIdentityPrivate",
                        "dhIdentityPrivate()[B", 0, (byte) 17);
                ResultDispatchFunction prekeyPrivFor = new ResultDispatchFunction(1, keyStore, IdentityKeyStore.class, "prekeyPrivFor", "prekeyPrivFor(I)[B",
                        0, (byte) 18);
                kotlin.jvm.functions.Function0 parameters = ParameterDefaults.none;
                // Cases 22 and 23 pass ParameterDefaults.none for the PeerKeyStore lookup, where
                // other lookups pass null.
                PeerKeyStore peerKeyStore = (PeerKeyStore) scope.get(ry8.a(PeerKeyStore.class), null, parameters);
                TrustStore trustStore = (TrustStore) scope.get(ry8.a(TrustStore.class), null, null);
                FactoryLambda factoryLambda = new FactoryLambda((byte) 11);
                DispatchFunction3 counterAction = new DispatchFunction3(counterRegistry, (byte) 28);
                return new SessionHandshake(ratchetStore, dhIdentityPrivate, prekeyPrivFor, peerKeyStore, trustStore, factoryLambda, counterAction);
            }
            case 23: {
                Scope scope = (Scope) obj;
                ResultStore resultStore = (ResultStore) scope.get(ry8.a(ResultStore.class), null, null);
                kotlin.jvm.functions.Function0 parameters = ParameterDefaults.none;
                PeerKeyStore peerKeyStore = (PeerKeyStore) scope.get(ry8.a(PeerKeyStore.class), null, parameters);
                TrustStore trustStore = (TrustStore) scope.get(ry8.a(TrustStore.class), null, null);
                return new KeyLookup(resultStore, peerKeyStore, trustStore);
            }
            case 24: {
                Scope scope = (Scope) obj;
                Context context = FlowSharing.androidContext(scope);
                // The LoRa board's BLE connector, which holds its dial lock through the power policy.
                PowerPolicy powerPolicy = (PowerPolicy) scope.get(ry8.a(PowerPolicy.class), null, null);
                return new GattConnector(context, powerPolicy);
            }
            case 25: {
                Scope scope = (Scope) obj;
                GattConnector gattConnector = (GattConnector) scope.get(ry8.a(GattConnector.class), null, null);
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
                // The provisioner's log, as the core module's LoraProvisioner (ComponentFactory2 25) has it.
                return new LoraProvisioner(gattConnector, coroutineScope, new SlotValueExtractor((byte) 8));
            }
            case 26:
                // The app scope: a supervisor job on the default dispatcher, so one failed child leaves the others
                // running, with the facade's context element that logs what a failed child throws.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                        .plus(kotlinx.coroutines.Dispatchers.getDefault()).plus(CoroutineSupport.contextElement));
            case 27: {
                Context context = FlowSharing.androidContext((Scope) obj);
                return new AppContextHolder(context);
            }
            case 28:
                return (PeerResolver) vf1.h((Scope) obj, (ParametersHolder) obj2, DefaultPeerResolver.class, null, null);
            // Every kind not listed above, including 29, resolves the LoRa bridge (the local transport).
            default:
                return vf1.h((Scope) obj, (ParametersHolder) obj2, LoraBridge.class, null, null);
        }
    }
}
